/*
 * Coroutine body run as an async task for a CoverActivity. create stores the receiving scope in
 * L$0 on a fresh instance. invokeSuspend then calls the activity's group info load and returns its
 * result without suspending.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CoverInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final CoverActivity $this_initAlbumData;

    public CoverInfoCoroutine(Continuation continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.$this_initAlbumData = coverActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoverInfoCoroutine coverInfoCoroutine = new CoverInfoCoroutine(continuation, this.$this_initAlbumData);
        // The scope must be stored before invokeSuspend runs, because the body reads it back from
        // L$0.
        coverInfoCoroutine.L$0 = obj;
        return coverInfoCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoverInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope $this$async = (CoroutineScope) this.L$0;
        // Any exception from load propagates out of the coroutine to whoever awaits it.
        return this.$this_initAlbumData.getGroupInfo().load();
    }
}
