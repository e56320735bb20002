/*
 * Suspend predicate over a TreePath that accepts every path. create ignores its argument and
 * builds a fresh instance, and both invoke and invokeSuspend return Boolean.TRUE.
 */
package app.gallery.ui3;

import renmero.treeview.model.TreePath;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TreePathPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public TreePathPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TreePathPredicate(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((TreePathPredicate) create((TreePath) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is discarded, and TRUE is returned directly.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Never suspends. It returns TRUE unless the incoming result is a failure, which
        // throwOnFailure rethrows.
        return Boolean.TRUE;
    }
}
