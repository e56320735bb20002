/*
 * Drawer listener that acts only when the drawer closes and then unregisters itself, so each
 * instance does its work once per registration. Slide and open events only check the view for
 * null, and state changes are ignored. NavigationDrawerMenu supplies the drawer, the label
 * updaters and the activity that the close handler uses.
 */
package app.gallery.drawer;

import android.view.View;

import renmero.prefs.PrefSettings;

import app.media2.GalleryUtils;

/**
 * One listener serves three uses chosen by type: 0 for a mode change and 1 for a theme change,
 * both with PrefSettings in target, and 2 for a deferred kotlin.jvm.functions.Function0 action.
 */
public final class DrawerLockListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener
{

    public final int type;

    public final NavigationDrawerMenu navigationDrawerMenu;
    /**
     * Holds PrefSettings for types 0 and 1 and the Function0 for type 2; onDrawerClosed casts it
     * according to type.
     */
    public final Object target;

    /**
     * Only pass type 0 or 1 here. Any other value reaches the default branch of c, which casts the
     * PrefSettings target to kotlin.jvm.functions.Function0 and throws ClassCastException.
     */
    public DrawerLockListener( int type, PrefSettings settings, NavigationDrawerMenu navigationDrawerMenu )
    {
        this.type = type;
        this.navigationDrawerMenu = navigationDrawerMenu;
        this.target = settings;
    }

    @Override
    public final void onDrawerSlide( View view, float slideOffset )
    {

        // Every branch only checks that view is non-null; the slide offset is not used.
        switch( type ) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
return;
        }
    }

    public DrawerLockListener( kotlin.jvm.functions.Function0 action, NavigationDrawerMenu navigationDrawerMenu )
    {
        // Fixed at 2 so this listener always takes the deferred-action branch in onDrawerClosed.
        this.type = 2;
        this.target = action;
        this.navigationDrawerMenu = navigationDrawerMenu;
    }




    @Override
    public final void onDrawerOpened( View view )
    {

        switch( type ) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
return;
        }
    }

    @Override
    public final void onDrawerClosed( View view )
    {
        switch( type ) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
                // Mode change: refresh the mode label, then let the activity update its tabs for
                // the new mode, and only then detach.
                NavigationDrawerMenu nav = navigationDrawerMenu;
                nav.updateModeLabel( (PrefSettings) target );
                nav.activity.updateTabsForMode();
                nav.drawer.removeDrawerListener( this );
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
                NavigationDrawerMenu nav = navigationDrawerMenu;
                // The theme branch detaches first, then updates the label, applies pref.getTheme()
                // as the night mode and sends the recreate broadcast.
                nav.drawer.removeDrawerListener( this );
                PrefSettings pref = (PrefSettings) target;
                nav.updateThemeLabel( pref );
                GalleryUtils.setDefaultNightMode2( pref.getTheme() );
                GalleryUtils.sendEmptyBroadcast( "recreate" );
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "drawerView" );
                ((kotlin.jvm.functions.Function0) target).invoke();
                // Detaching happens after invoke, so an exception thrown by the action leaves this
                // listener registered.
                navigationDrawerMenu.drawer.removeDrawerListener( this );
                return;
            }
        }
    }

    /**
     * State changes such as dragging or settling trigger nothing.
     */
    @Override
    public final void onDrawerStateChanged( int newState )
    {
    }
}
