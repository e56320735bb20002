/*
 * Deferred action that, when invoked, hands a folder and a list of media to the host's
 * transferMedia. Type 0 passes false and clears the selection only when the clear-after-transition
 * setting is on. Any other type passes true and always clears the selection. Both branches clear
 * before the transfer and return Unit.
 */
package app.gallery.ui4;

import renmero.items.Folder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Folder select transfer action
 */
public final class FolderSelectAction implements Function0 {

    /**
     * 0 picks the settings-dependent branch; every other value picks the branch that always clears
     * and passes true.
     */
    public final int type;

    public final MediaBaseActivity host;
    public final Folder folder;
    public final List mediaList;

    public FolderSelectAction(MediaBaseActivity host, Folder folder, List mediaList, int type) {
        this.type = type;
        this.host = host;
        this.folder = folder;
        this.mediaList = mediaList;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0 : {
                MediaBaseActivity mediaBaseActivity = this.host;
                Intrinsics.checkNotNullParameter(mediaBaseActivity, "this$0");
                Folder folder = this.folder;
                Intrinsics.checkNotNullParameter(folder, "$folder");
                List mediaList = this.mediaList;
                Intrinsics.checkNotNullParameter(mediaList, "$mediaList");
                // The selection is cleared before transferMedia runs, so the transfer starts with
                // it already empty when the setting is on.
                if (mediaBaseActivity.getSettings().isClearSelectionAfterTransition()) {
                    mediaBaseActivity.getSelectablePlugin().selection.clear();
                }
                mediaBaseActivity.transferMedia(folder, mediaList, false);
                return Unit.INSTANCE;
            }
            default : {
                MediaBaseActivity mediaBaseActivity = this.host;
                Intrinsics.checkNotNullParameter(mediaBaseActivity, "this$0");
                Folder folder = this.folder;
                Intrinsics.checkNotNullParameter(folder, "$folder");
                List mediaList = this.mediaList;
                Intrinsics.checkNotNullParameter(mediaList, "$mediaList");
                mediaBaseActivity.getSelectablePlugin().selection.clear();
                // Unlike type 0, this branch clears without checking the setting.
                mediaBaseActivity.transferMedia(folder, mediaList, true);
                return Unit.INSTANCE;
            }
        }
    }
}
