/*
 * Chooses one insets helper at class load: Api31InsetsHelper from SDK 31, Api30InsetsHelper at 30
 * and plain AppUtils below.
 */
package app.media2;

import android.os.Build;

public abstract class InsetsHelperProvider {
    public static final AppUtils insetsHelper;

    static {
        int sdk = Build.VERSION.SDK_INT;
        insetsHelper = sdk >= 31 ? new Api31InsetsHelper() : sdk == 30 ? new Api30InsetsHelper() : new AppUtils();
    }
}
