/*
 * Coroutine body that starts a child coroutine in its own scope, and that child runs
 * `FolderSizeBinder` for the given item binding, deferred result, dialog and tag. The body returns
 * `Unit` as soon as the child is launched, without waiting for it.
 */
package app.gallery.ui3;

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class FolderScanLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderScanItemBinding binding;
    public final Deferred flowState;
    public final FolderTargetDialog2 owner;
    public final String tag;

    public FolderScanLauncher(FolderTargetDialog2 owner, FolderScanItemBinding binding, Deferred flowState, Continuation continuation, String tag) {
        super(2, continuation);
        this.owner = owner;
        this.binding = binding;
        this.flowState = flowState;
        this.tag = tag;
    }

    /**
     * Each run gets a new instance with the same captured values; the scope is stored in `scope`
     * for `invokeSuspend`.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FolderScanLauncher spec = new FolderScanLauncher(this.owner, this.binding, this.flowState, continuation, this.tag);

        spec.scope = value;
        return spec;
    }

    @Override
    public final Object invoke(final Object obj_1, final Object obj_2) {
        return ((FolderScanLauncher)this.create((CoroutineScope)obj_1, (Continuation)obj_2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Set by `create`; `invokeSuspend` reads it as the parent scope for the launched child.
     */
    public Object scope;

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final CoroutineScope scope = (CoroutineScope) this.scope;

        // Launched with an empty context and default start, the child inherits the parent scope's
        // context and is scheduled at once. Cancelling that scope also cancels the
        // `FolderSizeBinder` work.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new FolderSizeBinder(this.binding, this.flowState, this.owner, this.tag).run(continuation));
        return Unit.INSTANCE;
    }
}
