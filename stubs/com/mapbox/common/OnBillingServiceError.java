// Stand-in for Mapbox common's com.mapbox.common.OnBillingServiceError (not served): the callback for
// billing-service errors.
package com.mapbox.common;

public interface OnBillingServiceError {
    void run(BillingServiceError error);
}
