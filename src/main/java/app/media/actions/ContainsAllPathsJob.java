/*
 * Coroutine body that answers, as a Boolean, whether every path of the given media items is
 * present in a set of paths. create binds a copy holding the same set and list to a new scope,
 * invoke runs it with Unit, and invokeSuspend completes without suspending.
 */
package app.media.actions;

import renmero.items.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContainsAllPathsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashSet paths;
    public final List mediaItems;
    public Object scope;

    public ContainsAllPathsJob(Continuation continuation, HashSet hashSet, List list) {
        super(2, continuation);
        this.paths = hashSet;
        this.mediaItems = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContainsAllPathsJob containsAllPathsJob = new ContainsAllPathsJob(continuation, this.paths, this.mediaItems);
        containsAllPathsJob.scope = obj;
        return containsAllPathsJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContainsAllPathsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List mediaItems = this.mediaItems;
        // The list is presized to the media count; collectionSizeOrDefault only falls back to 10
        // for iterables that are not collections.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        for (Iterator iterator = mediaItems.iterator(); iterator.hasNext();) {
            destination.add(((Media) iterator.next()).getPath());
        }
        // containsAll ignores order and duplicates: against the set {a, b}, items with paths [a,
        // a] give true, [a, c] give false, and an empty item list gives true.
        return Boolean.valueOf(this.paths.containsAll(destination));
    }
}
