/*
 * Stores a slider value into one of four filter types, chosen by a kind code fixed at
 * construction. The settings object must be of the matching type.
 */
package app.edit;

import filters.PhotoFilter;

import filters.FillLightFilter;
import filters.FishEyeFilter;
import filters.GrainFilter;
import filters.VignetteFilter;

public final class SliderValueListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PhotoFilter settings;

    public SliderValueListener(PhotoFilter filter, int i) {
        this.kind = i;
        this.settings = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 is FillLightFilter, 1 FishEyeFilter, 2 GrainFilter, and any other value
        // VignetteFilter. A mismatched filter throws ClassCastException, and the value must be a
        // Float.
        switch (kind) {
            case 0:
                ((FillLightFilter) settings).value = ((Float) obj).floatValue();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((FishEyeFilter) settings).value = ((Float) obj).floatValue();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((GrainFilter) settings).value = ((Float) obj).floatValue();
                return kotlin.Unit.INSTANCE;
            default:
                ((VignetteFilter) settings).value = ((Float) obj).floatValue();
                return kotlin.Unit.INSTANCE;
        }
    }
}
