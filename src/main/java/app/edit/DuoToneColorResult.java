package app.edit;

import android.os.Bundle;

import com.easy.apps.easygallerypro.databinding.FilterControllerDuotoneBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;

import filters.DuoToneFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The colour picker's result for the duotone filter: "color" becomes the first (which 0) or second
 * (which 1) colour of the filter and of its swatch, and the preview renders again with it.
 */
public final class DuoToneColorResult implements Function2<String, Bundle, Unit> {
    public final FilterControllerDuotoneBinding duoToneBinding;
    public final DuoToneFilter filter;
    public final FragmentEditImgFilterBinding binding;
    public final int which;

    public DuoToneColorResult(FilterControllerDuotoneBinding duoToneBinding, DuoToneFilter filter, FragmentEditImgFilterBinding binding, int which) {
        this.duoToneBinding = duoToneBinding;
        this.filter = filter;
        this.binding = binding;
        this.which = which;
    }

    @Override
    public Unit invoke(String requestKey, Bundle result) {
        if (which == 0) {
            filter.firstColor = result.getInt("color", filter.firstColor);
            duoToneBinding.firstColor.setCardBackgroundColor(filter.firstColor);
        } else {
            filter.secondColor = result.getInt("color", filter.secondColor);
            duoToneBinding.secondColor.setCardBackgroundColor(filter.secondColor);
        }
        binding.image.requestRender();
        return Unit.INSTANCE;
    }
}
