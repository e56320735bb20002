package app.miniplayer;

import androidx.appcompat.widget.AppCompatImageView;

import app.bitmap.BitmapTransform;
import app.functions.ResultCallback;
import app.request.BaseOptions;
import app.request.Options;
import app.shape.ShapeTransformation;
import app.storage2.PathUtils;
import app.text.StringChecks;
import app.webp.WrappedTransformation;

import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;

import keys.CacheKey;

/**
 * Queued through View.post by Thumbnails, so the width is taken when run.
 */
public final class FolderThumbnailTask implements Runnable {

    public final AppCompatImageView view;
    public final boolean circleCrop;
    public final String input;
    public final ResultCallback loadDone;
    public final long lastModified;
    public final long length;

    public FolderThumbnailTask(AppCompatImageView view, boolean circleCrop, String input, ResultCallback loadDone, long lastModified, long length) {
        this.view = view;
        this.circleCrop = circleCrop;
        this.input = input;
        this.loadDone = loadDone;
        this.lastModified = lastModified;
        this.length = length;
    }

    @Override
    public final void run() {
        Options options;

        AppCompatImageView view = this.view;
        String input = this.input;
        ResultCallback loadDone = this.loadDone;

        int width = view.getWidth();
        BaseOptions baseOptions = Thumbnails.baseOptions().override(width);
        BaseOptions options2 = (Options) baseOptions;

        boolean circleCrop = this.circleCrop;
        // Circle crop takes precedence over the .webp check.
        if (circleCrop) {
            options = (Options) options2.transform(new ShapeTransformation());
        } else {
            HashMap cache = PathUtils.cache;
            // The .webp suffix match ignores case. optionalTransform skips the transformation
            // where it cannot apply instead of failing the load.
            if (StringChecks.endsWith(input, ".webp", true)) {
                options = (Options) options2.optionalTransform(new WrappedTransformation(new BitmapTransform()));
            } else {
                options = (Options) options2.dontTransform();
            }
        }

        RequestBuilder builder = Thumbnails.getGlide()
                .n()
                .load(input)
                .S(new GlideTargetAdapter(loadDone));

        // Width and shape are part of the key. The same file at width 200 and 400, or round and
        // square, gets separate cache entries.
        Object[] arr = new Object[]{Integer.valueOf(width), Boolean.valueOf(circleCrop)};
        CacheKey cacheKey = Thumbnails.buildCacheKey(input, lastModified, length, arr);

        ((RequestBuilder) builder.signature(cacheKey))
                .apply(options)
                .into(view);
    }
}
