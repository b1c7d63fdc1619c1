// Stand-in for the Mapbox SDK's internal billing-error reporter (obfuscated package jd, not served):
// billing services are not rebuilt here, so an error is written to the log.
package jd;

import android.util.Log;
import com.mapbox.common.BillingServiceError;

public final class BillingReporter {
    private BillingReporter() {
    }

    public static void report(BillingServiceError error) {
        Log.w("MapboxBilling", "Billing service error: " + error);
    }
}
