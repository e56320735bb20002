/*
 * A two-argument suspend lambda written out as a state machine. create copies the captured values
 * into a fresh instance bound to a new continuation, invoke runs that instance from its first
 * step, and invokeSuspend resumes at the step stored in label. The steps always run in order:
 * first join the job, then pass deleted, dialog and source to FolderChangeReporter on the main
 * dispatcher.
 */
package app.dialog;

import app.gallery.ui4.MediaBaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Runs on IO once a folder deletion has finished: waits for the pacing job started with it
 * (FolderLoadCoroutine), then reports the outcome on the main thread through
 * FolderChangeReporter, which broadcasts it and closes the progress dialog.
 */
public final class FolderDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleted;
    public final MediaBaseActivity source;
    public final String folderPath;
    public final Job job;
    public final DeleteFolderDialog dialog;
    /**
     * Resume point: 0 before the join, 1 after it, 2 after the main-thread report. Any other value
     * is rejected by the default branch.
     */
    public int label;

    public FolderDeleteCoroutine(boolean deleted, MediaBaseActivity source, String folderPath, Job job, DeleteFolderDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.deleted = deleted;
        this.source = source;
        this.folderPath = folderPath;
        this.job = job;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderDeleteCoroutine(this.deleted, this.source, this.folderPath, this.job, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FolderDeleteCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is raised before the call, so a resume after a suspended join continues at
                // case 1 instead of joining again.
                this.label = 1;
                // join gives COROUTINE_SUSPENDED while the job still runs. If the job has already
                // finished, control falls straight through to the report.
                if (this.job.join(this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                // On resume, obj carries the outcome of the join. A failure such as cancellation
                // is rethrown here, so the report is skipped.
                ResultKt.throwOnFailure(obj);
                this.label = 2;
                // withContext suspends this coroutine until the reporter has finished on the main
                // thread. On return, label 2 means a resume only checks the result.
                if (BuildersKt.withContext(Dispatchers.getMain(), new FolderChangeReporter(null, this.deleted, this.dialog, this.source), this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
