/*
 * Turns a CropImageView a quarter turn per click, taking the sign of the turn from a direction
 * code fixed at construction.
 */
package app.edit;

import android.view.View;

import com.canhub.cropper.CropImageView;

public final class CropRotateListener implements View.OnClickListener {
    public final int direction;
    public final CropImageView imageBox;

    public CropRotateListener(CropImageView cropImageView, int i) {
        this.direction = i;
        this.imageBox = cropImageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 turns by +90 degrees. Every other direction value, negative ones included, turns
        // by -90, so the reverse button just needs any non-zero code.
        switch (direction) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageBox, "$imageBox");
                this.imageBox.rotateImage(90);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageBox, "$imageBox");
                this.imageBox.rotateImage(-90);
                return;
        }
    }
}
