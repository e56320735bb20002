/*
 * Hides and shows the system and navigation bars through the WindowInsetsController of a
 * ConstraintLayout, overriding the AppUtils hooks. Each method asks the layout for its controller
 * and does nothing where none is returned.
 */
package app.media2;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.constraintlayout.widget.ConstraintLayout;

public class Api30InsetsHelper extends AppUtils {
    @Override
    public final void setImmersiveMode(Window window, ConstraintLayout constraintLayout, boolean isImmersive) {
        WindowInsetsController windowInsetsController = constraintLayout.getWindowInsetsController();
        if (windowInsetsController != null) {
            // The bar behavior is 2 in immersive mode and 1 otherwise; in both cases the bars are
            // hidden right after.
            windowInsetsController.setSystemBarsBehavior(isImmersive ? 2 : 1);
            windowInsetsController.hide(WindowInsets.Type.systemBars());
            windowInsetsController.hide(WindowInsets.Type.navigationBars());
        }
    }

    @Override
    public final void clearImmersiveMode(Window window, ConstraintLayout constraintLayout) {
        WindowInsetsController windowInsetsController = constraintLayout.getWindowInsetsController();
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.systemBars());
        }
        // The controller is fetched again and null-checked separately before the navigation bars
        // are shown.
        WindowInsetsController windowInsetsController2 = constraintLayout.getWindowInsetsController();
        if (windowInsetsController2 != null) {
            windowInsetsController2.show(WindowInsets.Type.navigationBars());
        }
    }

}
