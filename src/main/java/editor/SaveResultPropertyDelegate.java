/*
 * Runs a Kotlin suspend lambda as a state machine. create binds a fresh copy to the scope and
 * continuation, invoke creates that copy and starts it, and invokeSuspend takes the one suspending
 * step, BitmapLoader.load, chosen by label.
 */
package editor;

import java.io.File;

import app.edit.BitmapLoader;
import app.edit.ImageFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The add-text screen's save (ClickListenerAction kind 7, launched on IO): BitmapLoader decodes
 * file, draws the text overlays into it and saves it as the next version
 * (EditImageActivity.saveBitmap), or shows the error toast when the image cannot be decoded.
 */
public final class SaveResultPropertyDelegate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final ImageFragment fragment;
    public Object scope;
    public int label;

    public SaveResultPropertyDelegate(File file, ImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so one run's label is never seen by another.
        SaveResultPropertyDelegate save = new SaveResultPropertyDelegate(this.file, this.fragment, continuation);
        save.scope = obj;
        return save;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultPropertyDelegate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Label becomes 1 before the call, so if load suspends, the resume enters case 1
                // and does not load the file a second time.
                this.label = 1;
                if (new BitmapLoader(this.file, this.fragment).load(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from load is rethrown here; otherwise the save has
                // finished.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The result is Unit whether load returned at once or only after a suspension.
        return Unit.INSTANCE;
    }
}
