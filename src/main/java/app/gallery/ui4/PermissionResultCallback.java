/*
 * Serves two callback roles in one class. As an activity result callback it gets a map with
 * Boolean values. It reports busy true when the map is empty or every value is true; otherwise it
 * shows a Missing permissions toast and reports busy false. As a fragment result listener it picks
 * by kind: 1 forwards a new_path string to onPathUpdated, 2 cancels the running transfer and
 * clears its items, and any other kind starts the background copy service.
 */
package app.gallery.ui4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import renmero.file_transfers.CopyService;

import app.gallery.AppHelper;

import progress.FileOperationOwner;

import app.media.progress.MediaRepository;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import app.backup.MediaTransfer;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback, FragmentResultListener {
    public final int kind;
    public final MediaBaseActivity this$0;

    public PermissionResultCallback(MediaBaseActivity mediaBaseActivity, int i) {
        this.kind = i;
        this.this$0 = mediaBaseActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Every value must be a Boolean, or the unboxing below throws; a null map fails the check
        // that follows.
        Map map = (Map) obj;
        MediaBaseActivity mediaBaseActivity = this.this$0;
        Intrinsics.checkNotNull(map);
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            // The loop leaves at the first false value and reports busy true only after every
            // entry has been seen as true. Example: for {a=true, b=false} it exits at b and shows
            // the toast.
            do {
                if (!it.hasNext()) {
                    mediaBaseActivity.onBusyChanged(true);
                    return;
                }
            } while (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue());
            Toast.makeText(mediaBaseActivity, "Missing permissions", 1).show();
            mediaBaseActivity.onBusyChanged(false);
            return;
        }
        // An empty map, meaning nothing was requested, counts as granted.
        mediaBaseActivity.onBusyChanged(true);
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        MediaBaseActivity mediaBaseActivity = this.this$0;
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(mediaBaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                String string = bundle.getString("new_path");
                // When the new_path key is missing, nothing is updated.
                if (string != null) {
                    mediaBaseActivity.onPathUpdated(string);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mediaBaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Because the cancel_process listener is removed first, a repeated result for that
                // key no longer reaches this listener.
                mediaBaseActivity.getSupportFragmentManager().clearFragmentResultListener("cancel_process");
                MediaRepository fileTransfer = mediaBaseActivity.storageBinder;
                if (fileTransfer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileTransfer");
                    throw null;
                }
                // flowController may be null when no transfer is running; in that case only the
                // reset below takes place.
                MediaTransfer mediaTransfer = fileTransfer.flowController;
                if (mediaTransfer != null) {
                    kotlinx.coroutines.Job job = mediaTransfer.progressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                // Both the controller and the items list are reset, so a later transfer starts
                // from an empty state.
                fileTransfer.flowController = null;
                fileTransfer.items.clear();
                return;
            default:
                Intrinsics.checkNotNullParameter(mediaBaseActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                AtomicReference atomicReference = FileOperationOwner.current;
                AppHelper.launchInLifecycle(mediaBaseActivity);
                // The process_on_background listener is removed before the service starts, so each
                // registration handles the request once.
                mediaBaseActivity.getSupportFragmentManager().clearFragmentResultListener("process_on_background");
                int i = CopyService.requestCode;
                Context applicationContext = mediaBaseActivity.getApplicationContext();
                // The service is started through the application context with an explicit
                // CopyService intent, so starting it does not depend on this activity instance.
                applicationContext.startService(new Intent(applicationContext, CopyService.class));
                return;
        }
    }
}
