/*
 * Handles a pick in the drawer's theme or mode popup by storing the choice in settings and closing
 * the drawer. The theme field selects the menu: 0 for theme, any other value for mode. A new
 * DrawerLockListener is registered on each pick before the drawer closes. Both branches return
 * true, which marks the click as handled.
 */
package app.gallery.drawer;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import renmero.prefs.PrefSettings;
import renmero.prefs.PrefThemeColor;

import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrefMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int theme;
    public final PrefSettings settings;
    public final NavigationDrawerMenu owner;

    public PrefMenuItemListener(int theme, PrefSettings settings, NavigationDrawerMenu navigationDrawerMenu) {
        this.theme = theme;
        this.settings = settings;
        this.owner = navigationDrawerMenu;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (theme) {
            case 0:
                PrefSettings settings = this.settings;
                NavigationDrawerMenu owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Light maps to 0, dark to 1 and amoled to 2; an item id outside these three keeps
                // 100, and that value is stored as is.
                int theme = 100;
                switch (menuItem.getItemId()) {
                    case R.id.theme_light:
                        theme = 0;
                        break;
                    case R.id.theme_dark:
                        theme = 1;
                        break;
                    case R.id.theme_amoled:
                        theme = 2;
                        break;
                }
                settings.setTheme(theme);
                // The theme color state is refreshed from the value read back from settings after
                // the write.
                PrefThemeColor.INSTANCE.setTheme(settings.getTheme());
                // The listener is added before closeDrawers, so it is registered when the close
                // begins.
                owner.drawer.addDrawerListener(new DrawerLockListener(1, settings, owner));
                owner.drawer.closeDrawers();
                return true;
            default:
                PrefSettings settings2 = this.settings;
                NavigationDrawerMenu owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                int itemId = menuItem.getItemId();
                // The default item gives 1, without-tabs gives 2, and any other item id gives 3.
                int mode = 3;
                if (itemId == R.id.mode_default) {
                    mode = 1;
                } else if (itemId == R.id.mode_without_tabs) {
                    mode = 2;
                }
                settings2.setMode(mode);
                owner2.drawer.addDrawerListener(new DrawerLockListener(0, settings2, owner2));
                owner2.drawer.closeDrawers();
                return true;
        }
    }
}
