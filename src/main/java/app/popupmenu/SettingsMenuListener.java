/*
 * One object that forwards several kinds of Android callback to a single Function1. Window insets
 * arrive as a Rect, a fragment result arrives as its "menu_id" int, and toolbar or popup menu
 * clicks arrive as a screen orientation value. Callers choose which interface to register it
 * under, and each path invokes the listener once per event.
 */
package app.popupmenu;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.R;

import kotlin.jvm.functions.Function1;

public final class SettingsMenuListener implements FragmentResultListener, OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Function1 listener;

    public SettingsMenuListener(Function1 listener) {
        this.listener = listener;
    }

    // Passes the window insets on as a Rect.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Function1 listener = this.listener;
        androidx.core.graphics.Insets bounds = insets.getInsets(519);
        int left = bounds.left;
        int right = bounds.right;
        int bottom = bounds.bottom;
        int top = bounds.top;
        listener.invoke(new Rect(left, top, right, bottom));
        return insets;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // If "menu_id" is absent, Bundle.getInt returns its default of 0, and 0 is forwarded.
        Integer num = bundle.getInt("menu_id");
        this.listener.invoke(num);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int initialState = SettingsActivity.INITIAL_STATE;
        Function1 listener = this.listener;
        int orientation;
        // Menu ids map to ActivityInfo screen orientation values.
        switch (menuItem.getItemId()) {
            case R.id.orientation_landscape:
                orientation = 0;
                break;
            case R.id.orientation_portrait:
                orientation = 1;
                break;
            case R.id.orientation_sensor:
                orientation = 4;
                break;
            default:
                // Any other item id, including an unexpected one, falls through to 2.
                orientation = 2;
                break;
        }
        listener.invoke(orientation);
        // Returning true reports the click as handled, so the menu does not process it further.
        return true;
    }
}
