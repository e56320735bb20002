package app.gallery.drawer;

import androidx.appcompat.widget.PopupMenu;

/**
 * Holds the owner and an index: 1 when built for the theme menu and 0 for the mode menu.
 */
public final class MenuDismissListener implements PopupMenu.OnDismissListener {
    public final int which;
    public final NavigationDrawerMenu owner;

    public MenuDismissListener(NavigationDrawerMenu navigationDrawerMenu, int i) {
        this.which = i;
        this.owner = navigationDrawerMenu;
    }

    /**
     * Turns the arrow of the closed menu's row back.
     */
    @Override
    public final void onDismiss(PopupMenu menu) {
        if (this.which == 1) {
            this.owner.binding.themeArrow.animate().rotation(0.0f).start();
        } else {
            this.owner.binding.modeArrow.animate().rotation(0.0f).start();
        }
    }

}
