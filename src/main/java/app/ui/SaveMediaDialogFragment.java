package app.ui;

import androidx.appcompat.widget.AppCompatEditText;

import renmero.prefs.PrefSettings;

import bindingfactory.SettingsRepository;

import collections.CollectionUtils;
import collections.IterableUtils;

import com.easy.apps.easygallerypro.databinding.DialogSaveMediaBinding;
import com.google.android.gms.internal.measurement.e5_2;

import app.backup.ConflictResolution;
import core.CoverSizeHolder;
import coroutines.CoroutineLauncher;
import delegates.ArgumentDelegate;
import dialogbuilder.ConfigBuilder;
import fragments.CursorUtils;
import lazyfactory.TintUtils;
import app.gallery.AppHelper;
import properties.DateFieldProperty;
import app.editor.CropCompleteAction;
import app.collections.Intrinsics;
import app.collections.PropertyReference1;
import runtime.ReflectionSupport;
import app.collections.StringRef;
import app.media2.GalleryUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Save dialog for an edited file. It reports the chosen path plus the save_date and save_exif
 * checkbox states under "new_media_path".
 */
public final class SaveMediaDialogFragment extends SettingsBaseFragment {
    /**
     * The order is name, extension, targetFolder. The code below reads index 0 and index 2 by
     * position, so reordering breaks them.
     */
    public static final DateFieldProperty[] propertyDelegates = {new PropertyReference1(SaveMediaDialogFragment.class, "name", "getName()Ljava/lang/String;"),
            android.support.v4.media.c_2.u(ReflectionSupport.FACTORY, SaveMediaDialogFragment.class, "extension", "getExtension()Ljava/lang/String;"),
            new PropertyReference1(SaveMediaDialogFragment.class, "targetFolder", "getTargetFolder()Ljava/lang/String;")};
    public static final AppHelper helper = new AppHelper();

    public PrefSettings prefSettings;

    public final CoverSizeHolder binding$delegate = TintUtils.lazy(new SettingsRepository(4, this));
    public final ArgumentDelegate nameDelegate = ArgumentDelegate.INSTANCE;
    public final ArgumentDelegate extensionDelegate = nameDelegate;
    /**
     * All three fields share one ArgumentDelegate. The property passed to getValue decides which
     * argument is read.
     */
    public final ArgumentDelegate targetFolderDelegate = extensionDelegate;

    /**
     * Skip sends nothing and leaves the dialog open. Only Overwrite hides the keyboard before
     * sending.
     */
    public final void applyConflictStrategy(ConflictResolution strategy, String name) {
        switch (strategy) {
            case SaveBoth: {
                // Picks a name that no file in the target folder uses yet.
                Iterable files = CollectionUtils.toList(GalleryUtils.listChildFiles(new File(getTargetFolder())));
                // The list capacity comes from the file count when known, and 10 otherwise.
                ArrayList paths = new ArrayList<>(IterableUtils.collectionSizeOrDefault(files, 10));
                for (File file : (Iterable<File>) files) {
                    paths.add(file.getAbsolutePath());
                }
                // The existing names are compared as absolute paths in a set, so an empty folder
                // returns a name unique against nothing.
                sendResult(GalleryUtils.uniqueFileName(name, CollectionUtils.toSet(paths)));
                break;
            }
            case Overwrite: {
                AppCompatEditText editText = getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "nameEditText");
                GalleryUtils.hideKeyboard(editText);
                sendResult(name);
                break;
            }
            case Skip:
                break;
            default:
                // Any ConflictResolution constant not listed above throws instead of being
                // ignored.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void n0() {
        GalleryUtils.applyMediaOrientation(c0());
        // sendResult ends here, so every sent result also runs applyMediaOrientation and p0.
        p0(false, false);
    }

    @Override
    public final void onBuildDialog(ConfigBuilder builder) {
        r0(false);
        GalleryUtils.restoreOrientation(c0());
        StringRef nameRef = new StringRef();
        DateFieldProperty nameProperty = propertyDelegates[0];
        // The initial name is held in a StringRef handed to the positive listener, not read again
        // from the field.
        nameRef.value = (String) nameDelegate.getValue(this, nameProperty);
        getBinding().folderEditText.setText(GalleryUtils.toDisplayPath(getTargetFolder()));
        getBinding().nameEditText.setText((CharSequence) nameRef.value);
        AppCompatEditText editText = getBinding().nameEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "nameEditText");
        GalleryUtils.requestFocusAndShowKeyboard(editText, c0());
        // The "folder_selected" listener is registered on the root fragment's manager, with this
        // fragment as its lifecycle owner.
        CursorUtils.rootFragment(this).r().d0("folder_selected", this, new CropCompleteAction(2, this));
        getBinding().folderEditText.setOnClickListener(new LocationClickListener(this, 0));
        PrefSettings prefSettings2 = this.prefSettings;
        // prefSettings must be injected before the dialog is built, or an
        // UninitializedPropertyAccessException is thrown.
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
        // With always-overwrite on, positive is clicked during the build, before the cancel
        // listener and setView are applied.
        if (isAlwaysOverwriteOriginal) {
            getBinding().positive.performClick();
        }
        getBinding().cancel.setOnClickListener(new LocationClickListener(this, 1));
        builder.setView(getBinding().getRoot());
        // The coroutine is launched last, after the view is set on the builder.
        CoroutineLauncher.launch(androidx.lifecycle.y0_2.f(this), null, null, new MoveMediaContinuation(this, null, this), 3);
    }

    public final DialogSaveMediaBinding getBinding() {
        return (DialogSaveMediaBinding) this.binding$delegate.getValue();
    }

    public final String getTargetFolder() {
        DateFieldProperty targetFolderProperty = propertyDelegates[2];
        return (String) this.targetFolderDelegate.getValue(this, targetFolderProperty);
    }

    public final void sendResult(String result) {
        // Both checkboxes are read at send time, so a change made just before confirming is
        // included.
        c0().r().c0("new_media_path", e5_2.d(new Pair<>("path", result), new Pair<>("save_date", getBinding().saveDate.isChecked()),
                new Pair<>("save_exif", getBinding().saveExif.isChecked())));
        n0();
    }
}
