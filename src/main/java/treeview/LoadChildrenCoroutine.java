/*
 * A suspend lambda that fills a FileNode's children. It gets the filtered child files of
 * owner.file from GalleryUtils and wraps each file in a new FileNode that shares this
 * LifecycleOwner. It sorts the nodes with FileNodeNameComparator and assigns the result to
 * owner.children. An exception while wrapping or sorting leaves the node with an empty list
 * instead. The body never suspends and returns Unit.
 */
package treeview;

import androidx.lifecycle.LifecycleOwner;
import java.util.Comparator;

import app.media2.GalleryUtils;
import app.miniplayer.ThumbnailCallbacks;

import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadChildrenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileNode owner;
    public final LifecycleOwner scope;

    public LoadChildrenCoroutine(FileNode owner, LifecycleOwner scope, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The new instance keeps the same owner and scope; the incoming value is ignored.
        return new LoadChildrenCoroutine(owner, scope, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadChildrenCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This call sits outside the try, so a failure while listing propagates rather than
        // falling back to the empty list.
        Iterable<File> files = GalleryUtils.listChildFilesFiltered(owner.file, new ThumbnailCallbacks(5));

        List children;
        try {
            // The list is presized to the file count when files is a Collection, and to 10
            // otherwise.
            Collection nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (File file : files) {
                nodes.add(new FileNode(file, scope));
            }
            children = CollectionsKt.sortedWith(nodes, new FileNodeNameComparator());
        } catch (Exception e) {
            // On failure the node gets an empty list, not null.
            children = EmptyList.INSTANCE;
        }

        // The sorted list replaces the previous children in one assignment.
        owner.children = children;
        return Unit.INSTANCE;
    }
}
