/*
 * Coroutine body that opens a media detail dialog from a folder-target dialog and then dismisses
 * that dialog. create copies the lambda for a new continuation and stores the scope in L$0. invoke
 * builds such a copy and runs invokeSuspend at once. invokeSuspend has no suspension point, so the
 * whole body runs to completion in one call.
 */
package app.gallery.ui3;

import renmero.items.Media;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.media2.GalleryUtils;
import app.ui.MediaDetailDialog;

public final class AudioDetailOpener extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;

    public final FolderTargetDialog dialog;
    public final Media media;

    public AudioDetailOpener(Media media, FolderTargetDialog dialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        AudioDetailOpener audioDetailOpener = new AudioDetailOpener(media, dialog, continuation);
        audioDetailOpener.L$0 = receiver;
        return audioDetailOpener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AudioDetailOpener audioDetailOpener = (AudioDetailOpener) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        audioDetailOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any UI work.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        FolderTargetDialog dialog = this.dialog;
        androidx.fragment.app.FragmentManager fragmentManager = dialog.getParentFragmentManager();
        Media media = this.media;
        GalleryUtils.logAnalyticsEvent("open_detail");
        MediaDetailDialog mediaDetailDialog = new MediaDetailDialog();
        // The media goes into the arguments only as its toString text, under the "media" key.
        Pair[] pairs = {new Pair<>("media", media.toString())};
        mediaDetailDialog.setArguments(BundleKt.bundleOf(pairs));
        // Shown on the parent fragment manager with tag "detail_audio" rather than as a child of
        // this dialog, so the dismiss below does not take the detail dialog with it.
        mediaDetailDialog.show(fragmentManager, "detail_audio");
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
