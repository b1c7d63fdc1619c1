// Stand-in for Mapbox common's com.mapbox.common.BillingServiceError (not served): a billing-service
// error with its code and message.
package com.mapbox.common;

public class BillingServiceError {
    private final String code;
    private final String message;

    public BillingServiceError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() { return "BillingServiceError(code=" + code + ", message=" + message + ")"; }
}
