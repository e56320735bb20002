/*
 * Shared Glide helpers for thumbnails. They hold one lazily built RequestManager and a base option
 * set: automatic disk cache, RGB_565 decoding and encode quality 90. A cache-key builder hashes
 * the path, modification time, size and any extras through glideKey. The setThumb entry points
 * post a FolderThumbnailTask or MediaThumbnailTask to the view, so the request is built on the
 * view's thread with its measured width. loadThumbnail instead builds the request right away with
 * an explicit size and key. Results reach the caller's Function1 through GlideTargetAdapter.
 */
package app.miniplayer;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import app.media2.CornerTransformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.ui.providers.ConstantProvider;

import renmero.items.Media;
import renmero.prefs.PrefGlideMetaKeysKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.signature.ObjectKey;

import kotlin.NoWhenBranchMatchedException;

public abstract class Thumbnails {

    /**
     * Built on the first getGlide call, and the same instance is reused after that.
     */
    public static final Lazy glideLazy = LazyKt.lazy(new ConstantProvider(9));

    public static final RequestManager getGlide() {
        return (RequestManager) glideLazy.getValue();
    }

    /**
     * A new RequestOptions is returned on each call, so callers can chain more options without
     * affecting one another.
     */
    public static final RequestOptions baseOptions() {
        BaseRequestOptions options = ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).format(DecodeFormat.PREFER_RGB_565)).encodeQuality(90);
        return (RequestOptions) options;
    }

    /**
     * Unlike the posted helpers, this starts the load at once and uses the caller's size and key
     * instead of the view's width.
     */
    public static final void loadThumbnail(AppCompatImageView view, String path, int size, ObjectKey key, boolean crop, int cornerRadius, Function1 loadDone) {
        RequestOptions options;
        // Crop selects centerCrop and otherwise fitCenter; either way a CornerTransformation with
        // cornerRadius is applied and the size override follows.
        if (crop) {
            options = (RequestOptions) ((RequestOptions) ((RequestOptions) baseOptions().centerCrop()).transform(new CornerTransformation(cornerRadius))).override(size);
        } else {
            options = (RequestOptions) ((RequestOptions) ((RequestOptions) baseOptions().fitCenter()).transform(new CornerTransformation(cornerRadius))).override(size);
        }
        ((RequestBuilder) getGlide().load(path).signature(key)).listener(new GlideTargetAdapter(loadDone)).apply(options).into(view);
    }

    /**
     * The key changes when the file's path, modification date or size changes, which makes Glide
     * reload instead of using a stale cached copy.
     */
    public static final ObjectKey mediaCacheKey(Media media) {
        return buildCacheKey(media.getPath(), media.getDateModify(), media.getSize());
    }

    /**
     * Parts are joined with no separator: "/a.jpg", 100, 2048 and extras 300 and true give
     * "/a.jpg1002048300true" before glideKey turns it into the key.
     */
    public static final ObjectKey buildCacheKey(String input, long dateModified, long size, Object... extras) {
        StringBuilder sb = new StringBuilder();
        sb.append(input);
        sb.append(dateModified);
        sb.append(size);
        for (Object obj : extras) {
            sb.append(obj);
        }
        String sb2 = sb.toString();
        return new ObjectKey(PrefGlideMetaKeysKt.glideKey(sb2));
    }

    /**
     * Uses the cover URI as the load path but the media's own date and size for the key.
     */
    public static final void setThumbForCover(AppCompatImageView appCompatImageView, boolean circleCrop, Media media, Function1 resultCallback) {
        appCompatImageView.post(new FolderThumbnailTask(appCompatImageView, circleCrop, media.getCoverUri(), resultCallback, media.getDateModify(), media.getSize()));
    }

    /**
     * Returns post's result, which reports whether the task was queued.
     */
    public static final boolean setThumbForFile(AppCompatImageView appCompatImageView, boolean circleCrop, File file, Function1 resultCallback) {
        String absolutePath = file.getAbsolutePath();
        return appCompatImageView.post(new FolderThumbnailTask(appCompatImageView, circleCrop, absolutePath, resultCallback, file.lastModified(), file.length()));
    }

    /**
     * Uses kind 0 of ThumbnailCallbacks, so the load result is ignored.
     */
    public static void setThumbForFileDefault(AppCompatImageView appCompatImageView, File file) {
        setThumbForFile(appCompatImageView, false, file, new ThumbnailCallbacks(0));
    }

    /**
     * Audio covers load as plain bitmaps, video as bitmaps with a broken-video fallback, and
     * images as drawables with a broken-image fallback.
     */
    public static final void setThumbForMedia(ImageView imageView, Media media, Function1 resultCallback) {
        Media.Type type = media.getType();
        switch (type) {
            case IMAGE:
                imageView.post(new MediaThumbnailTask(imageView, media, resultCallback, 2));
                break;
            case VIDEO:
                imageView.post(new MediaThumbnailTask(imageView, media, resultCallback, 1));
                break;
            case AUDIO:
                imageView.post(new MediaThumbnailTask(imageView, media, resultCallback, 0));
                break;
            default:
                // Reached only for a Media.Type that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
