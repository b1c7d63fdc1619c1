// Stand-in for the Mapbox Navigation SDK class
// com.mapbox.navigation.base.trip.model.roadobject.border.CountryBorderCrossingAdminInfo (not served):
// one side of a border crossing, an ISO 3166-1 alpha-2 and alpha-3 country code, compared by value.
package com.mapbox.navigation.base.trip.model.roadobject.border;

import java.util.Objects;

public class CountryBorderCrossingAdminInfo {
    private final String code;
    private final String codeAlpha3;

    public CountryBorderCrossingAdminInfo(String code, String codeAlpha3) {
        this.code = code;
        this.codeAlpha3 = codeAlpha3;
    }

    public String getCode() { return code; }
    public String getCodeAlpha3() { return codeAlpha3; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CountryBorderCrossingAdminInfo o = (CountryBorderCrossingAdminInfo) other;
        return Objects.equals(code, o.code) && Objects.equals(codeAlpha3, o.codeAlpha3);
    }

    @Override
    public int hashCode() { return Objects.hash(code, codeAlpha3); }

    @Override
    public String toString() {
        return "CountryBorderCrossingAdminInfo(code='" + code + "', codeAlpha3='" + codeAlpha3 + "')";
    }
}
