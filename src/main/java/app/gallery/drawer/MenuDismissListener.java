package app.gallery.drawer;

/**
 * Holds only the owner and an index: 1 when built for the theme menu and 0 for the mode menu.
 */
public final class MenuDismissListener {
    public final int which;
    public final NavigationDrawerMenu owner;

    public MenuDismissListener(NavigationDrawerMenu navigationDrawerMenu, int i) {
        this.which = i;
        this.owner = navigationDrawerMenu;
    }

}
