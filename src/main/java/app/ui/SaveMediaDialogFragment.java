/*
 * Dialog that asks for a file name and target folder before edited media is saved. Name, extension
 * and target folder are fragment arguments read through one shared delegate, keyed by the
 * reflective properties in propertyDelegates. Building the dialog fills in the fields, wires the
 * folder picker, cancel and save buttons, and launches a coroutine. When the user presses save,
 * the conflict setting selects a branch of applyConflictStrategy. sendResult posts the chosen path
 * and the two checkbox states as the "new_media_path" fragment result, then dismisses.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatEditText;

import renmero.prefs.PrefSettings;

import app.settings.SettingsRepository;

import com.easy.apps.easygallerypro.databinding.DialogSaveMediaBinding;
import androidx.core.os.BundleKt;

import app.backup.ConflictResolution;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.utils.CursorUtils;
import app.gallery.AppHelper;
import kotlin.reflect.KProperty;
import app.editor.CropCompleteAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import app.media2.GalleryUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class SaveMediaDialogFragment extends SettingsBaseFragment {
    /**
     * Indexes matter: 0 is name, 1 is extension and 2 is targetFolder, and onBuildDialog and
     * getTargetFolder fetch these entries by position to read the arguments.
     */
    public static final KProperty[] propertyDelegates = {new MutablePropertyReference1Impl(SaveMediaDialogFragment.class, "name", "getName()Ljava/lang/String;", 0),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SaveMediaDialogFragment.class, "extension", "getExtension()Ljava/lang/String;", 0)),
            new MutablePropertyReference1Impl(SaveMediaDialogFragment.class, "targetFolder", "getTargetFolder()Ljava/lang/String;", 0)};
    public static final AppHelper helper = new AppHelper();
    public static final AppHelper companion = helper;

    public PrefSettings prefSettings;

    /**
     * The view binding is created on first access and reused, so each getBinding call returns the
     * same views.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new SettingsRepository(4, this));
    public final kotlin.properties.ReadWriteProperty nameDelegate = e5_2.b(this, null);
    public final kotlin.properties.ReadWriteProperty extensionDelegate = nameDelegate;
    /**
     * All three fields share one argument delegate. The property passed to getValue decides which
     * argument is read.
     */
    public final kotlin.properties.ReadWriteProperty targetFolderDelegate = extensionDelegate;

    /**
     * Called with the user's conflict strategy and the entered name. SaveBoth sends a name that no
     * existing file in the target folder has; Overwrite sends the name unchanged; Skip sends
     * nothing and leaves the dialog open.
     */
    public final void applyConflictStrategy(ConflictResolution strategy, String name) {
        switch (strategy) {
            case SaveBoth: {
                // Picks a name that no file in the target folder uses yet.
                Iterable files = kotlin.collections.CollectionsKt.toList(GalleryUtils.listChildFiles(new File(getTargetFolder())));
                // The list is sized to the file count (10 when the count is unknown) so that it
                // does not grow while paths are added.
                ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                for (File file : (Iterable<File>) files) {
                    paths.add(file.getAbsolutePath());
                }
                // uniqueFileName receives the existing absolute paths as a set, so its uniqueness
                // check is a set lookup for each candidate.
                sendResult(GalleryUtils.uniqueFileName(name, kotlin.collections.CollectionsKt.toMutableSet(paths)));
                break;
            }
            case Overwrite: {
                AppCompatEditText editText = getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "nameEditText");
                // The keyboard is hidden before the result is sent, since sendResult dismisses the
                // dialog.
                GalleryUtils.hideKeyboard(editText);
                sendResult(name);
                break;
            }
            case Skip:
                break;
            default:
                // Any other enum constant reaching the switch ends in
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void dismiss() {
        // Runs on every dismissal, including the one inside sendResult, so the orientation change
        // made in onBuildDialog is reversed however the dialog closes.
        GalleryUtils.applyMediaOrientation(requireActivity());
        super.dismiss();
    }

    @Override
    public final void onBuildDialog(MaterialAlertDialogBuilder builder) {
        // The user cannot dismiss the dialog with back or an outside tap; it closes only through
        // cancel or a sent result.
        setCancelable(false);
        GalleryUtils.restoreOrientation(requireActivity());
        // The name sits in a shared reference so that the save listener reads the value held when
        // it runs, not one captured when it was created.
        Ref.ObjectRef nameRef = new Ref.ObjectRef();
        KProperty nameProperty = propertyDelegates[0];
        nameRef.element = (String) nameDelegate.getValue(this, nameProperty);
        getBinding().folderEditText.setText(GalleryUtils.toDisplayPath(getTargetFolder()));
        getBinding().nameEditText.setText((CharSequence) nameRef.element);
        AppCompatEditText editText = getBinding().nameEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "nameEditText");
        GalleryUtils.requestFocusAndShowKeyboard(editText, requireActivity());
        // A folder chosen elsewhere comes back as the "folder_selected" result and is handled by
        // the CropCompleteAction, tied to this fragment's lifecycle.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("folder_selected", this, new CropCompleteAction(2, this));
        getBinding().folderEditText.setOnClickListener(new LocationClickListener(this, 0));
        PrefSettings prefSettings2 = this.prefSettings;
        if (prefSettings2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefSettings");
            throw null;
        }
        ConflictResolution conflictStrategy = prefSettings2.getConflictStrategy();
        PrefSettings prefSettings3 = this.prefSettings;
        if (prefSettings3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefSettings");
            throw null;
        }
        boolean isAlwaysOverwriteOriginal = prefSettings3.isAlwaysOverwriteOriginal();
        getBinding().positive.setOnClickListener(new ActionClickListener(nameRef, this, isAlwaysOverwriteOriginal, conflictStrategy));
        // With always-overwrite on, the save listener is fired at once, so the dialog submits
        // without waiting for the user.
        if (isAlwaysOverwriteOriginal) {
            getBinding().positive.performClick();
        }
        getBinding().cancel.setOnClickListener(new LocationClickListener(this, 1));
        builder.setView(getBinding().getRoot());
        // Started last, after the view is set on the builder; the continuation receives this
        // fragment twice.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MoveMediaContinuation(this, null, this));
    }

    public final DialogSaveMediaBinding getBinding() {
        return (DialogSaveMediaBinding) this.binding$delegate.getValue();
    }

    public final String getTargetFolder() {
        KProperty targetFolderProperty = propertyDelegates[2];
        return (String) this.targetFolderDelegate.getValue(this, targetFolderProperty);
    }

    public final void sendResult(String result) {
        // Besides the path, the result carries the state of the "save date" and "save EXIF"
        // checkboxes under save_date and save_exif.
        requireActivity().getSupportFragmentManager().setFragmentResult("new_media_path", BundleKt.bundleOf(new Pair<>("path", result), new Pair<>("save_date", getBinding().saveDate.isChecked()),
                new Pair<>("save_exif", getBinding().saveExif.isChecked())));
        dismiss();
    }

    /**
     * The folder the media is saved into (the "targetFolder" argument).
     */
    public final String getTargetFolder2() {
        // Reads the same argument as getTargetFolder.
        return getTargetFolder();
    }
}
