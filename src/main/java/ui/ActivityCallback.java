package ui;

import com.easy.apps.easygallery.activity.FolderSelectActivity;
import com.easy.apps.easygallery.activity.ImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of two screens, by kind: 0 the folder picker's "folder_created" broadcast (nothing to
 * do here: the new folder comes selected through its own "single_folder_selected", and the
 * picker's confirm, guarded by folderSelected, must still return it), 1 the image viewer's back
 * press (it leaves through its return transition).
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public ActivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind != 0) {
            ((ImageActivity) this.owner).handleBack();
        }
        return Unit.INSTANCE;
    }
}
