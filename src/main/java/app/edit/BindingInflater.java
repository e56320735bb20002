/*
 * Picks the view binding for an edit-screen fragment from an integer type fixed at construction: 1
 * add-text, 2 adjustment, 3 crop, 4 draw, 5 filter, and any other value the edit home layout. It
 * is the binding factory given to BindingFragment; DrawFragment uses 4 and ImageFragment uses 1.
 * It is also a FilterCallback whose bitmap hook ignores its input.
 */
package app.edit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import glfilter.FilterCallback;

public final class BindingInflater implements FilterCallback, app.media2.BindingInflater {
    /**
     * Type 0 falls to the default branch, so this shared instance inflates the home layout.
     */
    public static final BindingInflater DEFAULT = new BindingInflater(0);
    /**
     * Read on every inflateBinding call; any value outside 1 to 5, negatives included, gives the
     * home layout.
     */
    public final int type;

    public BindingInflater(int type) {
        this.type = type;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        switch (this.type) {
            case 1: {
                // attachToParent is false in every branch. The fragment framework adds the
                // returned root to the container itself, and attaching it here as well would give
                // the view a second parent, which throws IllegalStateException.
                FragmentEditAddTextBinding fragmentEditAddTextBindingInflate = FragmentEditAddTextBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(fragmentEditAddTextBindingInflate, "inflate(...)");
                return fragmentEditAddTextBindingInflate;
            }
            case 2: {
                FragmentEditImgAdjustmentBinding fragmentEditImgAdjustmentBindingInflate = FragmentEditImgAdjustmentBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(fragmentEditImgAdjustmentBindingInflate, "inflate(...)");
                return fragmentEditImgAdjustmentBindingInflate;
            }
            case 3: {
                FragmentEditImgCropBinding fragmentEditImgCropBindingInflate = FragmentEditImgCropBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(fragmentEditImgCropBindingInflate, "inflate(...)");
                return fragmentEditImgCropBindingInflate;
            }
            case 4: {
                FragmentEditImgDrawBinding fragmentEditImgDrawBindingInflate = FragmentEditImgDrawBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(fragmentEditImgDrawBindingInflate, "inflate(...)");
                return fragmentEditImgDrawBindingInflate;
            }
            case 5: {
                FragmentEditImgFilterBinding fragmentEditImgFilterBindingInflate = FragmentEditImgFilterBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(fragmentEditImgFilterBindingInflate, "inflate(...)");
                return fragmentEditImgFilterBindingInflate;
            }
            default: {
                FragmentEditImgHomeBinding fragmentEditImgHomeBindingInflate = FragmentEditImgHomeBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(fragmentEditImgHomeBindingInflate, "inflate(...)");
                return fragmentEditImgHomeBindingInflate;
            }
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
    }
}
