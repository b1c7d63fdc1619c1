/*
 * Stores one geocoding request as fixed field values behind the GeocodingRequest getters. The
 * constructor fills query, mode, access token, base URL, country and types, and leaves the other
 * nine fields null. equals, hashCode and toString cover all fifteen fields in the same order.
 * equals reads the other side through its getters, so any GeocodingRequest with matching values
 * compares equal.
 */
package app.geocoding;

import common.StringBuilders;

public final class GeocodingRequestValue extends GeocodingRequest {
    /**
     * All fields are final, so a value never changes after construction, and the nine fields not
     * taken from constructor arguments are always null.
     */
    public final String baseUrl;
    public final String accessToken;
    public final Boolean autocomplete;
    public final String bbox;
    public final String clientAppName;
    public final String country;
    public final Boolean fuzzyMatch;
    public final String geocodingTypes;
    public final String languages;
    public final String limit;
    public final String mode;
    public final String proximity;
    public final String query;
    public final String reverseMode;
    public final Boolean routing;

    /**
     * Callers must pass non-null query, mode, accessToken and baseUrl, because equals and hashCode
     * call methods on them with no null check; country and geocodingTypes may be null.
     */
    public GeocodingRequestValue(String query, String mode, String accessToken, String baseUrl, String country, String geocodingTypes) {
        super();
        this.query = query;
        this.mode = mode;
        this.accessToken = accessToken;
        this.baseUrl = baseUrl;
        this.country = country;
        this.proximity = null;
        this.geocodingTypes = geocodingTypes;
        this.autocomplete = null;
        this.bbox = null;
        this.limit = null;
        this.languages = null;
        this.reverseMode = null;
        this.fuzzyMatch = null;
        this.routing = null;
        this.clientAppName = null;
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        // The same instance returns true before any field is read.
        if(object == this) {
            return true;
        }
        // Accepts any GeocodingRequest, not only this class, because every comparison below goes
        // through the other object's getters.
        if(!(object instanceof GeocodingRequest)) {
            return false;
        }
        GeocodingRequest other = (GeocodingRequest)object;

        // The four constructor-required fields are compared directly; a null value on the other
        // side makes these equals calls return false.
        if(!query.equals(other.getQuery())||!mode.equals(other.getMode()) || !accessToken.equals(other.getAccessToken()) || !baseUrl.equals(other.getBaseUrl())) {
            return false;
        }
        // Each optional field follows the same pattern: two nulls match, a null against a value
        // does not, and otherwise String or Boolean equals decides, so country "US" against "us"
        // is unequal.
        if(country == null) {
            if(other.getCountry() != null) {
                return false;
            }
        }
        else if(!country.equals(other.getCountry())) {
            return false;
        }
        if(proximity == null) {
            if(other.getProximity() != null) {
                return false;
            }
        }
        else if(!proximity.equals(other.getProximity())) {
            return false;
        }
        if(geocodingTypes == null) {
            if(other.getGeocodingTypes() != null) {
                return false;
            }
        }
        else if(!geocodingTypes.equals(other.getGeocodingTypes())) {
            return false;
        }
        if(autocomplete == null) {
            if(other.getAutocomplete() != null) {
                return false;
            }
        }
        else if(!autocomplete.equals(other.getAutocomplete())) {
            return false;
        }
        if(bbox == null) {
            if(other.getBbox() != null) {
                return false;
            }
        }
        else if(!bbox.equals(other.getBbox())) {
            return false;
        }
        if(limit == null) {
            if(other.getLimit() != null) {
                return false;
            }
        }
        else if(!limit.equals(other.getLimit())) {
            return false;
        }
        if(languages == null) {
            if(other.getLanguages() != null) {
                return false;
            }
        }
        else if(!languages.equals(other.getLanguages())) {
            return false;
        }
        if(reverseMode == null) {
            if(other.getReverseMode() != null) {
                return false;
            }
        }
        else if(!reverseMode.equals(other.getReverseMode())) {
            return false;
        }
        if(fuzzyMatch == null) {
            if(other.getFuzzyMatch() != null) {
                return false;
            }
        }
        else if(!fuzzyMatch.equals(other.getFuzzyMatch())) {
            return false;
        }
        if(routing == null) {
            if(other.getRouting() != null) {
                return false;
            }
        }
        else if(!routing.equals(other.getRouting())) {
            return false;
        }
        // When the last field is null, the result is returned directly; otherwise the comparison
        // below decides, and z, never reassigned from true, is returned.
        if(clientAppName == null) {
            return other.getClientAppName() == null ? true : false;
        }

        if(!clientAppName.equals(other.getClientAppName())) {
            return false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int fieldHash = 0;
        // Mixes the fields in a fixed order with the step h = (h ^ fieldHash) * 1000003, starting
        // from query's hash XOR 1000003, and int overflow wraps silently. For example, if
        // query.hashCode() were 0, the first step gives 1000003 * 1000003 = 1000006000009, which
        // wraps to -721379959 as an int. Because it uses exactly the fields equals compares, equal
        // GeocodingRequestValue instances always share a hash.
        int hash1 = ((((query.hashCode() ^ 1000003) * 1000003 ^ mode.hashCode()) * 1000003 ^ accessToken.hashCode()) * 1000003 ^ baseUrl.hashCode()) * 1000003;
        if(country == null) {
            fieldHash = 0;
        }
        else {
            // Re-reads the field through its getter, which returns the same field that was just
            // null-checked.
            String country = getCountry();

            fieldHash = country.hashCode();
        }
        // hash2 folds in country, and the same fold then repeats for each later field, with a null
        // field contributing 0. Reordering these steps changes every resulting hash.
        int hash2 = (hash1 ^ fieldHash) * 1000003;
        if(proximity == null) {
            fieldHash = 0;
        }
        else {
            String proximity = getProximity();

            fieldHash = proximity.hashCode();
        }
        int hash3 = (hash2 ^ fieldHash) * 1000003;
        if(geocodingTypes == null) {
            fieldHash = 0;
        }
        else {
            String geocodingTypes = getGeocodingTypes();

            fieldHash = geocodingTypes.hashCode();
        }
        int hash4 = (hash3 ^ fieldHash) * 1000003;
        if(autocomplete == null) {
            fieldHash = 0;
        }
        else {
            Boolean autocomplete = getAutocomplete();

            fieldHash = autocomplete.hashCode();
        }
        int hash5 = (hash4 ^ fieldHash) * 1000003;
        if(bbox == null) {
            fieldHash = 0;
        }
        else {
            String bbox = getBbox();

            fieldHash = bbox.hashCode();
        }
        int hash6 = (hash5 ^ fieldHash) * 1000003;
        if(limit == null) {
            fieldHash = 0;
        }
        else {
            String limit = getLimit();

            fieldHash = limit.hashCode();
        }
        int hash7 = (hash6 ^ fieldHash) * 1000003;
        if(languages == null) {
            fieldHash = 0;
        }
        else {
            String languages = getLanguages();

            fieldHash = languages.hashCode();
        }
        int hash8 = (hash7 ^ fieldHash) * 1000003;
        if(reverseMode == null) {
            fieldHash = 0;
        }
        else {
            String reverseMode = getReverseMode();

            fieldHash = reverseMode.hashCode();
        }
        int hash9 = (hash8 ^ fieldHash) * 1000003;
        if(fuzzyMatch == null) {
            fieldHash = 0;
        }
        else {
            Boolean fuzzyMatch = getFuzzyMatch();

            fieldHash = fuzzyMatch.hashCode();
        }
        int hash10 = (hash9 ^ fieldHash) * 1000003;
        if(routing == null) {
            fieldHash = 0;
        }
        else {
            Boolean routing = getRouting();

            fieldHash = routing.hashCode();
        }
        int hash11 = (hash10 ^ fieldHash) * 1000003;
        if(clientAppName == null) {
            fieldHash = 0;
        }
        else {
            String clientAppName = getClientAppName();

            fieldHash = clientAppName.hashCode();
        }
        // The final field is XORed in without another multiply.
        return hash11 ^ fieldHash;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in the same order equals uses, with MapboxGeocoding as
        // the label rather than the class name. StringBuilder.append prints a null field as null.
        StringBuilder builder = new StringBuilder("MapboxGeocoding{query=");
        builder.append(query);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", accessToken=");
        builder.append(accessToken);
        builder.append(", baseUrl=");
        builder.append(baseUrl);
        builder.append(", country=");
        builder.append(country);
        builder.append(", proximity=");
        builder.append(proximity);
        builder.append(", geocodingTypes=");
        builder.append(geocodingTypes);
        builder.append(", autocomplete=");
        builder.append(autocomplete);
        builder.append(", bbox=");
        builder.append(bbox);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", languages=");
        builder.append(languages);
        builder.append(", reverseMode=");
        builder.append(reverseMode);
        builder.append(", fuzzyMatch=");
        builder.append(fuzzyMatch);
        builder.append(", routing=");
        builder.append(routing);
        builder.append(", clientAppName=");
        // The builder, clientAppName and the closing brace go to StringBuilders.appendAndBuild to
        // produce the finished string.
        return StringBuilders.appendAndBuild(builder, clientAppName, "}");
    }

    /**
     * These accessors return the stored fields unchanged, and initializeCall and equals reach the
     * values only through them.
     */
    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Boolean getAutocomplete() {
        return autocomplete;
    }

    @Override
    public String getBbox() {
        return bbox;
    }

    @Override
    public String getClientAppName() {
        return clientAppName;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public Boolean getFuzzyMatch() {
        return fuzzyMatch;
    }

    @Override
    public String getGeocodingTypes() {
        return geocodingTypes;
    }

    @Override
    public String getLanguages() {
        return languages;
    }

    @Override
    public String getLimit() {
        return limit;
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public String getProximity() {
        return  proximity;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public String getReverseMode() {
        return reverseMode;
    }

    @Override
    public Boolean getRouting() {
        return routing;
    }
}
