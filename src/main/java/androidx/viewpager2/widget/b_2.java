package androidx.viewpager2.widget;

import com.easy.apps.easygallery.activity.ImageActivity;

import renmero.items.Media;

/**
 * The image viewer's page-change callback (a class the shrinker moved here; kind 4): the media of
 * the selected page becomes the last opened one and is shown with its bars.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        ImageActivity activity = (ImageActivity) this.owner;
        Media media = activity.getMedia();
        if (media != null) {
            activity.getOpenMedias().setLast(media);
            activity.showMedia(media);
        }
    }
}
