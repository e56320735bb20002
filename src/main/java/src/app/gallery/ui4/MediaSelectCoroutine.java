package app.gallery.ui4;

import renmero.items.Media;

import com.easy.apps.easygallerypro.R;

import app.collections.ResultCallbackRef;
import app.gallery.AppHelper;
import app.gallery.media2.MediaSelection;
import broadcast.LocalBroadcaster;
import continuation.Continuation;
import functions.ResultCallback;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import progress.ProgressTracker;
import query.CursorUtils;
import results.ResultKt;
import runtime.Unit;
import util.ComparisonUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Coroutine body that trashes the media listed for one Media item. It runs to the end without
 * suspending.
 */
public final class MediaSelectCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Media media;
    public final MediaViewModel activity;
    public final LocalBroadcaster broadcaster;
    public final ResultCallbackRef block;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaViewModel context = this.activity;
        Media media = this.media;
        List mediaList = CursorUtils.getMediaList(media);
        // An empty list trashes nothing and shows a no-media toast. The callback is then never
        // handed on.
        if (mediaList.isEmpty()) {
            AtomicReference reference = ProgressTracker.current;
            AppHelper.launchInLifecycle(context);
            ComparisonUtils.makeText(context, R.string.no_media, 0).show();
        } else {
            // The callback, broadcaster, media and context all go to TrashDeleteCallback with kind
            // 1.
            new MediaSelection(context, mediaList).trashMedia(new TrashDeleteCallback(this.broadcaster, (ResultCallback) this.block, media, context, 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocalBroadcaster localBroadcaster = this.broadcaster;
        ResultCallbackRef resultCallbackRef = this.block;
        // Copies the captured values into a fresh instance. The scope argument is not kept.
        return new MediaSelectCoroutine(this.media, this.activity, localBroadcaster, (ResultCallback) resultCallbackRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaSelectCoroutine mediaSelectCoroutine = (MediaSelectCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly and Unit is returned, whatever it produces.
        mediaSelectCoroutine.invokeSuspend(unit);
        return unit;
    }

    public MediaSelectCoroutine(Media media, MediaViewModel activity2, LocalBroadcaster localBroadcaster, ResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.media = media;
        this.activity = activity2;
        this.broadcaster = localBroadcaster;
        this.block = (ResultCallbackRef) callback;
    }
}
