/*
 * Deferred drawer action that starts one of two screens from the owner's activity: which 0 opens
 * the settings screen and any other value opens the trash screen. DrawerMenuClickListener passes 0
 * from its case 4 and 1 from its case 0.
 */
package app.gallery.drawer;

import android.content.Context;
import android.content.Intent;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallery.activity.TrashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements Function0<Unit> {
    public final int which;
    public final NavigationDrawerMenu owner;

    public NavigateAction(NavigationDrawerMenu navigationDrawerMenu, int i) {
        this.which = i;
        this.owner = navigationDrawerMenu;
    }

    @Override
    public final Unit invoke() {
        switch (this.which) {
            case 0:
                NavigationDrawerMenu navigationDrawerMenu = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu, "this$0");
                Context context = navigationDrawerMenu.activity;
                // The activity serves as the context, so the new screen starts in the activity's
                // own task without extra intent flags.
                context.startActivity(new Intent(context, SettingsActivity.class));
                return Unit.INSTANCE;
            default:
                NavigationDrawerMenu navigationDrawerMenu2 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu2, "this$0");
                Context context2 = navigationDrawerMenu2.activity;
                context2.startActivity(new Intent(context2, TrashActivity.class));
                return Unit.INSTANCE;
        }
    }
}
