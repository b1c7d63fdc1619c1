package app.measurement;

import android.content.Context;

import checks.ArgumentChecks;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class ApplicationContextHolder {
    public final Context appContext;

    @VisibleForTesting
    public ApplicationContextHolder(Context context) {
        // Both the given context and its application context must be non-null. Only the
        // application context is kept.
        ArgumentChecks.notNull(context);
        Context applicationContext = context.getApplicationContext();
        ArgumentChecks.notNull(applicationContext);
        appContext = applicationContext;
    }
}
