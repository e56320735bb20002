package androidx.viewpager2.widget;

import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAppearanceBinding;

import renmero.items.Media;

/**
 * A page-change callback (a class the shrinker moved here). Kind 4, the image viewer: the media of
 * the selected page becomes the last opened one and is shown with its bars. Kind 1, the appearance
 * sheet: the tab bar marks the tab of the page shown.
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
        if (kind == 1) {
            int[] tabs = {R.id.media, R.id.folders, R.id.clusters};
            ((DialogAppearanceBinding) this.owner).tab.getMenu().findItem(tabs[position]).setChecked(true);
            return;
        }
        ImageActivity activity = (ImageActivity) this.owner;
        Media media = activity.getMedia();
        if (media != null) {
            activity.getOpenMedias().setLast(media);
            activity.showMedia(media);
        }
    }
}
