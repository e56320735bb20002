/*
 * Queues an asynchronous Glide load of the image at key as a bitmap and hands the result to a
 * CoverImageTarget. The target also receives a file in a dot-named covers folder under the public
 * Pictures directory. invokeSuspend returns as soon as the request is queued. The load, and
 * whatever the target does with the file, happen later in Glide's callbacks.
 */
package app.gallery.ui4;

import android.os.Environment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.easy.apps.easygallery.activity.CoverActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.miniplayer.CoverImageTarget;
import app.storage2.PathUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that loads cover
 */
public final class LoadCoverCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object L$0;

    public final String key;
    public final CoverActivity activity;

    public LoadCoverCoroutine(Continuation continuation, String key, CoverActivity activity) {
        super(2, continuation);
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadCoverCoroutine LoadCover = new LoadCoverCoroutine(continuation, this.key, this.activity);
        LoadCover.L$0 = obj;
        return LoadCover;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        int i = CoverActivity.defaultFlags;
        // The mkdirs result is ignored, so the request is queued even if the folder could not be
        // made.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".eg_covers");
        file.mkdirs();

        String str = this.key;
        // The cover file's name inside the folder comes from the key through PathUtils.toFileName,
        // not from the key itself.
        String filePathSaltedDigest = PathUtils.toFileName(str);
        File file2 = new File(file, filePathSaltedDigest);
        CoverActivity coverActivity = this.activity;
        RequestManager requestManager = Glide.with(coverActivity);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

        // A single override value bounds both width and height at 350 dp converted to pixels, for
        // example 350 × 3.0 = 1050 px on a density-3 screen.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.asBitmap().
                load(str).
                override((int) (350 * coverActivity.getResources().getDisplayMetrics().density));

        // encodeQuality 70 sets the compression used when Glide encodes the bitmap, and
        // skipMemoryCache keeps this load out of the memory cache.
        RequestBuilder configuredRequest = (RequestBuilder) ((RequestBuilder) requestBuilder.encodeQuality(70)).skipMemoryCache(true);
        // The request manager is passed along with the key and the file, so the target can use
        // both.
        configuredRequest.into(new CoverImageTarget(str, coverActivity, file2, requestManager));
        return Unit.INSTANCE;
    }
}
