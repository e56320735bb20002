package app.miniplayer;

import android.widget.ImageView;

import app.functions.ResultCallback;
import app.request.BaseOptions;
import app.request.Options;

import renmero.items.Media;

import com.bumptech.glide.RequestBuilder;
import com.easy.apps.easygallerypro.R;

/**
 * Run through View.post, so getWidth() is read when the queued task runs, not at construction.
 * mode comes from Thumbnails.setThumbForMedia: 0 is audio, 1 is video, 2 (or any other value) is
 * image.
 */
public final class MediaThumbnailTask implements Runnable {

    public final int mode;
    public final ImageView view;
    public final Media media;
    public final ResultCallback loadDone;

    public MediaThumbnailTask(ImageView view, Media media, ResultCallback loadDone, int mode) {
        this.mode = mode;
        this.view = view;
        this.media = media;
        this.loadDone = loadDone;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ImageView imageView = this.view;
                Media media = this.media;
                ResultCallback resultCallback = this.loadDone;
                // The decode size follows the view's width at run time. A width of 0 is passed
                // through as it is.
                BaseOptions sized = Thumbnails.baseOptions().override(imageView.getWidth());
                Options options = (Options) sized;
                ((RequestBuilder) Thumbnails.getGlide().m().load(media.getCoverUri()).apply(options).signature(Thumbnails.mediaCacheKey(media))).S(new GlideTargetAdapter(resultCallback)).into(imageView);
                return;
            }
            // Video differs from audio by turning off the animation and using the broken-video
            // drawable on error.
            case 1: {
                ImageView imageView2 = this.view;
                Media media2 = this.media;
                ResultCallback resultCallback2 = this.loadDone;
                BaseOptions sized2 = Thumbnails.baseOptions().override(imageView2.getWidth());
                Options options2 = (Options) sized2;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Thumbnails.getGlide().m().load(media2.getCoverUri()).noAnimation()).errorImage(R.drawable.ic_broken_video)).apply(options2).signature(Thumbnails.mediaCacheKey(media2))).S(new GlideTargetAdapter(resultCallback2)).into(imageView2);
                return;
            }
            // Images apply no transformation and fall back to ic_broken_image on error.
            default: {
                ImageView imageView3 = this.view;
                Media media3 = this.media;
                ResultCallback resultCallback3 = this.loadDone;
                BaseOptions unchanged = ((Options) Thumbnails.baseOptions().override(imageView3.getWidth())).dontTransform();
                Options options3 = (Options) unchanged;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Thumbnails.getGlide().n().load(media3.getCoverUri()).signature(Thumbnails.mediaCacheKey(media3))).S(new GlideTargetAdapter(resultCallback3)).noAnimation()).errorImage(R.drawable.ic_broken_image)).apply(options3).into(imageView3);
                return;
            }
        }
    }
}
