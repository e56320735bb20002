package app.gallery.picker;

import android.content.Intent;

import com.easy.apps.easygallery.activity.FolderSelectActivity;
import com.easy.apps.easygallerypro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the storage-access request made before a copy or move: once access is held, the
 * folder picker is opened through the controller's launcher (CropCompleteAction kind 20 takes the
 * chosen folder). A refusal leaves the media in the copy/move cache and does nothing.
 */
public final class CopyMoveAccessCallback implements Function1<Object, Object> {
    public final CopyMoveController controller;
    public final boolean isMove;

    public CopyMoveAccessCallback(CopyMoveController controller, boolean isMove) {
        this.controller = controller;
        this.isMove = isMove;
    }

    @Override
    public final Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            Intent intent = new Intent(controller.activity, FolderSelectActivity.class);
            if (isMove) {
                intent.putExtra("title", controller.activity.getString(R.string.move));
            }
            controller.launcher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
