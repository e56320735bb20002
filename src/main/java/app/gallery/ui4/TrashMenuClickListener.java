/*
 * Handles clicks for the trash screen's controls. The overflow branch builds a popup from
 * trash_menu anchored on the clicked view and tints its icons. It reads once whether the trash
 * fragment's media list is empty. That flag greys every icon and is passed to TrashMenuListener,
 * which handles the chosen item.
 */
package app.gallery.ui4;

import android.graphics.drawable.Drawable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

import app.gallery.ui3.BrowseTab;
import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui3.SortDialog;

import com.easy.apps.easygallery.activity.TrashActivity;
import com.easy.apps.easygallerypro.R;

import android.view.Menu;

/**
 * One listener serves several trash-screen controls. Action 0 opens search, 1 opens the media sort
 * dialog, 2 shows the overflow menu, and any other value finishes the activity.
 */
public final class TrashMenuClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; it picks the branch in onClick.
     */
    public final int action;
    public final TrashActivity activity;

    public TrashMenuClickListener(TrashActivity trashActivity, int i) {
        this.action = i;
        this.activity = trashActivity;
    }

    @Override
    public final void onClick(View view) {
        final TrashActivity trashActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = TrashActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(trashActivity, "this$0");
                trashActivity.getSearchMenuPlugin().open();
                break;
            case 1:
                int i10 = TrashActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(trashActivity, "this$0");
                DialogBindingFactory companion = SortDialog.companion;
                BrowseTab browseTab = BrowseTab.Media;
                FragmentManager supportFragmentManager = trashActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                companion.getClass();
                // The Media tab is passed, so sorting applies to media rather than albums. The
                // third argument is null.
                DialogBindingFactory.showSortDialog(browseTab, supportFragmentManager, null);
                break;
            case 2:
                int i11 = TrashActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(trashActivity, "this$0");
                // Sampled once when the menu opens, so the greying and the item listener do not
                // follow later changes to the list.
                final boolean isEmpty = trashActivity.getTrashFragment().getMediaList().items.isEmpty();
                // 48 is Gravity.TOP, so the popup is aligned to the top of the anchor view.
                PopupMenu popupMenu = new PopupMenu(trashActivity, view, 48);
                MenuInflater menuInflater = trashActivity.getMenuInflater();
                Menu menuModel = popupMenu.getMenu();
                menuInflater.inflate(R.menu.trash_menu, menuModel);
                // Popup menus hide icons by default; without this the tints set below would never
                // be seen.
                popupMenu.setForceShowIcon(true);
                MenuItem restoreAllItem = menuModel.findItem(R.id.restoreAll);
                // findItem returns null when the id is missing from the inflated menu, in which
                // case no tint is applied.
                if (restoreAllItem != null) {
                    Drawable drawable = restoreAllItem.getIcon();
                    if (drawable != null) {
                        drawable.setTint(trashActivity.getColor(R.color.color_accent));
                    }
                }
                MenuItem deleteAllItem = menuModel.findItem(R.id.deleteAll);
                if (deleteAllItem != null) {
                    Drawable drawable2 = deleteAllItem.getIcon();
                    if (drawable2 != null) {
                        drawable2.setTint(trashActivity.getColor(R.color.red_400));
                    }
                }
                // This pass runs after the accent and red tints, so on an empty trash it overrides
                // them with the secondary text color.
                if (isEmpty) {
                    // An empty trash greys out every menu entry
                    for (int i12 = 0; i12 < menuModel.size(); i12++) {
                        MenuItem item = menuModel.getItem(i12);
                        if (item == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        Drawable icon = item.getIcon();
                        if (icon != null) {
                            icon.setTint(trashActivity.getColor(R.color.text_color_secondary));
                        }
                    }
                }
                // The listener gets the same empty flag, so it can act on an empty trash.
                popupMenu.setOnMenuItemClickListener(new TrashMenuListener(isEmpty, trashActivity));
                popupMenu.show();
                break;
            default:
                int i13 = TrashActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(trashActivity, "this$0");
                // Any action value other than 0, 1 or 2 closes the screen.
                trashActivity.finish();
                break;
        }
    }
}
