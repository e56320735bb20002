/*
 * One Function1 with two behaviours chosen by kind. Kind 0 takes a Folder and posts its path as a
 * folder_selected fragment result on the activity's fragment manager. Any other kind takes an
 * Intent, recreates the activity and ignores the intent's contents. Both branches return Unit.
 */
package app.gallery.ui4;

import android.content.Intent;

import renmero.items.Folder;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FolderSelectionCallback implements Function1 {
    public final int kind;
    public final MediaBaseActivity this$0;

    /**
     * kind is fixed per instance, so the same class can be registered for both uses.
     */
    public FolderSelectionCallback(MediaBaseActivity mediaBaseActivity, int i) {
        this.kind = i;
        this.this$0 = mediaBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Folder folder = (Folder) obj;
                MediaBaseActivity mediaBaseActivity = this.this$0;
                Intrinsics.checkNotNullParameter(folder, "it");
                // Listeners registered for the folder_selected key read the path under the key
                // folder_path.
                mediaBaseActivity.getSupportFragmentManager().setFragmentResult("folder_selected", BundleKt.bundleOf(new Pair("folder_path", folder.getPath())));
                return Unit.INSTANCE;
            default:
                Intent intent = (Intent) obj;
                MediaBaseActivity mediaBaseActivity2 = this.this$0;
                Intrinsics.checkNotNullParameter(mediaBaseActivity2, "this$0");
                Intrinsics.checkNotNullParameter(intent, "it");
                // recreate rebuilds the activity, so any state not saved through the
                // instance-state bundle is lost.
                mediaBaseActivity2.recreate();
                return Unit.INSTANCE;
        }
    }
}
