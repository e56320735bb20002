/*
 * Handles callbacks for the trash screen, using a fixed mode to decide how to read the single
 * argument: a Bundle, an Intent, or a Boolean. Modes close the screen, react to broadcast actions,
 * post a UI state update to the main thread, or announce that trash content changed. The last
 * mode's "update_trash" broadcast is one of the actions mode 1 handles.
 */
package app.gallery.ui4;

import android.content.Intent;
import android.os.Bundle;

import app.gallery.AppHelper;
import app.folders.MediaReloader;
import app.media2.GalleryUtils;
import app.tasks.TrashStateTask;
import app.util.MainThreadPoster;
import com.easy.apps.easygallery.activity.TrashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import progress.FileOperationOwner;

import java.util.concurrent.atomic.AtomicReference;

public final class TrashEventHandler implements Function1 {
    // Selects which of the trash screen callbacks this handler serves
    public final int mode;
    public final TrashActivity activity;

    public TrashEventHandler(TrashActivity trashActivity, int mode) {
        this.mode = mode;
        this.activity = trashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TrashActivity trashActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The Bundle is not read. Any delivery closes the screen.
                Bundle bundle = (Bundle) obj;
                int i = TrashActivity.defaultIndex;
                trashActivity.finish();
                return unit;
            case 1:
                Intent intent = (Intent) obj;
                int j = TrashActivity.defaultIndex;
                String action = intent.getAction();
                if (action != null) {
                    // Each hash match is confirmed with equals, so only the exact "update_trash"
                    // and "select_all" actions act. A null or unknown action is ignored.
                    int hashCode = action.hashCode();
                    if (hashCode != -1655636002) {
                        if (hashCode == -596700094 && action.equals("update_trash")) {
                            MediaReloader.reload(trashActivity.getTrashFragment().createViewModel());
                        }
                    } else if (action.equals("select_all")) {
                        trashActivity.getTrashFragment().selectAll();
                    }
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The task is posted rather than run directly, so it runs on the handler's thread
                // after the current call returns.
                MainThreadPoster.handler.post(new TrashStateTask(booleanValue, trashActivity));
                return unit;
            default:
                // Both refresh broadcasts are sent only on true. launchInLifecycle below runs
                // whatever the result.
                if (((Boolean) obj).booleanValue()) {
                    GalleryUtils.sendEmptyBroadcast("update_trash");
                    GalleryUtils.sendEmptyBroadcast("update_all");
                }
                AtomicReference reference = FileOperationOwner.current;
                AppHelper.launchInLifecycle(trashActivity);
                return unit;
        }
    }
}
