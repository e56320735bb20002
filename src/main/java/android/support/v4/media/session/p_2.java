package android.support.v4.media.session;

import android.graphics.Bitmap;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;

import app.edit.FilterFragment;
import glfilter.FilterCallback;

/**
 * Listener of the filter screen's main preview (kind 12): the first rendered image replaces the
 * placeholder picture, which fades out and is then hidden. shown records that this happened.
 */
public final class p_2 implements FilterCallback {
    public final FilterFragment fragment;
    public final FragmentEditImgFilterBinding binding;
    public final int kind;
    public boolean shown;

    public p_2(FilterFragment fragment, FragmentEditImgFilterBinding binding, int kind, boolean shown) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (shown) {
            return;
        }
        shown = true;
        final androidx.appcompat.widget.AppCompatImageView placeholder = binding.imageView;
        placeholder.animate().alpha(0.0F).withEndAction(() -> com.bumptech.glide.d_2.d(placeholder)).start();
    }
}
