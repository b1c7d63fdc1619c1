/*
 * Holds app identity and measurement settings, taken from an optional g1_2 record plus an install
 * time. It keeps the application context rather than the context it was given.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import com.google.android.gms.common.internal.Preconditions;

@VisibleForTesting
public final class AppMeasurementConfig {
   public final Context appContext;
   public String appVersion;
   public boolean enabled;
   public long sessionId;
   public Boolean dataCollectionDefault;
   public final Long installTime;
   public String gmpAppId;
   public String appName;
   public String instanceId;
   public com.google.android.gms.internal.measurement.g1_2 appInfo;

   @VisibleForTesting
   public AppMeasurementConfig(Context context, com.google.android.gms.internal.measurement.g1_2 info, Long installTime) {
      // enabled starts true and keeps that value when info is null; in that case the string fields
      // stay null and sessionId stays 0.
      this.enabled = true;
      Preconditions.checkNotNull(context);
      Context applicationContext = context.getApplicationContext();
      Preconditions.checkNotNull(applicationContext);
      this.appContext = applicationContext;
      this.installTime = installTime;
      if (info != null) {
         this.appInfo = info;
         this.gmpAppId = info.A;
         this.appVersion = info.z;
         this.appName = info.y;
         this.enabled = info.x;
         this.sessionId = info.w;
         this.instanceId = info.C;
         Bundle extras = info.B;
         // dataCollectionDefault stays null unless B exists; when it does, a missing key reads as
         // true.
         if (extras != null) {
            this.dataCollectionDefault = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }
   }
}
