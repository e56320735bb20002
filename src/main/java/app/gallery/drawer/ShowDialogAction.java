/*
 * Bound function reference whose receiver must be a NavigationDrawerMenu. invoke casts the
 * receiver, closes the drawer, and then shows the rating dialog through the activity's support
 * fragment manager.
 */
package app.gallery.drawer;

import androidx.fragment.app.FragmentManager;

import app.ui.RateDialogFragment;

import store.TagParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogAction extends AdaptedFunctionReference implements Function0 {
    /**
     * The arguments go unchanged to AdaptedFunctionReference; DrawerMenuClickListener passes the
     * owner as the receiver.
     */
    public ShowDialogAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Unit invoke() {
        // A receiver of any other type makes this cast throw ClassCastException.
        NavigationDrawerMenu navigationDrawerMenu = (NavigationDrawerMenu) this.receiver;
        navigationDrawerMenu.drawer.closeDrawers();
        TagParser tagParser = RateDialogFragment.appStoreLauncher;
        FragmentManager fragmentManagerR = navigationDrawerMenu.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerR, "getSupportFragmentManager(...)");
        tagParser.getClass();
        TagParser.show(fragmentManagerR, "");
        return Unit.INSTANCE;
    }
}
