/*
 * Coroutine body that prepares the empty-folder view of a FolderActivity. The view is shown (0,
 * VISIBLE) unless GalleryUtils.isPickIntent is true, in which case it is hidden (8, GONE). In
 * either case a FolderRefreshClickListener is attached, so a click opens the activity's media
 * store picker. As in the other coroutine classes here, invoke builds a fresh instance through
 * create and runs invokeSuspend at once, returning Unit.
 */
package app.gallery.ui4;

import android.view.View;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.media2.GalleryUtils;

public final class EmptyFolderVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderActivity $activity;
    public Object L$0;

    /**
     * Only the activity is captured; create copies it into each new instance.
     */
    public EmptyFolderVisibilityCoroutine(FolderActivity folderActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = folderActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmptyFolderVisibilityCoroutine emptyFolderVisibilityCoroutine = new EmptyFolderVisibilityCoroutine(this.$activity, continuation);
        emptyFolderVisibilityCoroutine.L$0 = obj;
        return emptyFolderVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyFolderVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        FolderActivity folderActivity = this.$activity;
        // getBinding returns an untyped binding, so it is cast to ActivityFolderBinding to reach
        // the emptyFolder view.
        View emptyFolder = ((ActivityFolderBinding) folderActivity.getBinding()).emptyFolder;
        // Fails fast with a message naming emptyFolder if the binding's view field is null, before
        // its visibility is touched.
        Intrinsics.checkNotNullExpressionValue(emptyFolder, "emptyFolder");
        // Example: in a pick flow isPickIntent is true, which gives 8 (View.GONE); otherwise the
        // result is 0 (View.VISIBLE).
        emptyFolder.setVisibility(!GalleryUtils.isPickIntent ? 0 : 8);
        ((ActivityFolderBinding) folderActivity.getBinding()).emptyFolder.setOnClickListener(new FolderRefreshClickListener(folderActivity));
        return Unit.INSTANCE;
    }
}
