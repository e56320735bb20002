/*
 * Maps a button code, fixed at construction, to an action on the drawing fragment. Most codes
 * select a DrawTool through setShapeType, one runs a binding action, and one goes back.
 */
package app.edit;

import android.view.View;

import app.gallery.ui.ActionInvoker;
import app.media2.BindingFragment;
import com.easy.apps.easygallery.activity.EditImageActivity;
import app.utils.CursorUtils;

// Click listener for the draw tool buttons.
public final class DrawToolClickListener implements View.OnClickListener {
    public final int mode;
    public final DrawFragment owner;

    /**
     * The state code must be chosen per button: 0 Pencil, 1 Marker, 2 Eraser, 3 binding action, 4
     * back, 5 Arrow. Any other value, including negative ones, gives Pen.
     */
    public DrawToolClickListener(DrawFragment drawFragment, int state) {
        this.mode = state;
        this.owner = drawFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DrawFragment fragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setShapeType(DrawTool.Pencil);
                return;
            case 1:
                DrawFragment fragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.setShapeType(DrawTool.Marker);
                return;
            case 2:
                DrawFragment fragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.setShapeType(DrawTool.Eraser);
                return;
            case 3:
                BindingFragment bindingFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                bindingFragment.withBinding(new ActionInvoker(27));
                return;
            case 4:
                DrawFragment fragment4 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Code 4 leaves the drawing screen by sending a back press through the edit
                // activity's dispatcher, so any enabled back callbacks run just as they would for
                // the system back button.
                EditImageActivity editActivity = CursorUtils.requireEditActivity(fragment4);
                editActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                DrawFragment fragment5 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.setShapeType(DrawTool.Arrow);
                return;
            // The default branch catches every unlisted code, so a mistyped code quietly selects
            // Pen instead of failing.
            default:
                DrawFragment fragment6 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment6, "this$0");
                fragment6.setShapeType(DrawTool.Pen);
                return;
        }
    }
}
