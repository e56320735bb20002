package app.gallery.ui4;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import app.popupmenu.SettingsMenuListener;
import kotlin.jvm.functions.Function1;

/**
 * Helper to attach a listener to the root of a view hierarchy
 */
public abstract class ViewInsets {

    public static final int ZERO = 0;

    static {
        new Rect();
    }

    /**
     * Function to find the root of the view and then apply the listener there
     * @param view view from which we will find the root
     * @param listener listener to use
     */
    public static final void attachInsetsListener(View view, Function1 listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        View v = view;
        // Climbs to the topmost View ancestor and stops at the first parent that is not a View. A
        // detached view's own top ancestor is used.
        for (ViewParent parent = v.getParent(); parent instanceof View; parent = v.getParent()) {
            v = (View) parent;
        }

        // The listener is wrapped before being registered on the root.
        SettingsMenuListener insetsAnimationListener = new SettingsMenuListener(listener);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(v, insetsAnimationListener);
    }

    /** Sets {@code listener} as the insets listener of the root of {@code view}, as {@link #attachInsetsListener}. */
    public static final void applyInsets(View view, Function1 listener) {
        attachInsetsListener(view, listener);
    }
}
