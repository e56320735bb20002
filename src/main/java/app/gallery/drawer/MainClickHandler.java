/*
 * Short-click handler that acts on the activity it was built with, using the type fixed at
 * construction.
 */
package app.gallery.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMainBinding;

import app.media2.GalleryUtils;

/**
 * Type 0 is the navigation button: in pick mode it finishes the activity, otherwise it opens the
 * start drawer. Any other type calls activity.hasStoragePermission().
 */
public final class MainClickHandler implements View.OnClickListener {

    public final int type;
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0:

                int index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // isPickIntent is a static flag read on each click, so its current value decides
                // whether the click closes the activity or opens the drawer.
                if (GalleryUtils.isPickIntent) {
                    this.activity.finish();
                } else {
                    // 8388611 is Gravity.START
                    DrawerLayout root = ((ActivityMainBinding) this.activity.getBinding()).getRoot();
                    // DrawerLayout.openDrawer needs a drawer view with start gravity in the root
                    // layout; without one it throws.
                    root.openDrawer(8388611);
                }
                return;
            default:

                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.hasStoragePermission();
                return;
        }
    }
}
