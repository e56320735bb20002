/*
 * Coroutine body that hands ClusterPageFragment's adapter a new media list and then, if the
 * fragment's lifecycle scope is still active, launches delayedCollectionTask with the page
 * binding. Nothing happens when the fragment has no binding, so a list that arrives after the view
 * is gone is dropped. It does not suspend; invoke runs it at once and returns Unit.
 */
package app.page;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SetMediaListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ClusterPageFragment owner;
    /**
     * The list captured at construction; create passes it on to each new instance.
     */
    public final List $mediaList;

    public SetMediaListCoroutine(Continuation continuation, ClusterPageFragment clusterPageFragment, List list) {
        super(2, continuation);
        this.owner = clusterPageFragment;
        this.$mediaList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetMediaListCoroutine setMediaListCoroutine = new SetMediaListCoroutine(continuation, owner, $mediaList);
        setMediaListCoroutine.scope = obj;
        return setMediaListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetMediaListCoroutine setMediaListCoroutine = (SetMediaListCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is returned in every case.
        setMediaListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BindingInflater conflictPolicy = ClusterPageFragment.companion;
        ClusterPageFragment owner = this.owner;
        owner.getClass();
        ViewBinding viewBinding = owner.binding;
        // Checked first so that the adapter and the delayed task are touched only while a view
        // exists.
        if (viewBinding != null) {
            PageCollectionFragmentBinding pageCollectionFragmentBinding = (PageCollectionFragmentBinding) viewBinding;
            BindingInflater conflictPolicy2 = ClusterPageFragment.companion;
            List list = this.$mediaList;
            Intrinsics.checkNotNullParameter(list, "$mediaList");
            owner.getAdapter().setItems(list);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            // The isActive check avoids launching into a scope that was already cancelled when the
            // fragment was destroyed.
            if (kotlinx.coroutines.CoroutineScopeKt.isActive(lifecycleScope)) {
                // The delayed task gets the binding captured here rather than looking it up later.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (taskScope, completion) -> DelayedCollectionTaskKt.delayedCollectionTask(taskScope,
                        pageCollectionFragmentBinding, completion));
            }
        }
        return Unit.INSTANCE;
    }
}
