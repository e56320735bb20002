package compat;

import android.app.Activity;
import android.os.Build;

import com.easy.apps.easygallerypro.R;

/**
 * The closing animation of the action-view activities: the splash fade over the given background
 * colour where the platform takes one (API 34+), the plain fade before.
 */
public final class ActivityTransitionCompat {
    private ActivityTransitionCompat() {
    }

    public static void setCloseTransition(Activity activity, int backgroundColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.splash_show, R.anim.splash_hide, backgroundColor);
        } else {
            activity.overridePendingTransition(R.anim.splash_show, R.anim.splash_hide);
        }
    }
}
