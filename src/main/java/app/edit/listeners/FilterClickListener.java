package app.edit.listeners;

import android.view.View;

import app.ui.ColorPickerDialog;
import com.easy.apps.easygallerypro.databinding.FilterControllerDuotoneBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import filters.DuoToneFilter;
import androidx.fragment.app.FragmentKt;
import store.TagParser;

import app.edit.DuoToneColorResult;
import app.edit.FilterFragment;

/**
 * The app's own part of app.edit.FilterClickListener, whose other part (applying a track selection
 * from the player's track dialog) is a copy of media3 UI internals and stays out of the build
 * (README). The click handler is picked by index: 0 and 1 open the colour picker for the first or
 * second duotone colour. The four Object slots are cast differently per index, so callers must
 * pass them in the order that case reads them.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FilterClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                DuoToneFilter filter = (DuoToneFilter) this.first;
                androidx.fragment.app.Fragment fragment = (FilterFragment) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterControllerDuotoneBinding duoToneBinding = (FilterControllerDuotoneBinding) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duoToneBinding, "$duoToneBinding");
                FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) this.fourth;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                TagParser companion = ColorPickerDialog.Companion;
                // The picker opens at the filter's current first colour.
                int color = filter.firstColor;
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                companion.getClass();
                // show and listenForResult use the same key, so the picked colour returns to this
                // listener. Changing one key without the other drops the result.
                TagParser.show(color, fragmentManager, "select_first_color");
                FragmentKt.setFragmentResultListener(fragment, "select_first_color", new DuoToneColorResult(duoToneBinding, filter, binding, 0));
                return;
            }
            case 1: {
                DuoToneFilter filter = (DuoToneFilter) this.first;
                androidx.fragment.app.Fragment fragment = (FilterFragment) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterControllerDuotoneBinding duoToneBinding = (FilterControllerDuotoneBinding) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duoToneBinding, "$duoToneBinding");
                FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) this.fourth;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                TagParser companion = ColorPickerDialog.Companion;
                int color = filter.secondColor;
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                companion.getClass();
                // The second colour uses its own key and result variant 1, so the two pickers
                // never deliver into each other.
                TagParser.show(color, fragmentManager, "select_second_color");
                FragmentKt.setFragmentResultListener(fragment, "select_second_color", new DuoToneColorResult(duoToneBinding, filter, binding, 1));
                return;
            }
            default:
                return;
        }
    }
}
