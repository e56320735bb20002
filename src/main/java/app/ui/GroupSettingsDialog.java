/*
 * Shows a dialog for choosing how media are grouped: not at all, or by day, month or year, plus
 * grouping by path. It can also save the choice for one folder. configureDialog loads any setting
 * saved for the "folder" argument and the setting currently in effect, then pre-checks the
 * matching views. It hands the OK button to DialogResultHandler with the binding, and the dismiss
 * event to DialogClickHandler. prefGroupSavingFolders, prefSort and sortingHelper must be assigned
 * before configureDialog runs; a missing one throws UninitializedPropertyAccessException.
 * openDialogFor is the entry point that supplies the folder argument.
 */
package app.ui;

import app.ui.listeners.DialogClickHandler;
import android.view.View;
import android.widget.TextView;

import app.args.ArgumentDelegate;
import app.cache.MediaCacheDbProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.media2.ItemSorter;
import kotlin.reflect.KProperty;
import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefGroupSavingFolders;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.GroupLayoutBinding;

import kotlin.NoWhenBranchMatchedException;

public final class GroupSettingsDialog extends BaseHiltSortFragment {
    public static final MediaCacheDbProvider spacingHelper;
    /**
     * Holds the single property reference for "folder"; getFolder passes it to folderDelegate.
     */
    public static final KProperty[] folderProps;
    public PrefGroupSavingFolders prefGroupSavingFolders;
    public PrefSortGroup prefSort;
    public ItemSorter sortingHelper;
    public final ArgumentDelegate folderDelegate = ArgumentDelegate.INSTANCE;

    /**
     * Returns null when the dialog was opened without a folder, which hides the folder-save
     * options.
     */
    public final String getFolder() {
        return (String) this.folderDelegate.getValue(this, folderProps[0]);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when prefSort was
     * never assigned.
     */
    public final PrefSortGroup getPrefSort() {
        PrefSortGroup prefSortGroup = this.prefSort;
        if (prefSortGroup != null) {
            return prefSortGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefSort");
        throw null;
    }

    @Override
    public final void configureDialog(final MaterialAlertDialogBuilder builder) {
        PrefGroupSavingFolders prefGroupSavingFolders = this.prefGroupSavingFolders;
        if (prefGroupSavingFolders == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefGroupSavingFolders");
            throw null;
        }
        // A null result means no group setting is saved for this folder; it decides whether the
        // save-for-folder box starts checked.
        final PrefGroupSavingFolders.GroupSetting savedGroup = prefGroupSavingFolders.getSavedGroup(getFolder());
        ItemSorter itemSorter = this.sortingHelper;
        if (itemSorter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortingHelper");
            throw null;
        }
        // This is the setting in effect for the folder, which may come from a saved choice or a
        // default; it drives the radio and path checks.
        final PrefGroupSavingFolders.GroupSetting groupSetting = itemSorter.getGroupSetting(getFolder());
        final GroupLayoutBinding inflate = GroupLayoutBinding.inflate(getLayoutInflater());
        TextView saveGroupFolder = inflate.saveGroupFolder;
        Intrinsics.checkNotNullExpressionValue(saveGroupFolder, "saveGroupFolder");
        // The label reads "folder" when the host is a FolderActivity, and "cluster" for any other
        // host.
        saveGroupFolder.setText(requireActivity() instanceof FolderActivity ? R.string.save_for_folder : R.string.save_for_cluster);
        TextView saveGroupFolderDesc = inflate.saveGroupFolderDesc;
        Intrinsics.checkNotNullExpressionValue(saveGroupFolderDesc, "saveGroupFolderDesc");
        saveGroupFolderDesc.setText(requireActivity() instanceof FolderActivity ? R.string.save_group_for_folder_description : R.string.save_group_for_cluster_description);
        PrefSortGroup.GroupDateBy groupDateBy = groupSetting.getGroupDateBy();
        // Exactly one of the four options is checked. The default branch throws, which can happen
        // only if GroupDateBy gains a constant that has no case here.
        switch (groupDateBy) {
            case No:
                inflate.groupNo.setChecked(true);
                break;
            case Day:
                inflate.groupDay.setChecked(true);
                break;
            case Month:
                inflate.groupMonth.setChecked(true);
                break;
            case Year:
                inflate.groupYear.setChecked(true);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        inflate.saveGroup.setChecked(getPrefSort().getSaveGroup());
        inflate.groupPath.setChecked(groupSetting.isGroupByDir());
        View saveGroupFolder2 = inflate.saveGroupFolder;
        Intrinsics.checkNotNullExpressionValue(saveGroupFolder2, "saveGroupFolder");
        // 0 is View.VISIBLE and 8 is View.GONE, so both folder-save views disappear when no folder
        // was given.
        saveGroupFolder2.setVisibility(getFolder() != null ? 0 : 8);
        inflate.saveGroupFolder.setChecked(savedGroup != null);
        View saveGroupFolderDesc2 = inflate.saveGroupFolderDesc;
        Intrinsics.checkNotNullExpressionValue(saveGroupFolderDesc2, "saveGroupFolderDesc");
        saveGroupFolderDesc2.setVisibility(getFolder() != null ? 0 : 8);
        builder.setTitle(R.string.group_media_by);
        // Each inset is 8 dp converted to pixels and truncated: density 2.75 gives 22 px, and
        // density 1.5 gives 12 px.
        builder.setBackgroundInsetTop((int) (8 * requireContext().getResources().getDisplayMetrics().density));
        builder.setBackgroundInsetBottom((int) (8 * requireContext().getResources().getDisplayMetrics().density));
        builder.setBackgroundInsetStart((int) (8 * requireContext().getResources().getDisplayMetrics().density));
        builder.setBackgroundInsetEnd((int) (8 * requireContext().getResources().getDisplayMetrics().density));
        // The OK handler gets the binding, so it reads the choices at click time rather than the
        // values shown at setup.
        builder.setView(inflate.getRoot())
                .setPositiveButton(R.string.ok, new DialogResultHandler(inflate, 1, this))
                .setOnDismissListener(new DialogClickHandler(2, this));
    }

    /**
     * Shows the group settings for folder, the node the choice may be saved for; null gives the
     * global settings only.
     */
    public static void openDialogFor(androidx.fragment.app.FragmentManager fragmentManager, String folder) {
        GroupSettingsDialog dialog = new GroupSettingsDialog();
        dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("folder", folder)));
        // The dialog is shown under the tag "group_settings"; the folder travels in the arguments
        // bundle.
        dialog.show(fragmentManager, "group_settings");
    }

    static {
        // Creates the reference to the "folder" property used as the delegate key.
        MutablePropertyReference1Impl propertyReference1 = new MutablePropertyReference1Impl(GroupSettingsDialog.class, "folder", "getFolder()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(propertyReference1);
        folderProps = new KProperty[]{propertyReference1};
        spacingHelper = new MediaCacheDbProvider(3);
    }

    /**
     * Same value as getPrefSort, and it throws the same way when prefSort is unassigned.
     */
    public final PrefSortGroup getPrefSortGroup() {
        return getPrefSort();
    }

    /**
     * The folder the dialog was opened for, or null (the "folder" argument).
     */
    public final String getFolderPath() {
        return getFolder();
    }
}
