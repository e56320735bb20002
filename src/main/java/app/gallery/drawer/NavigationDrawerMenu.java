/*
 * Builds the navigation drawer's header menu for MainActivity and keeps the drawer and binding for
 * later updates. The constructor inflates the header, tints the navigation view, fills the version
 * text and labels, and attaches click listeners. DrawerLockListener later refreshes the labels
 * through updateThemeLabel and updateModeLabel. attachDrawerListener is the route for running an
 * action after the drawer closes.
 */
package app.gallery.drawer;

import android.content.Intent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import renmero.prefs.PrefSettings;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.NavigationLayoutBinding;
import com.google.android.material.navigation.NavigationView;

import app.media2.GalleryUtils;

public final class NavigationDrawerMenu {
    public final MainActivity activity;
    public final DrawerLayout drawer;

    public final NavigationLayoutBinding binding;

    public NavigationDrawerMenu(MainActivity context, DrawerLayout drawerLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        this.activity = context;
        this.drawer = drawerLayout;

        // The navigation view is found inside the given DrawerLayout, so that layout must contain
        // R.id.nav_view.
        NavigationView navigationView = drawerLayout.findViewById(R.id.nav_view);

        // Create and bind to menu layout
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflated without attaching, because addHeaderView adds the root to the navigation view
        // afterwards.
        binding = NavigationLayoutBinding.inflate(inflater, navigationView, false);

        // Themed items
        NavigationView navView = navigationView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navView, "navView");
        GalleryUtils.setThemedTintColor(navView, context.getColor(R.color.bg_main_top));

        // Version name
        String versionName = context.getString(R.string.version_str) + " 3.5.1";

        // Looked up in drawerLayout rather than in the binding; when no view has that id, the text
        // is skipped.
        TextView version = drawerLayout.findViewById(R.id.version);
        if (version != null) {
            version.setText(versionName);
        }

        // Attach to navigation view
        View rootView = binding.getRoot();
        // addHeaderView also clears the menu's default top padding
        navigationView.addHeaderView(rootView);

        // Setup listeners
        binding.trashcan.setOnClickListener(new DrawerMenuClickListener(this, 0));
        // Rows get DrawerMenuClickListener indices in this order: trashcan 0, feedback 1, share 2,
        // rate 3, settings 4, policy 5.
        binding.feedback.setOnClickListener(new DrawerMenuClickListener(this, 1));
        binding.share.setOnClickListener(new DrawerMenuClickListener(this, 2));

        // The rate row is hidden once the app preferences say the app is rated, but it still gets
        // its listener.
        binding.rate.setVisibility(context.getPrefApp().isRated() ? View.GONE : View.VISIBLE);

        binding.rate.setOnClickListener(new DrawerMenuClickListener(this, 3));

        binding.settings.setOnClickListener(new DrawerMenuClickListener(this, 4));
        binding.policy.setOnClickListener(new DrawerMenuClickListener(this, 5));

        PrefSettings pref = context.getPrefSettings();
        // Labels are filled before their listeners are set, so the current theme and mode show
        // from the start.
        updateThemeLabel(pref);
        binding.theme.setOnClickListener(new MenuOpenListener(0, pref, this));

        updateModeLabel(pref);
        binding.mode.setOnClickListener(new MenuOpenListener(1, pref, this));
    }

    public final void attachDrawerListener( kotlin.jvm.functions.Function0 listener )
    {
        // The type 2 listener stays registered until a close event fires it, and it then removes
        // itself.
        DrawerLockListener drawerListener = new DrawerLockListener(listener, this);
        drawer.addDrawerListener(drawerListener);

        // The listener runs the action once the drawer has closed
        drawer.closeDrawers();
    }

    /**
     * Offers the app's store page as plain text through the share chooser.
     */
    public final void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateModeLabel(PrefSettings pref) {
        TextView modeValue = binding.modeValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(modeValue, "modeValue");

        // Modes 1 and 2 have their own labels; any other value, such as 0 or 3, shows
        // folders_only.
        int labelRes =
                switch (pref.getMode()) {
                    case 1 -> R.string.mode_default;
                    case 2 -> R.string.mode_without_tabs;
                    default -> R.string.folders_only;
                };

        modeValue.setText(labelRes);
    }

    public final void updateThemeLabel(PrefSettings pref) {
        TextView value = binding.themeValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "themeValue");

        // Themes 0, 1 and 2 map to the light, dark and amoled labels; any other value, such as -1,
        // shows system_default.
        int themeLabel = switch (pref.getTheme()) {
            case 0 -> R.string.light_theme;
            case 1 -> R.string.dark_theme;
            case 2 -> R.string.amoled;
            default -> R.string.system_default;
        };

        value.setText(themeLabel);
    }
}
