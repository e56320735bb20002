package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.easy.apps.easygallery.activity.SettingsActivity;

/**
 * The settings screen's back-press callback (a class the shrinker moved here): it closes the
 * screen.
 */
public final class o0_2 extends OnBackPressedCallback {
    public final SettingsActivity activity;

    public o0_2(SettingsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
