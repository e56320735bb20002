/*
 * Static helpers used from gallery screens: one builds Android 4x5 color matrices from a filter
 * index, contrast and brightness, and the others show a toast or dialogs, or launch coroutines in
 * an activity's lifecycle scope that show or dismiss a file-operation progress dialog. Each dialog
 * helper creates a fresh dialog, sets its delegated properties, then shows it under a fixed tag,
 * so the properties must be set before show. An instance of the class also serves three unrelated
 * callback roles, and the two static fields can hold such instances.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Format;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.backup.HideFolderAction;
import androidx.viewbinding.ViewBinding;
import app.callbacks.DefaultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialog.DeleteTrashDialog;
import androidx.media3.extractor.text.SubtitleParser;
import app.filters.ColorFilters;
import kotlin.jvm.functions.Function1;
import app.media2.BindingInflater;
import app.restore.InfoDialogs;
import app.ui.CopyConflictDialog;

import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding;
import androidx.core.os.BundleKt;


import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import progress.DismissProgressAction;
import progress.FileOperationOwner;
import progress.ShowProgressAction;

/**
 * A single object that inflates the appearance-folder binding, provides EditTextPreference
 * summaries, and acts as a subtitle parser factory that accepts no format.
 */
public final class AppHelper implements SubtitleParser.Factory, Preference.SummaryProvider,
        BindingInflater {

    public static AppHelper instance;
    public static AppHelper secondaryInstance;

    /**
     * Returns a 4x5 color matrix: a saturation matrix for filter 0, one of the preset
     * filters for 1 to 9 or the identity otherwise, scaled by {@code contrast} and
     * shifted by {@code brightness}.
     *
     * @param contrast   scale applied to the color channels; 1 leaves them unchanged
     * @param saturation saturation used by filter 0; 1 leaves the colors unchanged
     * @param filter     index of the filter
     * @param brightness offset added to each color channel
     * @return a new 20-element matrix
     */
    public static float[] buildColorMatrix(float contrast, float saturation, int filter,
                                           int brightness) {
        float[] identity = ColorFilters.IDENTITY;
        float[] final_matrix;
        // Each preset is cloned so the contrast and brightness loop below writes to a new array;
        // without the clone it would alter the shared static arrays in ColorFilters and every
        // later call.
        switch (filter) {
            case 0: {
                // Worked example: saturation 0 gives inverse 1, so rows 0 to 2 all become 0.3086,
                // 0.6094, 0.082 and every output channel gets the same weighted sum, which is
                // gray; saturation 1 gives inverse 0, leaving 1 on the diagonal and 0 elsewhere.
                float inverse = 1 - saturation;
                float r = 0.3086F * inverse;
                float g = 0.6094F * inverse;
                float b = inverse * 0.082F;
                // Only the 3x3 red, green and blue block is overwritten; the alpha column, offset
                // column and alpha row keep the values from ColorFilters.IDENTITY.
                final_matrix = identity.clone();
                final_matrix[0] = r + saturation;
                final_matrix[1] = g;
                final_matrix[2] = b;
                final_matrix[5] = r;
                final_matrix[6] = saturation + g;
                final_matrix[7] = b;
                final_matrix[10] = r;
                final_matrix[11] = g;
                final_matrix[12] = saturation + b;
                break;
            }

            case 1:
                final_matrix = ColorFilters.PRESET_1.clone();
                break;

            case 2:
                final_matrix = ColorFilters.PRESET_2.clone();
                break;

            case 3:
                final_matrix = ColorFilters.PRESET_3.clone();
                break;

            case 4:
                final_matrix = ColorFilters.PRESET_4.clone();
                break;

            case 5:
                final_matrix = ColorFilters.PRESET_5.clone();
                break;

            case 6:
                final_matrix = ColorFilters.PRESET_6.clone();
                break;

            case 7:
                final_matrix = ColorFilters.PRESET_7.clone();
                break;

            case 8:
                final_matrix = ColorFilters.PRESET_8.clone();
                break;

            case 9:
                final_matrix = ColorFilters.PRESET_9.clone();
                break;

            // Any index below 0 or above 9 falls back to the identity, so an unknown filter is not
            // an error.
            default:
                final_matrix = identity.clone();
                break;
        }

        // Contrast keeps mid-gray in place, so the channels are shifted by half of what the scale removes
        float translate = (1.0F - contrast) / 2.0F * 255.0F;
        // Rows 0 to 2 produce red, green and blue; row 3 (alpha) is never touched. In each row
        // only the first three entries are scaled, so the alpha input at start+3 keeps its weight,
        // and start+4 is the constant offset.
        for (int row = 0; row < 3; row++) {
            int start = row * 5;
            int end = start + 3;
            for (int index = start; index < end; index++) {
                final_matrix[index] *= contrast;
            }
            int offset = start + 4;
            // Example: contrast 1.5 and brightness 10 give translate = -0.5 / 2 * 255 = -63.75, so
            // each color offset gains -53.75 on top of any preset offset, which itself is not
            // scaled by contrast.
            final_matrix[offset] = brightness + translate + final_matrix[offset];
        }
        return final_matrix;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false: the container only supplies layout parameters and the caller
        // attaches the root view itself.
        FragmentAppearanceFolderBinding inflate = FragmentAppearanceFolderBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final SubtitleParser create(Format format) {
        // supportsFormat always returns false, so callers that check it first never reach this
        // throw.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final int getCueReplacementBehavior(Format format) {
        // The same constant for every format, including null.
        return 1;
    }

    @Override
    public final boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        // Any preference other than an EditTextPreference throws ClassCastException here.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Throws NullPointerException when preference is null.
        editTextPreference.getClass();
        // TextUtils.isEmpty is true for both null and empty text, so either shows the library's
        // not-set string.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(androidx.preference.R.string.not_set) : editTextPreference.getText();
    }

    /**
     * Shows the unexpected-error toast.
     */
    public static void showError(android.app.Activity activity) {
        // Duration 0 is Toast.LENGTH_SHORT.
        android.widget.Toast.makeText(activity, com.easy.apps.easygallerypro.R.string.unexpected_error, 0).show();
    }

    public static void launchInLifecycle(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; the activity is passed twice to DismissProgressAction.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new DismissProgressAction(activity, activity).run(completion));
    }

    public static void showDeleteTrashDialog(FragmentManager manager, boolean forOneMedia) {
        DeleteTrashDialog deleteTrashDialog = new DeleteTrashDialog();
        // The flag is stored through the dialog's property delegate before show, so the dialog has
        // it once it is created.
        deleteTrashDialog.forOneMedia$delegate.setValue(deleteTrashDialog, DeleteTrashDialog.$$delegatedProperties[0], forOneMedia);
        deleteTrashDialog.show(manager, "delete_trash_media");
    }

    public static void showConflictStrategyDialog(FragmentManager manager, boolean canSkip, int namesCount) {

        CopyConflictDialog conflictDialog = new CopyConflictDialog();
        conflictDialog.showSkip.setValue(conflictDialog, CopyConflictDialog.properties[0], canSkip);
        // The int goes to the dialog's titleRes property, whatever the parameter name says.
        conflictDialog.titleRes.setValue(conflictDialog, CopyConflictDialog.properties[1], namesCount);

        conflictDialog.show(manager, "conflict_strategy");
    }

    /**
     * The copy-conflict dialog with the given title (showConflictStrategyDialog).
     */
    public static void showConflictDialog(FragmentManager manager, boolean canSkip, int titleRes) {
        // Same dialog and tag as showConflictStrategyDialog; titleRes is passed through as its
        // third argument.
        showConflictStrategyDialog(manager, canSkip, titleRes);
    }

    public static void showRestoreMediaDialog(FragmentManager manager, boolean onSelected) {
        InfoDialogs infoDialog = new InfoDialogs();
        // onSelected is stored as the dialog's singleMedia flag.
        infoDialog.singleMedia.setValue(infoDialog, InfoDialogs.properties[0], onSelected);
        infoDialog.show(manager, "restore_media");
    }

    public static void showProgressDialog(FragmentActivity activity, HideFolderAction action, int mask) {
        Function1 onResume = action;
        AtomicReference reference = FileOperationOwner.current;
        // Bit 4 of the mask selects the default onResume callback
        if ((mask & 4) != 0) {
            onResume = new DefaultCallback(3);
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onResume, "onResume");
        // Looking up the "progress" tag first keeps a second progress dialog from being shown
        // while one exists.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("progress");
        // When one exists nothing more happens: its onResume is not replaced, and the given action
        // or default callback is not used.
        if (fragment != null && fragment instanceof FileOperationOwner) {
            FileOperationOwner dialog = (FileOperationOwner) fragment;
        } else {
            FileOperationOwner dialog = new FileOperationOwner();
            dialog.onResume = onResume;
            // The dialog gets a lock_back_stack argument set to true.
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("lock_back_stack", true)));
            // Showing runs as a coroutine in the activity's lifecycle scope through
            // ShowProgressAction, so it does not happen synchronously in this call.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ShowProgressAction(activity, dialog, activity).run(completion));
        }
    }
}
