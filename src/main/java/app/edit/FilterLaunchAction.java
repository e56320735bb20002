package app.edit;

import adjust.ImageAdjuster;
import app.gallery.ui.ActionInvoker;
import app.media2.BindingFragment;
import app.ui.LambdaDispatcher;

import java.util.List;

/**
 * The action is picked by index. 0 opens the filter list with the adjuster's current filters. 1, 2
 * and 3 open the saturation, contrast and tint tabs. Any other index returns the image adjuster
 * read through the view binding.
 */
public final class FilterLaunchAction implements sh.a_2 {
    public final int index;
    public final AdjustmentViewModel fragment;

    public FilterLaunchAction(AdjustmentViewModel adjustmentViewModel, int i) {
        this.index = i;
        this.fragment = adjustmentViewModel;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0: {
                AdjustmentViewModel fragment = this.fragment;
                th.l_2.f(fragment, "this$0");
                // The filters value is read when the action runs, not when the action is
                // constructed.
                List value = (List) fragment.getImageAdjuster().filters.getValue();
                fragment.useVB(new LambdaDispatcher(fragment, 26, value));
                return dh.v_2.a;
            }
            case 1: {
                AdjustmentViewModel fragment = this.fragment;
                th.l_2.f(fragment, "this$0");
                fragment.useVB(new AdjustmentBinder(fragment, 2));
                return dh.v_2.a;
            }
            case 2: {
                AdjustmentViewModel fragment = this.fragment;
                th.l_2.f(fragment, "this$0");
                fragment.useVB(new AdjustmentBinder(fragment, 3));
                return dh.v_2.a;
            }
            case 3: {
                AdjustmentViewModel fragment = this.fragment;
                th.l_2.f(fragment, "this$0");
                fragment.useVB(new AdjustmentBinder(fragment, 1));
                return dh.v_2.a;
            }
            default: {
                BindingFragment bindingFragment = this.fragment;
                th.l_2.f(bindingFragment, "this$0");
                Object result = bindingFragment.useVB(new ActionInvoker(26));
                th.l_2.c(result);
                return (ImageAdjuster) result;
            }
        }
    }
}
