/*
 * Zero-argument actions for the adjustment fragment, chosen by index. Index 0 reads the current
 * filter list from the adjuster and passes it to useVB through LambdaDispatcher. Indices 1, 2 and
 * 3 open the saturate, contrast and tint tabs by running AdjustmentBinder with 2, 3 and 1. Any
 * other index fetches the ImageAdjuster from the binding.
 */
package app.edit;

import adjust.ImageAdjuster;
import app.gallery.ui.ActionInvoker;
import app.media2.BindingFragment;
import app.ui.LambdaDispatcher;

import java.util.List;

public final class FilterLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final AdjustmentViewModel fragment;

    public FilterLaunchAction(AdjustmentViewModel adjustmentViewModel, int i) {
        this.index = i;
        this.fragment = adjustmentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast accepts null, so if filters holds no value, null is passed on to
                // LambdaDispatcher.
                List value = (List) fragment.getImageAdjuster().filters.getValue();
                fragment.useVB(new LambdaDispatcher(fragment, 26, value));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 1 maps to AdjustmentBinder 2, which selects the saturate tab with a seek
                // from 0 to 200. The mapping is not one to one, so check both switches when adding
                // a tab.
                fragment.useVB(new AdjustmentBinder(fragment, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.useVB(new AdjustmentBinder(fragment, 3));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.useVB(new AdjustmentBinder(fragment, 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                BindingFragment bindingFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                Object result = bindingFragment.withBinding(new ActionInvoker(26));
                // withBinding must return a value here: a null result throws before the cast, and
                // a result that is not an ImageAdjuster throws at the cast.
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                return (ImageAdjuster) result;
            }
        }
    }
}
