/*
 * Coroutine body that hands a single media item to the owning media activity for processing and
 * then dismisses the folder-target dialog. create copies the lambda for a new continuation and
 * keeps the scope in L$0. invoke makes such a copy and runs invokeSuspend directly, which has no
 * suspension point and finishes in one call.
 */
package app.gallery.ui3;

import renmero.items.Media;

import java.util.List;

import app.edit.actions.LambdaAction;
import app.gallery.ui4.MediaBaseActivity;
import app.utils.CursorUtils;

public final class MediaListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;

    public final FolderTargetDialog dialog;
    public final Media media;

    public MediaListLoader(Media media, FolderTargetDialog dialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        MediaListLoader mediaListLoad = new MediaListLoader(media, dialog, continuation);
        mediaListLoad.L$0 = receiver;
        return mediaListLoad;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MediaListLoader mediaListLoad = (MediaListLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mediaListLoad.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        FolderTargetDialog dialog = this.dialog;
        MediaBaseActivity mediaBaseActivity = CursorUtils.requireMediaActivity(dialog);
        // The same one-item list goes both to processMediaAsync and to the LambdaAction callback,
        // so both refer to the same media.
        List list = kotlin.collections.CollectionsKt.listOf(media);
        mediaBaseActivity.processMediaAsync(list, false, new LambdaAction(mediaBaseActivity, 22, list));
        // The dialog is dismissed in the same call, right after the list is handed to the
        // activity.
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
