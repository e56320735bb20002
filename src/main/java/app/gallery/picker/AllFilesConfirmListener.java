package app.gallery.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.g1_2;

import kotlin.jvm.functions.Function1;

/**
 * The "all_files_confirm" answer of GrantAllFilesDialog: opens the system's all-files-access
 * screen for this app through the storage-access launcher; PermissionResultCallback kind 0 then
 * hands the outcome to the callback waiting in the launcher.
 */
public final class AllFilesConfirmListener implements FragmentResultListener {
    public final g1_2 launcher;
    public final Function1 callback;

    public AllFilesConfirmListener(g1_2 launcher, Function1 callback) {
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) launcher.s;
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                Uri.parse("package:" + activity.getPackageName()));
        try {
            ((ActivityResultLauncher) launcher.u).launch(intent);
        } catch (Exception e) {
            // Some devices have no per-app screen; the general list is opened instead.
            ((ActivityResultLauncher) launcher.u).launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
        }
    }
}
