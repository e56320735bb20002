/*
 * Holds the inputs for building jobs that target WorkManager's SystemJobService: the k_2
 * constraints object, a fallback flag and the service's component name.
 */
package app.jobs.compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import r5.k_2;
import r5.w_2;

public final class SystemJobInfoConverter {
   public static final String TAG = w_2.g("SystemJobInfoConverter");
   public final k_2 constraints;
   public final boolean isFallback;
   public final ComponentName serviceName;

   public SystemJobInfoConverter(Context context, k_2 constraints, boolean isFallback) {
      this.constraints = constraints;
      // The component is built from the application context, so it names the app's own package
      // whatever context the caller passes.
      this.serviceName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
      this.isFallback = isFallback;
   }
}
