package views;

import android.view.View;

/**
 * Visibility helpers of the list rows.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** Takes the view out of the layout (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
