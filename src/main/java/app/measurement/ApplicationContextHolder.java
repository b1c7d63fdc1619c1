/*
 * Wraps a Context and keeps only its application context; the constructor throws through
 * Preconditions if either the given context or its application context is null, so appContext is
 * never null.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class ApplicationContextHolder {
    public final Context appContext;

    @VisibleForTesting
    public ApplicationContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
