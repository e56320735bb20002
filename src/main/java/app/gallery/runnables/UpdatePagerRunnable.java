package app.gallery.runnables;

import com.easy.apps.easygallery.activity.ImageActivity;
import java.util.ArrayList;
import renmero.items.Media;

/**
 * Posted on the viewer's pager once an item has been taken out of it (kind 13): the page that now
 * stands at the current position is shown again, so its "n / count" label and rotate button follow
 * the shorter list even when no page change is reported.
 */
public final class UpdatePagerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UpdatePagerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                ImageActivity activity = (ImageActivity) this.target;
                ArrayList items = activity.getMediaList().items;
                int position = activity.getViewPager().getCurrentItem();
                if (position >= 0 && position < items.size()) {
                    activity.showMedia((Media) items.get(position));
                }
                return;
            }
            default:
                return;
        }
    }
}
