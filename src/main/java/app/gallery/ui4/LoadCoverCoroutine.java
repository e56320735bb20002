package app.gallery.ui4;

import android.os.Environment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c_2;
import com.easy.apps.easygallery.activity.CoverActivity;

import java.io.File;

import app.collections.Intrinsics;
import app.miniplayer.CoverImageTarget;
import app.storage2.PathUtils;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.CoroutineScope;

/**
 * Coroutine that loads cover
 */
public final class LoadCoverCoroutine extends SuspendLambda
        implements Function2 {

    public Object L$0;

    /**
     * Key of the cover, used both as the load source and to derive the cached file name.
     */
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

    /**
     * Has no suspension point; it returns Unit right after handing the request and target over.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        int i = CoverActivity.defaultFlags;
        // The leading dot keeps the covers folder hidden in ordinary file listings; the mkdirs
        // result is ignored.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".eg_covers");
        file.mkdirs();

        String str = this.key;
        // The same key always maps to the same file inside the covers folder.
        String filePathSaltedDigest = PathUtils.toFileName(str);
        File file2 = new File(file, filePathSaltedDigest);
        CoverActivity coverActivity = this.activity;
        RequestManager requestManager = c_2.b(coverActivity).d(coverActivity);
        Intrinsics.e(requestManager, "with(...)");

        // 350 dp in pixels, truncated to int: density 2.0 gives 700, density 2.625 gives 918.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.m().
                X(str).
                v((int) (350 * coverActivity.getResources().getDisplayMetrics().density));

        RequestBuilder configuredRequest = (RequestBuilder) ((RequestBuilder) requestBuilder.i(70)).E(true);
        // The target gets the key, activity, destination file and request manager for handling the
        // loaded image.
        configuredRequest.R(new CoverImageTarget(str, coverActivity, file2, requestManager), configuredRequest);
        return Unit.INSTANCE;
    }
}
