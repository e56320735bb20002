/*
 * Drives hiding or unhiding a folder in two stages, using one Function1 class whose mode field
 * picks the branch. The constructor that takes the activity first builds a mode 0 instance. That
 * instance receives the confirmation Boolean and, on true, opens a progress dialog with a mode 1
 * instance built by the other constructor. The mode 1 instance receives the dialog's
 * FileOperationOwner and flips the hidden state of the Folder held in the Downsampler. It does
 * this by handing the work to noMediaScan on an IO coroutine in the activity's lifecycle scope,
 * which reports back through a MediaFileAction.
 */
package app.backup;

import renmero.items.Folder;
import renmero.simplemobiles.HideFileException;

import java.util.concurrent.atomic.AtomicReference;

import app.gallery.AppHelper;
import app.flow.Downsampler;
import app.gallery.ui4.MediaBaseActivity;
import app.storage2.documents.MediaFileAction;
import app.storage2.NoMediaScanCoroutineKt;
import progress.FileOperationOwner;

public final class HideFolderAction implements kotlin.jvm.functions.Function1 {
    // 0: reacts to the confirmation result, 1: runs the hide/unhide inside the progress dialog
    public final int mode;
    public final MediaBaseActivity activity;
    public final Downsampler downsampler;

    public HideFolderAction(MediaBaseActivity mediaBaseActivity, Downsampler downsampler) {
        this.mode = 0;
        this.activity = mediaBaseActivity;
        this.downsampler = downsampler;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Downsampler this$0 = this.downsampler;
        switch (this.mode) {
            case 0: {
                boolean z = (Boolean) obj;
                MediaBaseActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A false result leaves the folder untouched and shows no dialog.
                if (z) {
                    AtomicReference reference = FileOperationOwner.current;
                    AppHelper.showProgressDialog(activity, new HideFolderAction(this$0, activity), 2);
                }
                return unit;
            }
            default: {
                FileOperationOwner show = (FileOperationOwner) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                MediaBaseActivity activity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(show, "$this$show");
                Folder folder = (Folder) this$0.folder;
                // The target state is the opposite of the current one: a visible folder gets
                // hidden, and a hidden one gets shown.
                boolean hidden = folder.isHidden();
                boolean z2 = !hidden;
                String path = folder.getPath();
                MediaFileAction mediaFileAction = new MediaFileAction(show, activity2, this$0, z2);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "oldPath");
                // This guard applies to hide requests only. If the held Folder says visible but a
                // Folder freshly built from its path says hidden, the exception is recorded with
                // Crashlytics and the action completes with false, so noMediaScan is never
                // launched.
                if (!hidden && new Folder(path).isHidden()) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new HideFileException("Folder already hidden. Activity:1128"));
                    mediaFileAction.invoke(Boolean.FALSE);
                } else {
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> NoMediaScanCoroutineKt.noMediaScan(z2, mediaFileAction, path, activity2, completion));
                }
                return unit;
            }
        }
    }

    public HideFolderAction(Downsampler downsampler, MediaBaseActivity mediaBaseActivity) {
        this.mode = 1;
        this.downsampler = downsampler;
        this.activity = mediaBaseActivity;
    }
}
