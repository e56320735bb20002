/*
 * Wraps a suspendable block that removes, from a shared list, every element matching
 * RemoveItemPredicate and reports whether anything was removed. The coroutine machinery calls
 * invoke, which builds a fresh instance through create and then runs invokeSuspend with Unit as
 * the resumed value.
 */
package app.gallery.ui4;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list is not copied: create passes this same reference on, so every instance edits the
     * caller's list in place.
     */
    public final ArrayList items;
    public Object value;

    public ClearItemsCoroutine(Continuation continuation, ArrayList arrayList) {
        super(2, continuation);
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance from create, so the object that receives invoke is only
        // a factory and keeps no run state.
        ClearItemsCoroutine clearItemsCoroutine = (ClearItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return clearItemsCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearItemsCoroutine clearItemsCoroutine = new ClearItemsCoroutine(continuation, this.items);
        clearItemsCoroutine.value = obj;
        return clearItemsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // removeIf returns true when at least one element was removed, so an empty list or one
        // with no matches yields false. The block never suspends and returns on the first pass.
        return Boolean.valueOf(this.items.removeIf(new RemoveItemPredicate()));
    }
}
