/*
 * Loads a thumbnail for a path or URI string into an image view through Glide once this Runnable
 * runs on the view's thread. The view's current width becomes the override size. A circle crop, a
 * WebP-only fit, or no transformation is chosen. The cache signature covers the file's
 * modification time and length as well as the width and crop flag. The load result is reported
 * through a GlideTargetAdapter, which posts a CallbackNotifier to the main thread.
 */
package app.miniplayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.storage2.PathUtils;
import kotlin.text.StringsKt;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;

import com.bumptech.glide.signature.ObjectKey;

public final class FolderThumbnailTask implements Runnable {

    public final AppCompatImageView view;
    public final boolean circleCrop;
    public final String input;
    public final Function1 loadDone;
    public final long lastModified;
    public final long length;

    public FolderThumbnailTask(AppCompatImageView view, boolean circleCrop, String input, Function1 loadDone, long lastModified, long length) {
        this.view = view;
        this.circleCrop = circleCrop;
        this.input = input;
        this.loadDone = loadDone;
        this.lastModified = lastModified;
        this.length = length;
    }

    @Override
    public final void run() {
        RequestOptions options;

        AppCompatImageView view = this.view;
        String input = this.input;
        Function1 loadDone = this.loadDone;

        // Read here rather than when the task is built, so a view that was posted before layout
        // uses its measured width.
        int width = view.getWidth();
        BaseRequestOptions baseOptions = Thumbnails.baseOptions().override(width);
        BaseRequestOptions options2 = (RequestOptions) baseOptions;

        boolean circleCrop = this.circleCrop;
        if (circleCrop) {
            options = (RequestOptions) options2.transform(new CircleCrop());
        } else {
            HashMap cache = PathUtils.cache;
            // The suffix test ignores case, so "a.WEBP" also takes this branch. FitCenter is
            // applied to WebpDrawable results only, which keeps animated WebP scaled without
            // converting it to a bitmap.
            if (StringsKt.endsWith(input, ".webp", true)) {
                options = (RequestOptions) options2.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new FitCenter()));
            } else {
                options = (RequestOptions) options2.dontTransform();
            }
        }

        RequestBuilder builder = Thumbnails.getGlide()
                .asDrawable()
                .load(input)
                .listener(new GlideTargetAdapter(loadDone));

        // Width and crop flag join the key so that, for example, a 120-pixel circle and a
        // 300-pixel plain thumbnail of the same file are cached apart.
        Object[] arr = new Object[]{Integer.valueOf(width), Boolean.valueOf(circleCrop)};
        ObjectKey cacheKey = Thumbnails.buildCacheKey(input, lastModified, length, arr);

        ((RequestBuilder) builder.signature(cacheKey))
                .apply(options)
                .into(view);
    }
}
