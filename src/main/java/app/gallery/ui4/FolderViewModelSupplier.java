/*
 * Supplies one of two results for a FolderActivity, depending on kind. Kind 0 passes the binding's
 * root DrawerLayout to a helper, calls setupViews and returns Unit. Any other kind builds a
 * FolderFragment for the activity's folder path. The fragment's two values are written through its
 * property delegates, using the entries of FolderFragment.PROPERTIES.
 */
package app.gallery.ui4;

import androidx.drawerlayout.widget.DrawerLayout;

import renmero.items.Folder;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;

import app.gallery2.BindingInflater;
import app.gallery2.FolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FolderViewModelSupplier implements Function0 {
    public final int kind;
    public final FolderActivity this$0;

    public FolderViewModelSupplier(FolderActivity folderActivity, int i) {
        this.kind = i;
        this.this$0 = folderActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FolderActivity folderActivity = this.this$0;
        switch (i) {
            case 0:
                int i2 = FolderActivity.requestCode;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                // The root of ActivityFolderBinding is a DrawerLayout, and it is handed to the
                // helper before the views are set up.
                DrawerLayout root = ((ActivityFolderBinding) folderActivity.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                com.bumptech.glide.d_2.e(root);
                // setupViews runs only after the helper call on the root has returned.
                folderActivity.setupViews();
                return Unit.INSTANCE;
            default:
                int i3 = FolderActivity.requestCode;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                BindingInflater bindingInflater = FolderFragment.CREATOR;
                Folder folder = folderActivity.folder;
                if (folder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
                String path = folder.getPath();
                // This is null when the launching intent had no start_media_path extra, and it is
                // stored as it is.
                String stringExtra = folderActivity.getIntent().getStringExtra("start_media_path");
                bindingInflater.getClass();
                Intrinsics.checkNotNullParameter(path, "folderPath");
                FolderFragment folderFragment = new FolderFragment();
                // Index 0 of PROPERTIES goes with the folder path delegate and index 1 with the
                // start media path delegate. Swapping them would hand each delegate the other's
                // property descriptor.
                kotlin.reflect.KProperty[] properties = FolderFragment.PROPERTIES;
                kotlin.reflect.KProperty folderPathProperty = properties[0];
                folderFragment.folderPathDelegate.setValue(folderFragment, folderPathProperty, path);
                kotlin.reflect.KProperty startMediaPathProperty = properties[1];
                folderFragment.startMediaPathDelegate.setValue(folderFragment, startMediaPathProperty, stringExtra);
                return folderFragment;
        }
    }
}
