/*
 * Immutable request value. Each pair of fields always holds the same reference, so either name
 * reads the same value, and consent is null when the request is built without it.
 */
package app.measurement;

/**
 * What every call to the measurement service carries about the calling app. Its callers read the app id
 * also as packageName and the consent also as consentString.
 */
public final class ServiceRequest {
    public final String appId;
    public final String packageName;
    public final String consent;
    public final String consentString;

    public ServiceRequest(String appId, String consent) {
        this.appId = this.packageName = appId;
        this.consent = this.consentString = consent;
    }
}
