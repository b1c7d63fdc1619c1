/*
 * Returns one of two results from call(), picked by the kind set in the constructor. Kind 0 looks
 * up an app instance id for a service request, gated on consent. Any other kind wraps a
 * CacheEntryKey built from a helper and an app id. The two Object fields swap roles between kinds:
 * first is the request for kind 0 but the helper for kind 1.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v9_2;

import java.util.concurrent.Callable;

import com.google.android.gms.common.internal.Preconditions;

public final class AppInstanceIdCallable implements Callable {
    /**
     * 0 from the service constructor and 1 from the helper constructor; call() treats every value
     * other than 0 like 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AppInstanceIdCallable(AppMeasurementService service, ServiceRequest request) {
        this.kind = 0;
        this.second = service;
        this.first = request;
    }

    public AppInstanceIdCallable(EventHelper helper, String appId) {
        this.kind = 1;
        this.first = helper;
        this.second = appId;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                AppMeasurementService service = (AppMeasurementService) second;
                ServiceRequest request = (ServiceRequest) first;
                String appId = request.appId;
                // Stored consent is looked up by app id, so a request without one throws here
                // before any lookup.
                Preconditions.checkNotNull(appId);
                ConsentSettings settings = service.getConsentSettings(appId);
                String instanceId;
                ConsentType type = ConsentType.ANALYTICS_STORAGE;
                // the id is only handed out when both stored and requested consent allow analytics storage
                if (settings.isGranted(type) && ConsentSettings.parse(request.consent).isGranted(type)) {
                    instanceId = service.getAppInstance(request).getAppInstanceId();
                } else {
                    service.getLogger().info.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
            default:
                EventHelper helper = (EventHelper) first;
                String appId = (String) second;
                return new v9_2(new CacheEntryKey(helper, appId));
        }
    }
}
