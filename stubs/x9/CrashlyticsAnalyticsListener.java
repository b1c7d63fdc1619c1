// Stand-in for Crashlytics' CrashlyticsAnalyticsListener (package-private in the served jar): hands
// analytics events to the Crashlytics-origin receiver (a) or the breadcrumb receiver (b).
package x9;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

public class CrashlyticsAnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventReceiver a;
    public AnalyticsEventReceiver b;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        AnalyticsEventReceiver receiver = "clx".equals(params == null ? null : params.getString("_o")) ? a : b;
        if (receiver != null) {
            receiver.onEvent(name, params == null ? new Bundle() : params);
        }
    }
}
