/*
 * Applies the choice made in one of three dialogs when its positive button is pressed, with
 * selector picking the case. Case 0 turns the checked conflict option into a ConflictResolution
 * name posted under conflict_strategy. Case 1 writes the grouping preferences globally, for one
 * folder, or both, and then broadcasts sorted. The default case sets the home and lock screen
 * wallpaper from WallpaperDialog's file, depending on which checkboxes are ticked. Every case ends
 * by dismissing its dialog.
 */
package app.ui;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import app.backup.ConflictResolution;
import kotlin.jvm.internal.Intrinsics;
import app.media2.GalleryUtils;
import app.media2.MediaUris;
import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefGroupSavingFolders;
import app.gallery.AppContext;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCopyConflictStrategyBinding;
import com.easy.apps.easygallerypro.databinding.GroupLayoutBinding;
import com.easy.apps.easygallerypro.databinding.WallpaperBinding;
import androidx.core.os.BundleKt;
import java.io.File;
import java.io.InputStream;
import kotlin.Pair;

public final class DialogResultHandler implements DialogInterface.OnClickListener {
    public final int selector;

    public final Object first;
    public final Object second;

    /**
     * The argument order differs by case. For selectors 0 and 1, first is the binding and second
     * is the dialog, while the default case expects the WallpaperDialog first and the binding
     * second.
     */
    public DialogResultHandler(Object first, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.selector) {
            case 0: {
                DialogCopyConflictStrategyBinding binding = (DialogCopyConflictStrategyBinding) this.first;
                CopyConflictDialog copyConflictDialog = (CopyConflictDialog) this.second;
                ConflictResolution conflictResolution;
                switch (binding.strategyGroup.getCheckedRadioButtonId()) {
                    case R.id.overwrite:
                        conflictResolution = ConflictResolution.Overwrite;
                        break;
                    case R.id.saveBoth:
                        conflictResolution = ConflictResolution.SaveBoth;
                        break;
                    // A group with nothing checked reports -1, which also falls to default, so an
                    // empty selection resolves to Skip.
                    case R.id.skip:
                    default:
                        conflictResolution = ConflictResolution.Skip;
                        break;
                }
                // The enum's name, for example SaveBoth, is sent under the key strategy as a
                // String rather than the enum itself.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("strategy", conflictResolution.name()));
                copyConflictDialog.getParentFragmentManager().setFragmentResult("conflict_strategy", bundle);
                copyConflictDialog.dismiss();
                return;
            }
            case 1: {
                GroupLayoutBinding binding = (GroupLayoutBinding) this.first;
                GroupSettingsDialog groupSettingsDialog = (GroupSettingsDialog) this.second;
                boolean groupByPath = binding.groupPath.isChecked();
                PrefSortGroup.GroupDateBy groupDateBy;
                switch (binding.groupBox.getCheckedRadioButtonId()) {
                    case R.id.groupDay:
                        groupDateBy = PrefSortGroup.GroupDateBy.Day;
                        break;
                    case R.id.groupMonth:
                        groupDateBy = PrefSortGroup.GroupDateBy.Month;
                        break;
                    case R.id.groupNo:
                        groupDateBy = PrefSortGroup.GroupDateBy.No;
                        break;
                    // Any other checked id, including -1 for no selection, falls back to Year.
                    default:
                        groupDateBy = PrefSortGroup.GroupDateBy.Year;
                        break;
                }
                // saveGroup is written first because the condition below reads it back through the
                // getter.
                groupSettingsDialog.getPrefSortGroup().setSaveGroup(binding.saveGroup.isChecked());
                String folderPath = groupSettingsDialog.getFolderPath();
                boolean saveForFolder = binding.saveGroupFolder.isChecked();
                // The global setting changes unless only this folder's grouping is being saved
                if (groupSettingsDialog.getPrefSortGroup().getSaveGroup() || folderPath == null || !saveForFolder) {
                    groupSettingsDialog.getPrefSortGroup().setGroupMediaBy(groupDateBy.name());
                    groupSettingsDialog.getPrefSortGroup().setGroupByPath(groupByPath);
                }
                // Example: with a folder path, saveForFolder checked and saveGroup off, the
                // setting is stored only for that folder. With saveForFolder unchecked, the
                // folder's stored entry is deleted and the global values written above apply.
                if (folderPath != null) {
                    if (saveForFolder) {
                        PrefGroupSavingFolders folders = groupSettingsDialog.prefGroupSavingFolders;
                        if (folders == null) {
                            // prefGroupSavingFolders must be set before OK is pressed; if it is
                            // null, this throws an UninitializedPropertyAccessException naming the
                            // field.
                            Intrinsics.throwUninitializedPropertyAccessException("prefGroupSavingFolders");
                            throw null;
                        }
                        folders.saveGroupingForFolder(folderPath, new PrefGroupSavingFolders.GroupSetting(groupDateBy, groupByPath));
                    } else {
                        PrefGroupSavingFolders folders = groupSettingsDialog.prefGroupSavingFolders;
                        if (folders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefGroupSavingFolders");
                            throw null;
                        }
                        folders.delete(folderPath);
                    }
                }
                // The sorted broadcast goes out only after all preference writes, so a receiver
                // reads the updated values.
                GalleryUtils.sendEmptyBroadcast("sorted");
                groupSettingsDialog.dismiss();
                return;
            }
            default: {
                WallpaperDialog wallpaperDialog = (WallpaperDialog) this.first;
                WallpaperBinding binding = (WallpaperBinding) this.second;
                // The file from fileLazy is turned into one URI, and both wallpaper targets read
                // from it.
                Uri uri = GalleryUtils.getUriForFile((File) wallpaperDialog.fileLazy.getValue());
                // The home and lock screens are handled independently, each opening its own
                // stream, so ticking both reads and applies the same image twice.
                if (binding.desktop.isChecked()) {
                    try {
                        InputStream stream = AppContext.get().getContentResolver().openInputStream(MediaUris.normalize(uri));
                        if (stream != null) {
                            try {
                                WallpaperManager systemService = (WallpaperManager) AppContext.get().getSystemService("wallpaper");
                                if (systemService != null) {
                                    // FLAG_SYSTEM targets the home screen. The null crop hint uses
                                    // the whole image, and true allows the wallpaper to be backed
                                    // up.
                                    systemService.setStream(stream, null, true, WallpaperManager.FLAG_SYSTEM);
                                }
                            } catch (Throwable e) {
                                // On failure, the stream is closed with the error attached and the
                                // error is rethrown. The outer catch then handles it if it is an
                                // Exception.
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                        }
                    } catch (Exception e) {
                        // Failures are only printed, so the lock screen step and the dismiss still
                        // run.
                        e.printStackTrace();
                    }
                }
                if (binding.lockScreen.isChecked()) {
                    try {
                        InputStream stream = AppContext.get().getContentResolver().openInputStream(MediaUris.normalize(uri));
                        if (stream != null) {
                            try {
                                WallpaperManager systemService = (WallpaperManager) AppContext.get().getSystemService("wallpaper");
                                if (systemService != null) {
                                    systemService.setStream(stream, null, true, WallpaperManager.FLAG_LOCK);
                                }
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The dialog is dismissed whether or not either wallpaper call succeeded.
                wallpaperDialog.dismiss();
                return;
            }
        }
    }
}
