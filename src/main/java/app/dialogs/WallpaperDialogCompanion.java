package app.dialogs;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui.WallpaperDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * What WallpaperDialog's companion does: shows the dialog that asks before the image at path
 * becomes the wallpaper. The path and the icon go into the dialog's arguments (under "path" and
 * "icon", the names its delegates read); onDismiss runs once when the dialog is cancelled or
 * dismissed.
 */
public final class WallpaperDialogCompanion {
    public static final WallpaperDialogCompanion INSTANCE = new WallpaperDialogCompanion();

    private WallpaperDialogCompanion() {
    }

    public static void show(String path, Bitmap icon, FragmentManager fragmentManager, FunctionReference onDismiss) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        WallpaperDialog dialog = new WallpaperDialog();
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        arguments.putParcelable("icon", icon);
        dialog.setArguments(arguments);
        dialog.dismissAction = (Function0) onDismiss;
        dialog.show(fragmentManager, "wallpaper_dialog");
    }
}
