/*
 * Runnable that loads a media item's cover into an ImageView with Glide, sized to the view's width
 * at run time and signed with a key built from the media's path, modification date and size. The
 * mode picks the request shape, and Thumbnails.setThumbForMedia maps audio to 0, video to 1 and
 * image to 2. Every mode reports the outcome to loadDone through a GlideTargetAdapter.
 */
package app.miniplayer;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import renmero.items.Media;

import com.bumptech.glide.RequestBuilder;
import com.easy.apps.easygallerypro.R;

public final class MediaThumbnailTask implements Runnable {

    public final int mode;
    public final ImageView view;
    public final Media media;
    public final Function1 loadDone;

    public MediaThumbnailTask(ImageView view, Media media, Function1 loadDone, int mode) {
        this.mode = mode;
        this.view = view;
        this.media = media;
        this.loadDone = loadDone;
    }

    @Override
    public final void run() {
        // Mode 0 decodes a plain bitmap with no error drawable or extra options.
        switch (mode) {
            case 0: {
                ImageView imageView = this.view;
                Media media = this.media;
                Function1 resultCallback = this.loadDone;
                BaseRequestOptions sized = Thumbnails.baseOptions().override(imageView.getWidth());
                RequestOptions options = (RequestOptions) sized;
                ((RequestBuilder) Thumbnails.getGlide().asBitmap().load(media.getCoverUri()).apply(options).signature(Thumbnails.mediaCacheKey(media))).listener(new GlideTargetAdapter(resultCallback)).into(imageView);
                return;
            }
            // Mode 1 also decodes to a bitmap, but skips the fade animation and names a
            // broken-video drawable for failures.
            case 1: {
                ImageView imageView2 = this.view;
                Media media2 = this.media;
                Function1 resultCallback2 = this.loadDone;
                BaseRequestOptions sized2 = Thumbnails.baseOptions().override(imageView2.getWidth());
                RequestOptions options2 = (RequestOptions) sized2;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Thumbnails.getGlide().asBitmap().load(media2.getCoverUri()).dontAnimate()).error(R.drawable.ic_broken_video)).apply(options2).signature(Thumbnails.mediaCacheKey(media2))).listener(new GlideTargetAdapter(resultCallback2)).into(imageView2);
                return;
            }
            // Any other mode loads as a Drawable, so animated images can keep their animation. It
            // removes transformations with dontTransform, skips animation and names a broken-image
            // drawable for failures.
            default: {
                ImageView imageView3 = this.view;
                Media media3 = this.media;
                Function1 resultCallback3 = this.loadDone;
                BaseRequestOptions unchanged = ((RequestOptions) Thumbnails.baseOptions().override(imageView3.getWidth())).dontTransform();
                RequestOptions options3 = (RequestOptions) unchanged;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Thumbnails.getGlide().asDrawable().load(media3.getCoverUri()).signature(Thumbnails.mediaCacheKey(media3))).listener(new GlideTargetAdapter(resultCallback3)).dontAnimate()).error(R.drawable.ic_broken_image)).apply(options3).into(imageView3);
                return;
            }
        }
    }
}
