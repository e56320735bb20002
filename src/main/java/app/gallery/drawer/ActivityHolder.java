package app.gallery.drawer;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMainBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the MainActivity, which stays reachable for as long as this holder is, and fades its toolbar
 * with the app bar offset.
 */
public final class ActivityHolder implements AppBarLayout.OnOffsetChangedListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The toolbar fades out as the app bar scrolls away and comes back as it returns.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range == 0 ? 0f : Math.abs(verticalOffset) / (float) range;
        ((ActivityMainBinding) this.activity.getBinding()).toolbar.setAlpha(1f - fraction);
    }

}
