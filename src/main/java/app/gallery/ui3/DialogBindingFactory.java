/*
 * Chooses and inflates the view binding for a family of bottom-sheet dialogs by an integer kind.
 * It also offers static helpers that build a dialog, fill its arguments and show it. Each helper
 * creates a fresh fragment and writes values through that fragment's property delegates, passing
 * the KProperty entry at the matching index. It then calls show with a fixed tag, which later
 * lookups by tag can use.
 */
package app.gallery.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import app.media2.BindingInflater;
import renmero.items.FoldersData;
import renmero.items.Media;
import androidx.viewbinding.ViewBinding;
import com.easy.apps.easygallerypro.databinding.DialogAppearanceBinding;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;
import com.easy.apps.easygallerypro.databinding.DialogCreateClusterBinding;
import com.easy.apps.easygallerypro.databinding.DialogFileSelectionBinding;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import com.easy.apps.easygallerypro.databinding.DialogMenuFolderBinding;
import com.easy.apps.easygallerypro.databinding.DialogMenuMediaBinding;
import com.easy.apps.easygallerypro.databinding.DialogSelectedFilesInfoBinding;
import com.easy.apps.easygallerypro.databinding.DialogSortingBinding;
import kotlin.reflect.KProperty;

public final class DialogBindingFactory implements BindingInflater {
    /**
     * Selects the layout in inflateBinding. Only 0, 1, 3, 5, 6, 7, 9 and 11 have their own case;
     * every other value inflates the sorting layout.
     */
    public final int kind;

    public DialogBindingFactory(int variant) {
        this.kind = variant;
    }

    /**
     * Shared instances for the folder and media menus. InjectableFragment(int) picks MEDIA_MENU
     * for type 3 and FOLDER_MENU for every other type.
     */
    public static final DialogBindingFactory FOLDER_MENU = new DialogBindingFactory(0);
    public static final DialogBindingFactory MEDIA_MENU = new DialogBindingFactory(1);

    public static void showMediaMenu(Media media, androidx.fragment.app.FragmentManager mediaManager) {
        Intrinsics.checkNotNullParameter(media, "media");
        FolderTargetDialog menuDialog = new FolderTargetDialog();
        // The index must match the property order in FolderTargetDialog.delegatedProperties; entry
        // 0 is the one given the media.
        KProperty property = FolderTargetDialog.delegatedProperties[0];
        menuDialog.dispatcher.setValue(menuDialog, property, media);
        menuDialog.show(mediaManager, "menu_dialog");
    }

    public static void showSortDialog(BrowseTab sortType, androidx.fragment.app.FragmentManager m, String folder) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        SortDialog inst = new SortDialog();
        KProperty[] properties = SortDialog.propertyDelegates;
        // Index 0 takes the sort type and index 1 the folder. The folder is not null-checked and
        // is stored as given.
        inst.typeDelegate.setValue(inst, properties[0], sortType);
        inst.folderDelegate.setValue(inst, properties[1], folder);
        inst.show(m, "sorting");
    }

    public static void showAudioDialog(androidx.fragment.app.FragmentManager mediaManager) {
        // Returns without showing when a fragment tagged audio_dialog already exists, so repeated
        // calls never stack a second player.
        if (mediaManager.findFragmentByTag("audio_dialog") != null)
            return;

        AudioPlayerDialog player = new AudioPlayerDialog();
        KProperty property = AudioPlayerDialog.delegatedProperties[0];
        com.google.android.gms.internal.measurement.e5_2.b(player, null).setValue(player, property, Boolean.FALSE);
        player.show(mediaManager, "audio_dialog");
    }

    public static void showFolderSelection(String restrictedPaths, FoldersData foldersData, androidx.fragment.app.FragmentManager m) {
        Intrinsics.checkNotNullParameter(foldersData, "foldersData");
        FolderPickDialog dialog = new FolderPickDialog();
        KProperty[] properties = FolderPickDialog.delegatedProps;
        // restrictedPaths goes to index 0 and is not null-checked; foldersData, checked above,
        // goes to index 1.
        dialog.emptyFoldersDelegate.setValue(dialog, properties[0], restrictedPaths);
        dialog.emptyFolderSetDelegate.setValue(dialog, properties[1], foldersData);
        dialog.show(m, "select_folders");
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // Example: kind 6 yields DialogCreateClusterBinding, while kind 2 or 4 falls to default
        // and yields DialogSortingBinding. Every case inflates with attachToParent false, so the
        // returned root is not yet added to parent.
        switch (kind) {
            case 0: {
                DialogMenuFolderBinding binding = DialogMenuFolderBinding.inflate(inflater, parent, false);
                // Fails fast if the generated inflate hands back null, rather than returning a
                // null binding.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 1: {
                DialogMenuMediaBinding binding = DialogMenuMediaBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 3: {
                DialogAppearanceBinding binding = DialogAppearanceBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 5: {
                DialogAudioBinding binding = DialogAudioBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 6: {
                DialogCreateClusterBinding binding = DialogCreateClusterBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 7: {
                DialogFileSelectionBinding binding = DialogFileSelectionBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 9: {
                DialogFolderIncludeExcludeBinding binding = DialogFolderIncludeExcludeBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 11: {
                DialogSelectedFilesInfoBinding binding = DialogSelectedFilesInfoBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            default: {
                DialogSortingBinding binding = DialogSortingBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
        }
    }
}
