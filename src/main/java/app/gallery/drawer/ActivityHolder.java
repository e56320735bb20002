package app.gallery.drawer;

import com.easy.apps.easygallery.activity.main.MainActivity;

/**
 * Only holds the MainActivity, which stays reachable for as long as this holder is.
 */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
