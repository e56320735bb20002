package app.popupmenu;

/**
 * PopupMenuFragment's injector on the fragment component; the sheet takes no dependencies, so it
 * declares no members.
 */
public interface PopupMenuFragmentInjector {
}
