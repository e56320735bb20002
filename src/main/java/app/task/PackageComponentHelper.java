/*
 * Turns one of the app's own components on or off through PackageManager, writing only when the
 * current state differs from the requested one. Each outcome, including skips and failures, is
 * passed on with TAG. Any exception is caught rather than thrown.
 */
package app.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class PackageComponentHelper {
    public static final String TAG = r5.w_2.g("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String className = cls.getName();
            int componentEnabledSetting = packageManager.getComponentEnabledSetting(new ComponentName(context, className));
            // Only an explicit ENABLED (1) counts as on; DEFAULT (0) and DISABLED count as off, so
            // enabling a component left at its default still writes.
            boolean z2 = componentEnabledSetting != 0 && componentEnabledSetting == 1;
            if (z == z2) {
                r5.w_2.e().a(TAG, "Skipping component enablement for " + cls.getName());
                return;
            }
            PackageManager packageManager2 = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            // 2 is DISABLED and 1 is ENABLED. The flag 1 is DONT_KILL_APP, so the app process is
            // not killed by the change.
            int i = 2;
            if (z) {
                i = 1;
            }
            packageManager2.setComponentEnabledSetting(componentName, i, 1);
            r5.w_2.e().a(TAG, cls.getName() + " " + (z ? "enabled" : "disabled"));
        } catch (Exception e) {
            r5.w_2 logger = r5.w_2.e();
            String tag = TAG;
            logger.b(tag, cls.getName() + "could not be " + (z ? "enabled" : "disabled"), e);
        }
    }
}
