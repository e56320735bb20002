/*
 * Confirmation dialog for deleting a folder. configureDialog reads whether the folder is hidden
 * and the delete-without-confirm and recycle-bin settings, inflates the confirm layout, and passes
 * all of them to a DurationCoroutine launched in the dialog's lifecycle scope. The delete itself
 * runs through access$deleteFolder, which shows a progress dialog and starts a FolderLoadCoroutine
 * job. It then fills a v2_2 request and launches DeleteFolderTask on the IO dispatcher in the
 * activity's scope. A PathOperation receives the outcome when the task finishes. The folder is
 * resolved lazily on first use.
 */
package app.dialog;

import androidx.appcompat.widget.v2_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.backup.DeleteFolderTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.gallery.AppHelper;
import app.gallery.ui4.MediaBaseActivity;
import app.media.scan.FolderMediaSource2;
import app.settings.SettingsRepository;
import app.utils.CursorUtils;

import renmero.items.Folder;
import renmero.prefs.PrefSettings;

import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import progress.FileOperationOwner;

public final class DeleteFolderDialog extends BaseConfirmDialog {
    /**
     * When true, access$deleteFolder clears the permanent-delete flag whatever its argument says.
     */
    public boolean busy;
    public PrefSettings prefSettings;
    public FolderMediaSource2 viewModel;
    public final Lazy folder$delegate;

    public DeleteFolderDialog() {
        // getFolder casts this lazy value to Folder, so the initializer must yield a Folder. It is
        // evaluated once, on first access.
        this.folder$delegate = LazyKt.lazy(new SettingsRepository(10, this));
    }

    public static final void access$deleteFolder(DeleteFolderDialog dialog, boolean virtual) {
        MediaBaseActivity activity = CursorUtils.getMediaActivity(dialog);
        boolean hiddenFolder = dialog.getFolder().isHidden();
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.showProgressDialog(activity, null, 6);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(dialog.requireActivity());
        // The returned job is not awaited here; it is handed to PathOperation and from there to
        // FolderDeleteCoroutine along with the outcome.
        Job dedupKey = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FolderLoadCoroutine(2, null));
        String folderPath = dialog.getFolder().getPath();
        // Example: virtual=true with busy=false gives true. busy=true, or virtual=false (as
        // FolderDialogClickListener passes), gives false.
        boolean deletePermanently = !dialog.busy && virtual;
        v2_2 request = new v2_2();
        request.c = activity;
        request.d = folderPath;
        request.a = hiddenFolder;
        request.b = deletePermanently;
        // When called with the Boolean outcome, this launches FolderDeleteCoroutine on IO with
        // this scope, path, job and dialog.
        PathOperation done = new PathOperation(scope, activity, folderPath, dedupKey, dialog);
        LifecycleCoroutineScope activityScope = LifecycleOwnerKt.getLifecycleScope((MediaBaseActivity) request.c);
        BuildersKt.launch(activityScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFolderTask(request, null, done));
        // The dialog closes right after launching; the task keeps running in the activity's
        // lifecycle scope, not the dialog's.
        dialog.dismiss();
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        boolean hidden = this.getFolder().isHidden();
        boolean deleteWithoutConfirm = this.prefSettings.isDeleteWithoutConfirm();
        boolean useRecycleBin = this.prefSettings.isUseRecycleBin();
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(this.getLayoutInflater());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DurationCoroutine(this, binding, useRecycleBin, hidden, deleteWithoutConfirm, null));
        builder.setView(binding.getRoot());
    }

    public final Folder getFolder() {
        return (Folder) this.folder$delegate.getValue();
    }
}
