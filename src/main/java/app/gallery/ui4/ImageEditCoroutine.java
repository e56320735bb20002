/*
 * Coroutine body run after an image edit: it calls AppHelper.launchInLifecycle on the editor
 * activity, then picks one exit path from $saveAsCopy. create binds a fresh copy to the scope and
 * invoke runs it at once. Nothing suspends, so the whole body runs in one step and returns Unit.
 */
package app.gallery.ui4;

import app.gallery.AppHelper;

import com.easy.apps.easygallery.activity.EditImageActivity;

import java.util.concurrent.atomic.AtomicReference;

import progress.FileOperationOwner;

/**
 * Finishes an image edit. With $saveAsCopy it goes back to the editor's home screen, otherwise
 * it runs the callback.
 */
public final class ImageEditCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final EditImageActivity $activity;
    /**
     * Zero-argument callback, run only when $saveAsCopy is false.
     */
    public final kotlin.jvm.functions.Function0 $callback;
    public final boolean $saveAsCopy;

    public ImageEditCoroutine(kotlin.coroutines.Continuation continuation, EditImageActivity editImageActivity, boolean z, kotlin.jvm.functions.Function0 callback) {
        super(2, continuation);
        this.$activity = editImageActivity;
        this.$saveAsCopy = z;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ImageEditCoroutine imageEditCoroutine = new ImageEditCoroutine(continuation, this.$activity, this.$saveAsCopy, this.$callback);
        imageEditCoroutine.scope = obj;
        return imageEditCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageEditCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle(this.$activity);
        if (this.$saveAsCopy) {
            // Dispatches a back press: the most recently added enabled OnBackPressedCallback
            // handles it, or the default back behaviour runs if none is registered.
            this.$activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            this.$callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
