/*
 * Handles one click in three different dialogs, chosen by kind. Kind 0 validates the file name
 * typed in SaveMediaDialogFragment, builds the target path, then either shows a conflict dialog or
 * applies a conflict strategy. Kind 1 reads the name typed in the create-cluster dialog and saves
 * the cluster in a coroutine. Any other kind deletes a media item through DeleteMediaDialog. The
 * fields are typed as Object and cast in onClick according to kind, so the constructor arguments
 * must match the types that kind expects.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlinx.coroutines.BuildersKt;
import app.backup.ConflictResolution;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.gallery.AppContext;
import androidx.fragment.app.FragmentKt;
import app.dialog.DeleteMediaDialog;
import app.gallery.AppHelper;
import app.gallery.ui3.CreateClusterDialog;
import app.gallery.ui3.DialogCallback;
import app.gallery.ui3.SaveClusterContinuationKt;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;
import kotlin.reflect.KProperty;
import app.storage2.PathUtils;
import renmero.items.Cluster;
import renmero.items.Item;
import renmero.items.Media;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCreateClusterBinding;

import java.io.File;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * In kind 0, true skips the existence check and forces Overwrite; in the other kinds it is
     * passed on to saveCluster or deleteMedia.
     */
    public final boolean confirm;
    /**
     * For kind 0 a ConflictResolution, which may be null; for kind 1 a Cluster.CustomCluster;
     * otherwise the Media to delete.
     */
    public final Object item;
    public final int kind;
    /**
     * For kind 0 the Ref.ObjectRef that receives the typed name; for kind 1 the
     * DialogCreateClusterBinding; otherwise the DeleteMediaDialog.
     */
    public final Object receiver;
    /**
     * For kind 0 the SaveMediaDialogFragment; for kind 1 the CreateClusterDialog; otherwise the
     * MediaBaseActivity.
     */
    public final Object owner;

    /**
     * Builds the save-dialog variant, and always fixes kind at 0.
     */
    public ActionClickListener(Ref.ObjectRef objectRef, SaveMediaDialogFragment saveMediaDialogFragment, boolean confirm, ConflictResolution conflictResolution) {
        this.kind = 0;
        this.receiver = objectRef;
        this.owner = saveMediaDialogFragment;
        this.confirm = confirm;
        this.item = conflictResolution;
    }

    @Override
    public final void onClick(View view) {
        boolean confirm = this.confirm;
        Object item = this.item;
        Object owner = this.owner;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                AppHelper appHelper = SaveMediaDialogFragment.helper;
                Ref.ObjectRef fileName = (Ref.ObjectRef) receiver;
                SaveMediaDialogFragment fragment = (SaveMediaDialogFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String name = String.valueOf(fragment.getBinding().nameEditText.getText());
                // The raw text goes into the shared ref before validation, so the ref holds the
                // name even when it is rejected below.
                fileName.element = name;
                HashMap cache = PathUtils.cache;
                // Any of these 14 characters rejects the name: "a:b" hits ':', a short toast
                // (duration 0) is shown, and onClick returns without touching the file system. The
                // toast uses AppContext when the fragment has no context.
                char[] cArr = {'/', '\n', '\r', '\t', '\0', '`', '?', '*', '\\', '<', '>', '|', '\"', ':'};
                for (int index = 0; index < 14; index++) {
                    if (kotlin.text.StringsKt.contains(name, cArr[index], false)) {
                        Context context = fragment.getContext();
                        android.widget.Toast.makeText(context == null ? AppContext.get() : context, R.string.filename_invalid_characters, 0).show();
                        return;
                    }
                }
                String folderPath = fragment.getTargetFolder2();
                Object enteredName = fileName.element;
                KProperty property = SaveMediaDialogFragment.propertyDelegates[1];
                String extension = (String) fragment.extensionDelegate.getValue(fragment, property);
                // For example, folder "/storage/Pictures", name "img" and extension "jpg" give
                // "/storage/Pictures/img.jpg".
                String str = folderPath + "/" + enteredName + "." + extension;
                ConflictResolution conflictResolution = (ConflictResolution) item;
                // The conflict dialog opens only when nothing was confirmed, no resolution was
                // given, and a file already exists at that path.
                if (!confirm && conflictResolution == null && new File(str).exists()) {
                    AppCompatEditText nameEditText = fragment.getBinding().nameEditText;
                    Intrinsics.checkNotNullExpressionValue(nameEditText, "nameEditText");
                    GalleryUtils.hideKeyboard(nameEditText);
                    AppHelper conflictHelper = CopyConflictDialog.companion;
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getParentFragmentManager();
                    conflictHelper.getClass();
                    AppHelper.showConflictDialog(childFragmentManager, false, R.string.this_file_exists);
                    // The old "conflict_strategy" listener is cleared first, so the result reaches
                    // a DialogCallback that carries the current path.
                    fragment.getParentFragmentManager().clearFragmentResultListener("conflict_strategy");
                    FragmentKt.setFragmentResultListener(fragment, "conflict_strategy", new DialogCallback(fragment, str, 2));
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                    // DelayedFragmentAction is launched only while the fragment's lifecycle scope
                    // is still active.
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new DelayedFragmentAction(fragment).load(s, c));
                    }
                } else {
                    // With confirm set, Overwrite replaces any given resolution. Without it, a
                    // null resolution reaches this branch only when the file does not exist, and
                    // Overwrite is used then too.
                    if (confirm) {
                        conflictResolution = ConflictResolution.Overwrite;
                    } else if (conflictResolution == null) {
                        conflictResolution = ConflictResolution.Overwrite;
                    }
                    fragment.applyConflictStrategy(conflictResolution, str);
                }
                return;
            case 1:
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) receiver;
                Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                CreateClusterDialog createClusterDialog = (CreateClusterDialog) owner;
                Intrinsics.checkNotNullParameter(createClusterDialog, "this$0");
                Editable text = binding.nameEdittext.getText();
                String clusterName;
                // A null Editable or a null text gives an empty cluster name. It is copied into a
                // final local so the coroutine lambda can capture it.
                if (text == null || (clusterName = text.toString()) == null) {
                    clusterName = "";
                }
                final String savedClusterName = clusterName;
                // The save runs in the dialog's lifecycle scope and gets the cluster, name,
                // binding and confirm flag.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(createClusterDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> SaveClusterContinuationKt.saveCluster(createClusterDialog, (Cluster.CustomCluster) item, savedClusterName, binding, this.confirm, completion));
                return;
            default:
                // Reached for every kind other than 0 and 1.
                DeleteMediaDialog deleteMediaDialog = (DeleteMediaDialog) receiver;
                Intrinsics.checkNotNullParameter(deleteMediaDialog, "this$0");
                MediaBaseActivity activity = (MediaBaseActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Media media = (Media) item;
                Intrinsics.checkNotNullParameter(media, "$media");
                deleteMediaDialog.deleteMedia(media, activity, confirm);
                return;
        }
    }

    /**
     * General constructor; receiver, owner and item must have the types that onClick casts them to
     * for the given kind.
     */
    public ActionClickListener(Object receiver, Object owner, Item item, boolean confirm, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.item = item;
        this.confirm = confirm;
    }

}
