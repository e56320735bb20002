/*
 * Runs one menu action for a single media item from the media dialog. The action is chosen by
 * kind: 0 edit as contact photo, 1 share, 2 copy, 3 move, 4 print, and any other value requests
 * all-files access. The constructor without a kind picks 1, share. Copy, move and print wrap the
 * item in a one-element list from CursorUtils.toMediaList and pass it to the hosting activity's
 * helpers. Every action except the permission request dismisses the dialog.
 */
package app.gallery.ui3;

import android.content.Intent;

import app.gallery.ui4.MediaBaseActivity;
import app.ui.SwitchedLambda;
import renmero.items.Media;

import com.easy.apps.easygallery.activity.EditImageActivity;

import kotlin.Unit;
import app.utils.CursorUtils;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class MediaMenuAction implements Function0 {
    // Selects which action this instance runs
    public final int kind;
    public final MediaBaseActivity activity;
    public final Media media;
    public final FolderTargetDialog fragment;

    public MediaMenuAction(int kind, Media media, FolderTargetDialog fragment, MediaBaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FolderTargetDialog fragment = this.fragment;
        Media media = this.media;
        MediaBaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Intent intent = new Intent(activity, EditImageActivity.class);
                    intent.setAction("contact_photo");
                    intent.putExtra("from_app", true);
                    // The editor gets the content URI together with the media's MIME type.
                    intent.setDataAndType(media.getUriOfMediaContent(), media.getMimeType());
                    activity.startActivity(intent);
                    fragment.dismiss();
                    return unit;
                }
            case 1:
                {
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        // Sharing runs inside a coroutine, so the dialog is dismissed only after
                        // shareFile returns. Nothing starts once the lifecycle scope is no longer
                        // active.
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (shareScope, completion) -> { app.media2.GalleryUtils.shareFile(activity, media.getPath()); fragment.dismiss(); return unit; });
                    }
                    return unit;
                }
            case 2:
                {
                    List list = CursorUtils.toMediaList(media);
                    // The boolean marks copy (false) or move (true) for startCopyMove.
                    activity.copyAction.startCopyMove(list, false);
                    fragment.dismiss();
                    return unit;
                }
            case 3:
                {
                    List list = CursorUtils.toMediaList(media);
                    activity.moveAction.startCopyMove(list, true);
                    fragment.dismiss();
                    return unit;
                }
            case 4:
                {
                    activity.printImages(CursorUtils.toMediaList(media));
                    fragment.dismiss();
                    return unit;
                }
            default:
                {
                    // The dialog stays open here. The follow-up work runs in the SwitchedLambda
                    // with kind 2, which is passed as the callback for the permission request.
                    activity.getAllFilesPermissionLauncher().request(true, new SwitchedLambda(media, activity, fragment, 2));
                    return unit;
                }
        }
    }

    public MediaMenuAction(Media media, FolderTargetDialog fragment, MediaBaseActivity activity) {
        kind = 1;
        this.fragment = fragment;
        this.activity = activity;
        this.media = media;
    }
}
