package app.editor;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * The image loader the app hands to StfalconImageViewer. Kind 6 shows the audio sheet's cover in
 * the full-screen viewer: the image is the cover's uri text, loaded with Glide.
 */
public final class ImageLoaderLambda implements ImageLoader {
    public final int kind;

    public ImageLoaderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final void loadImage(ImageView imageView, Object image) {
        Glide.with(imageView).load((String) image).into(imageView);
    }
}
