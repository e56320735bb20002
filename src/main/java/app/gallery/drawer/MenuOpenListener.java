/*
 * Opens one of two popup menus from the drawer: the theme menu when which is 0, and the mode menu
 * for any other value. Each click rotates the row's arrow to 90 degrees, builds a popup anchored
 * under the row's title, and fills it from a menu resource. It then hooks a MenuDismissListener
 * that turns the arrow back and a PrefMenuItemListener that stores the chosen setting.
 */
package app.gallery.drawer;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import renmero.prefs.PrefSettings;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.NavigationLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOpenListener implements View.OnClickListener {
    /**
     * The indexes differ between the helpers. For the theme menu, MenuDismissListener gets 1 and
     * PrefMenuItemListener gets 0; the mode branch passes 0 and 1.
     */
    public final int which;
    public final NavigationDrawerMenu owner;
    public final PrefSettings settings;

    public MenuOpenListener(int i, PrefSettings prefSettings, NavigationDrawerMenu navigationDrawerMenu) {
        this.which = i;
        this.owner = navigationDrawerMenu;
        this.settings = prefSettings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                NavigationDrawerMenu navigationDrawerMenu = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu, "this$0");
                PrefSettings prefSettings = this.settings;
                NavigationLayoutBinding navigationLayoutBinding = navigationDrawerMenu.binding;
                navigationLayoutBinding.themeArrow.animate().rotation(90.0f).start();
                // Gravity 80 is Gravity.BOTTOM, which places the popup below the title.
                PopupMenu mediaSelection = new PopupMenu(navigationDrawerMenu.activity, navigationLayoutBinding.themeTitle, 80);
                // The menu is inflated into the popup's own menu before show, so the items
                // exist when it opens.
                navigationDrawerMenu.activity.getMenuInflater().inflate(R.menu.menu_theme, mediaSelection.getMenu());
                // Both listeners are set before show, so a dismiss or a pick on the first opening
                // is handled.
                mediaSelection.setOnDismissListener(new MenuDismissListener(navigationDrawerMenu, 1));
                mediaSelection.setOnMenuItemClickListener(new PrefMenuItemListener(0, prefSettings, navigationDrawerMenu));
                mediaSelection.show();
                break;
            default:
                NavigationDrawerMenu navigationDrawerMenu2 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu2, "this$0");
                PrefSettings prefSettings2 = this.settings;
                NavigationLayoutBinding navigationLayoutBinding2 = navigationDrawerMenu2.binding;
                // The same steps as the theme branch, using the mode row's arrow, anchor and menu.
                navigationLayoutBinding2.modeArrow.animate().rotation(90.0f).start();
                PopupMenu mediaSelection2 = new PopupMenu(navigationDrawerMenu2.activity, navigationLayoutBinding2.modeTitle, 80);
                navigationDrawerMenu2.activity.getMenuInflater().inflate(R.menu.menu_mode, mediaSelection2.getMenu());
                mediaSelection2.setOnDismissListener(new MenuDismissListener(navigationDrawerMenu2, 0));
                mediaSelection2.setOnMenuItemClickListener(new PrefMenuItemListener(1, prefSettings2, navigationDrawerMenu2));
                mediaSelection2.show();
                break;
        }
    }
}
