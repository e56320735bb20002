package review;

import androidx.fragment.app.FragmentActivity;

import renmero.prefs.PrefApp;
import store.TagParser;

/**
 * Asks for a rating after a finished delete, once the rate time has come (PrefApp.isRateTime:
 * not rated and past the "later" date).
 */
public final class InAppReviewHelper {

    private InAppReviewHelper() {
    }

    public static void promptForReviewIfDue(FragmentActivity activity) {
        PrefApp prefApp = PrefApp.Companion.getInstance();
        if (prefApp != null && prefApp.isRateTime() && !activity.isFinishing()) {
            TagParser.show(activity.getSupportFragmentManager(), "");
        }
    }
}
