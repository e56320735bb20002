/*
 * Static wrappers over Android APIs for precomputed text, job scheduling and display-cutout
 * layout. Each API was added in API level 28, so callers must check the SDK version before
 * calling.
 */
package app.jobs.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class ApiHelper {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void markImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
      // Value 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets the window extend into
      // short-edge cutouts.
      params.layoutInDisplayCutoutMode = 1;
   }
}
