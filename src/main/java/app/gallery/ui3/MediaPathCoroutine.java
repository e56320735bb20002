/*
 * Coroutine body that shares a media file through the activity and then dismisses a dialog. create
 * copies the captured activity, media and dialog into a fresh instance for each launch. invoke
 * runs that instance at once. invokeSuspend does all the work without ever suspending.
 */
package app.gallery.ui3;

import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;
import renmero.items.Media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaPathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the scope passed to create and is read back in invokeSuspend.
     */
    public Object receiver;
    public final MediaBaseActivity cacheRepository;
    public final Media media;
    public final androidx.fragment.app.DialogFragment listener;

    public MediaPathCoroutine(Continuation continuation, MediaBaseActivity mediaBaseActivity, Media media, androidx.fragment.app.DialogFragment mediaFragment) {
        super(2, continuation);
        this.cacheRepository = mediaBaseActivity;
        this.media = media;
        this.listener = mediaFragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        MediaPathCoroutine coroutine = new MediaPathCoroutine(continuation, cacheRepository, media, listener);
        coroutine.receiver = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MediaPathCoroutine coroutine = (MediaPathCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke discards the result of invokeSuspend and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, the failure is rethrown here before
        // any work starts.
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.receiver;
        String path = media.getPath();
        // The dialog is dismissed only after shareFile returns. If sharing throws, the dialog
        // stays open.
        GalleryUtils.shareFile(cacheRepository, path);
        listener.dismiss();
        return Unit.INSTANCE;
    }
}
