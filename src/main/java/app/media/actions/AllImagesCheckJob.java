/*
 * Coroutine body that reports, as a Boolean, whether every item of a media list has type IMAGE.
 * create builds a fresh instance holding the same list and bound to the given scope, invoke runs
 * that instance at once with Unit as the resume value, and invokeSuspend finishes the scan without
 * ever suspending.
 */
package app.media.actions;

import renmero.items.Media;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AllImagesCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public Object scope;

    public AllImagesCheckJob(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AllImagesCheckJob allImagesCheckJob = new AllImagesCheckJob(this.items, continuation);
        allImagesCheckJob.scope = obj;
        return allImagesCheckJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AllImagesCheckJob)create((CoroutineScope)obj,(Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the scan never runs on a failed resume.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        boolean z = true;
        List list = this.items;
        // An empty list skips the scan and leaves the answer true.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // The first non-image item decides the result and stops the loop; a list whose
                    // second item is not an image yields false after two items.
                    if (((Media) it.next()).getType() != Media.Type.IMAGE) {
                        z = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
