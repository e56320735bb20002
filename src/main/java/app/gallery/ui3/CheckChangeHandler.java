/*
 * One check-change listener serves four owners and picks its behavior from kind. Kind 0 toggles a
 * folder target in FolderTargetDialog2. Kind 1 restyles a tag chip in TagPickDialog and may apply
 * the change at once. Kind 2 updates the select-all label and refreshes FolderSelectionFragment2.
 * Any other value sets the cover in CoverActivity from the first selected Media. owner and target
 * are cast inside each case, so kind must match the objects given to the constructor or a
 * ClassCastException is thrown. All coroutine work is launched in the owner's lifecycle scope.
 */
package app.gallery.ui3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.cover.CoverViewModel;
import app.gallery.ui4.CoverDeleteCoroutine;
import app.gallery2.BaseMediaFragment2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.gallery2.FolderSelectionFragment2;
import app.gallery2.FolderSelectionRefreshKt;
import androidx.core.content.ContextCompat;
import renmero.items.Media;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged. 0, 1 and 2 have their own cases, and every other
     * value, negative ones included, takes the cover branch.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment owner;
    /**
     * Holds the second object each branch needs: a DialogFolderTargetIncludeBinding, a Chip, a
     * FragmentFolderSelectionBinding or a CoverActivity, matching kind.
     */
    public final Object target;

    public CheckChangeHandler(androidx.fragment.app.Fragment fragment, Object obj, int i) {
        this.kind = i;
        this.owner = fragment;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object target = this.target;
        androidx.fragment.app.Fragment owner = this.owner;
        switch (kind) {
            case 0: {
                FolderTargetDialog2 dialog = (FolderTargetDialog2) owner;
                // Changes that arrive before the dialog sets isInitialized launch nothing, so the
                // toggle is dropped and not replayed later.
                if (dialog.isInitialized) {
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FolderTargetToggle(isChecked, dialog, (DialogFolderTargetIncludeBinding) target, null));
                }
                return;
            }
            case 1: {
                DialogBindingFactory companion = TagPickDialog.COMPANION;
                TagPickDialog dialog = (TagPickDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Chip chip = (Chip) target;
                Intrinsics.checkNotNullParameter(chip, "$this_apply");
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                ColorStateList colors;
                // The colors follow the chip's own checked state, not the isChecked argument.
                // Checked chips get the primary background and white text; unchecked chips get the
                // bg_ter background and the primary text color.
                if (chip.isChecked()) {
                    Context context = dialog.getContext();
                    // getContext is null once the dialog is detached, so this check throws in that
                    // case rather than passing null to ContextCompat.
                    Intrinsics.checkNotNull(context);
                    colors = ContextCompat.getColorStateList(context, R.color.color_primary);
                } else {
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNull(context);
                    colors = ContextCompat.getColorStateList(context, R.color.bg_ter);
                }
                chip.setChipBackgroundColor(colors);
                int textColor = chip.isChecked() ? R.color.white : R.color.text_color_primary;
                Context context = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                chip.setTextColor(context.getColor(textColor));
                // With instant apply, the selection is committed on every toggle. Otherwise this
                // handler only changes how the chip looks.
                if (dialog.isInstantApply()) {
                    dialog.applyChanges();
                }
                return;
            }
            case 2: {
                FolderSelectionFragment2.Companion companion = FolderSelectionFragment2.Companion;
                FolderSelectionFragment2 fragment = (FolderSelectionFragment2) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentFolderSelectionBinding binding = (FragmentFolderSelectionBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                // The select-all label coroutine launches on every change. The refresh below is
                // launched only once the fragment reports isInitialized.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.gallery2.SelectAllLabelCoroutine(null, fragment, isChecked));
                if (fragment.isInitialized) {
                    // The lambda forwards the coroutine's continuation to folderSelectionRefresh,
                    // so the refresh runs as the suspending body of this launch.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (coroutineScope, completion) -> FolderSelectionRefreshKt.folderSelectionRefresh(isChecked, fragment, binding, completion));
                }
                return;
            }
            default: {
                int requestCode = CoverActivity.REQUEST_CODE;
                BaseMediaFragment2 fragment = (BaseMediaFragment2) owner;
                CoverActivity activity = (CoverActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                // Unchecking does nothing in this branch; only checking sets a cover.
                if (isChecked) {
                    // Only Media items in the selection count. For a selection of [folder, mediaA,
                    // mediaB] the filter keeps [mediaA, mediaB], and firstOrNull picks mediaA.
                    Iterable items = fragment.getSelection().items;
                    ArrayList mediaItems = new ArrayList();
                    for (Object item : items) {
                        if (item instanceof Media) {
                            mediaItems.add(item);
                        }
                    }
                    Media media = (Media) CollectionsKt.firstOrNull(mediaItems);
                    // With no Media selected, the cover store and the selection stay unchanged,
                    // but the coroutine below is still launched.
                    if (media != null) {
                        CoverViewModel viewModel = activity.getCoverViewModel();
                        String path = media.getPath();
                        viewModel.coverStore.update(path);
                        // The selection is cleared only after the path has been handed to the
                        // cover store.
                        fragment.getSelection().clear();
                    }
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
                    CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Runs CoverDeleteCoroutine on the IO dispatcher inside the activity's
                    // lifecycle scope, so it is cancelled when the activity is destroyed.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new CoverDeleteCoroutine(null, activity));
                }
                return;
            }
        }
    }
}
