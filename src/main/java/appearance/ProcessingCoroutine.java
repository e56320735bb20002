/*
 * A coroutine body written out as a state machine. invoke makes a fresh copy through create and
 * starts it, and invokeSuspend steps on label: 0 starts CollectTagsJob, and 1 picks up after that
 * job has suspended and later resumed. On either path the dialog is dismissed only once the job
 * has finished.
 */
package appearance;

import app.gallery.ui3.CollectTagsJob;
import app.gallery.ui3.TagPickDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The tag chooser's save (TagPickDialog's save button, ClickListenerAction kind 4): the checked
 * tags are stored and published as "tags_selected" (CollectTagsJob), then the chooser closes.
 */
public final class ProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagPickDialog dialog;
    public Object scope;
    public int label;

    public ProcessingCoroutine(TagPickDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each call, so each run starts with its own label at 0.
        ProcessingCoroutine processing = new ProcessingCoroutine(this.dialog, continuation);
        processing.scope = obj;
        return processing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Label is set before the call, so a resume after suspension enters case 1 instead
                // of starting the job again.
                this.label = 1;
                if (new CollectTagsJob(this.dialog).run(this) == suspended) {
                    // Hands COROUTINE_SUSPENDED up so the caller stops; the job's continuation
                    // later calls invokeSuspend again with its result.
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the job finished without suspending (case 0) and on resume (case 1),
        // so the chooser closes exactly once, after the tags are saved.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
