package app.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.appearance.AppearanceBindingAction;
import app.appearance.ClusterAppearanceFragment;
import app.appearance.FolderAppearanceBinder;
import app.appearance.FolderAppearanceFragment;
import app.ui.ColorPickerDialog;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import com.easy.apps.easygallerypro.databinding.DialogSaveMediaBinding;
import renmero.items.Cluster;
import renmero.items.Folder;
import renmero.items.Media;
import renmero.items.MediaAppearance;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the fragments' lazy values, one class for all of them: kind picks what
 * the owner fragment's lazy holds. The value is built on first read, from the owner's arguments
 * or layout inflater.
 */
public final class SettingsRepository implements Function0<Object> {
    public final int kind;
    public final Fragment owner;

    public SettingsRepository(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                // MediaDetailDialog: the media passed as JSON under "media".
                Media media = Media.Companion.fromJson(owner.requireArguments());
                if (media == null) {
                    throw new NullPointerException("Must be put media to args");
                }
                return media;
            }
            case 3:
                // TagNameDialog: its name field layout.
                return DialogNameBinding.inflate(owner.getLayoutInflater());
            case 4:
                // SaveMediaDialogFragment: its form layout.
                return DialogSaveMediaBinding.inflate(owner.getLayoutInflater());
            case 5: {
                // WallpaperDialog: the image file under "path".
                String path = owner.requireArguments().getString("path");
                if (path == null) {
                    throw new NullPointerException("Must be put path to args");
                }
                return new File(path);
            }
            case 9: {
                // DeleteMediaDialog: the media passed as JSON under "media".
                Media media = Media.Companion.fromJson(owner.requireArguments());
                if (media == null) {
                    throw new NullPointerException("Must be put media to args");
                }
                return media;
            }
            case 10: {
                // DeleteFolderDialog: the folder passed as JSON under "folder".
                Folder folder = Folder.Companion.fromJson(owner.requireArguments());
                if (folder == null) {
                    throw new NullPointerException("Must be put folder to args");
                }
                return folder;
            }
            case 8: {
                // DeleteCollectionDialog: the collection passed as its string form under "cluster".
                String string = owner.requireArguments().getString("cluster");
                Cluster cluster = string == null ? null : Cluster.Companion.from(string);
                if (cluster == null) {
                    throw new NullPointerException("Must be put cluster to args");
                }
                return cluster;
            }
            case 16: {
                // FileViewerFragment: the viewed file's path under "path".
                String path = owner.requireArguments().getString("path");
                if (path == null) {
                    throw new NullPointerException("Must be put path to args");
                }
                return path;
            }
            case 17: {
                // ClusterAppearanceFragment: the five template previews (view types 0 to 4).
                ClusterAppearanceFragment fragment = (ClusterAppearanceFragment) owner;
                return fragment.withBinding(new FolderAppearanceBinder(fragment, 3));
            }
            case 18: {
                // FolderAppearanceFragment: the five template previews (view types 0 to 4).
                FolderAppearanceFragment fragment = (FolderAppearanceFragment) owner;
                return fragment.withBinding(new AppearanceBindingAction(fragment, 1));
            }
            case 19: {
                // MediaAppearanceFragment: the edited appearance, parsed from "appearance".
                String json = owner.requireArguments().getString("appearance");
                if (json == null) {
                    throw new NullPointerException("Must be put appearance to args");
                }
                return MediaAppearance.Companion.fromJson(json);
            }
            case 21: {
                // BaseImageFragment: whether the editor page takes part in the shared-element
                // transition (the argument that opens it; off when absent).
                Bundle args = owner.getArguments();
                return args != null && args.getBoolean("shared_element", false);
            }
            case 22:
                // DrawFragment: its colour picker.
                return new ColorPickerDialog();
            default:
                throw new IllegalArgumentException("SettingsRepository kind " + kind);
        }
    }
}
