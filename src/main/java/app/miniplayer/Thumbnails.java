package app.miniplayer;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.cache.CacheStrategy;
import app.core.CoverSizeHolder;
import app.functions.ResultCallback;
import app.lazy.LazyFactory;
import app.media2.CornerTransformation;
import app.option.PixelFormatPreference;
import app.request.BaseOptions;
import app.request.Options;
import app.ui.ConstantProvider;

import renmero.items.Media;
import renmero.prefs.PrefGlideMetaKeysKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import keys.CacheKey;

import kotlin.NoWhenBranchMatchedException;

public abstract class Thumbnails {

    /**
     * The request manager is created on first getGlide() call and reused afterwards.
     */
    public static final CoverSizeHolder glideLazy = LazyFactory.create(new ConstantProvider(9));

    public static final RequestManager getGlide() {
        return (RequestManager) glideLazy.getValue();
    }

    public static final Options baseOptions() {
        // Every thumbnail request starts from standard caching, RGB_565 decoding and quality 90.
        BaseOptions options = ((Options) ((Options) new Options().cacheStrategy(CacheStrategy.STANDARD)).decodeFormat(PixelFormatPreference.PREFER_RGB_565)).encodeQuality(90);
        return (Options) options;
    }

    /**
     * Corners are always applied. crop only chooses cropped or fitted scaling before them.
     */
    public static final void loadThumbnail(AppCompatImageView view, String path, int size, CacheKey key, boolean crop, int cornerRadius, ResultCallback loadDone) {
        Options options;
        if (crop) {
            options = (Options) ((Options) ((Options) baseOptions().cropped()).transform(new CornerTransformation(cornerRadius))).override(size);
        } else {
            options = (Options) ((Options) ((Options) baseOptions().fitted()).transform(new CornerTransformation(cornerRadius))).override(size);
        }
        ((RequestBuilder) getGlide().load(path).signature(key)).S(new GlideTargetAdapter(loadDone)).apply(options).into(view);
    }

    public static final CacheKey mediaCacheKey(Media media) {
        return buildCacheKey(media.getPath(), media.getDateModify(), media.getSize());
    }

    /**
     * Parts are concatenated without separators. ("/a.jpg", 1700, 42, 200, true) gives
     * "/a.jpg170042200true" before glideKey.
     */
    public static final CacheKey buildCacheKey(String input, long dateModified, long size, Object... extras) {
        StringBuilder sb = new StringBuilder();
        sb.append(input);
        sb.append(dateModified);
        sb.append(size);
        for (Object obj : extras) {
            sb.append(obj);
        }
        String sb2 = sb.toString();
        return new CacheKey(PrefGlideMetaKeysKt.glideKey(sb2));
    }

    /**
     * Queued so the task reads the view's width later rather than now.
     */
    public static final void setThumbForCover(AppCompatImageView appCompatImageView, boolean circleCrop, Media media, ResultCallback resultCallback) {
        appCompatImageView.post(new FolderThumbnailTask(appCompatImageView, circleCrop, media.getCoverUri(), resultCallback, media.getDateModify(), media.getSize()));
    }

    /**
     * Returns View.post's result.
     */
    public static final boolean setThumbForFile(AppCompatImageView appCompatImageView, boolean circleCrop, File file, ResultCallback resultCallback) {
        String absolutePath = file.getAbsolutePath();
        return appCompatImageView.post(new FolderThumbnailTask(appCompatImageView, circleCrop, absolutePath, resultCallback, file.lastModified(), file.length()));
    }

    public static void setThumbForFileDefault(AppCompatImageView appCompatImageView, File file) {
        setThumbForFile(appCompatImageView, false, file, new ThumbnailCallbacks(0));
    }

    /**
     * IMAGE maps to mode 2, VIDEO to 1 and AUDIO to 0. Any other type throws.
     */
    public static final void setThumbForMedia(ImageView imageView, Media media, ResultCallback resultCallback) {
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
                throw new NoWhenBranchMatchedException();
        }
    }
}
