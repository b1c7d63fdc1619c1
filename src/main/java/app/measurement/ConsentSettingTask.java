/*
 * Applies a consent string from a ServiceRequest on the engine's worker thread. The string is
 * parsed and stored for the request's appId. Consent-change handling runs only when the new
 * settings differ from the ones stored before.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentSettingTask implements Runnable {
    public final ServiceRequest appInfo;
    public final ConditionalPropertyHelper taskExecutor;

    public ConsentSettingTask(ConditionalPropertyHelper helper, ServiceRequest request) {
        this.taskExecutor = helper;
        this.appInfo = request;
    }

    @Override
    public final void run() {
        ConditionalPropertyHelper taskExecutor = this.taskExecutor;
        // The engine is readied first, then the thread and initialization are checked before any
        // consent state is read.
        taskExecutor.engine.ensureReady();
        MeasurementEngine engine = taskExecutor.engine;
        engine.getScheduler().checkOnWorkerThread();
        engine.checkInitialized();
        ServiceRequest request = this.appInfo;
        Preconditions.checkNotEmpty(request.packageName);
        ConsentSettings consent = ConsentSettings.parse(request.consentString);
        String appId = request.appId;
        // Read before setConsentSettings so the comparison below sees the old value.
        ConsentSettings previousConsent = engine.getConsentSettings(appId);
        engine.getLogger().verboseLog.logWithValues(appId, consent, "Setting consent, package, consent");
        engine.setConsentSettings(appId, consent);
        // Only the consent types present in the new settings are compared, so types missing from
        // the parsed string never count as a change.
        if (consent.differsFrom(previousConsent, consent.consents.keySet().toArray(new ConsentType[0]))) {
            engine.handleConsentChange(request);
        }
    }
}
