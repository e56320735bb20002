/*
 * A suspend lambda over (scope, continuation): invoke builds a fresh instance through create and
 * runs invokeSuspend. That step signals the service's ClusterOwner when one is set, then completes
 * with Unit without suspending.
 */
package app.media.query;

import android.app.job.JobParameters;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import renmero.repo.mediastore.MediaTriggerService;

/**
 * One run of the media-store content-trigger job: tells the service's {@link ClusterOwner} that the
 * media store changed, as MediaMonitor does, so the media store source reloads.
 */
public final class StartJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaTriggerService service;
    public final JobParameters jobParameters;

    public StartJobCoroutine(MediaTriggerService service, JobParameters jobParameters, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.service = service;
        this.jobParameters = jobParameters;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartJobCoroutine(service, jobParameters, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance sharing the same service and job parameters.
        return ((StartJobCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ClusterOwner repository = service.repository;
        // With no repository the signal is skipped, and the job still completes normally.
        if (repository != null) {
            repository.onMediaStoreChanged();
        }
        return Unit.INSTANCE;
    }
}
