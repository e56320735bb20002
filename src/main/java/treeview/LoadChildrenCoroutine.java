package treeview;

import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.u_2;

import app.media2.GalleryUtils;
import app.miniplayer.ThumbnailCallbacks;

import hc.e_2;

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

/**
 * Loads the children of owner.file as FileNode objects sharing scope and stores them on owner.
 */
public final class LoadChildrenCoroutine extends SuspendLambda implements Function2 {
    public final FileNode owner;
    public final y_2 scope;

    public LoadChildrenCoroutine(FileNode owner, y_2 scope, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The passed value is ignored; each run gets a fresh instance with the same owner and
        // scope.
        return new LoadChildrenCoroutine(owner, scope, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadChildrenCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.q(obj);
        // Exceptions from this listing call are not caught below and propagate to the caller.
        Iterable<File> files = GalleryUtils.listChildFilesFiltered(owner.file, new ThumbnailCallbacks(5));

        List children;
        try {
            // Capacity is the collection's size, or 10 when files is not a Collection.
            Collection nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (File file : files) {
                nodes.add(new FileNode(file, scope));
            }
            children = eh.l_2.n0(nodes, new u_2(9));
        } catch (Exception e) {
            // Any failure while building nodes leaves owner with no children instead of a partial
            // list.
            children = EmptyList.INSTANCE;
        }

        owner.children = children;
        return Unit.INSTANCE;
    }
}
