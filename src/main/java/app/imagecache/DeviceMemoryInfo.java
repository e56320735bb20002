/*
 * Gathers memory-related device details once, at construction: the system ActivityManager, a
 * sizeCalculator built from the display metrics, and lowRamFactor.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.mkv.TaggedDispatcher;

public final class DeviceMemoryInfo {
    public static final int poolMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final Context context;
    public float lowRamFactor;
    public final ActivityManager activityManager;
    public final TaggedDispatcher sizeCalculator;

    public DeviceMemoryInfo(Context context) {
        this.lowRamFactor = poolMultiplier;
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = activityManager;
        this.sizeCalculator = new TaggedDispatcher(23, context.getResources().getDisplayMetrics());
        // lowRamFactor starts at poolMultiplier, which is 4 before API 26 and 1 from it, and drops
        // to 0 on API 26+ devices the system reports as low-RAM.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            this.lowRamFactor = 0.0f;
        }
    }
}
