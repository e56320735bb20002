/*
 * Click handler for the adjustment screen's tool buttons, with its effect chosen by an action code
 * fixed at construction. Codes 0, 1, 2 and the default launch a FilterLaunchAction through the
 * fragment's clickThrottle. Code 3 forwards a back press to the activity. Code 4 applies the
 * throttle check inline, then runs an AdjustmentBinder on the binding. The assignment in code 3
 * shows that AdjustmentViewModel is a Fragment.
 */
package app.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.media2.LruCache;

public final class ToolClickListener implements View.OnClickListener {
    public final int action;
    public final AdjustmentViewModel fragment;


    public ToolClickListener(AdjustmentViewModel fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdjustmentViewModel adjustmentViewModel = this.fragment;
                Intrinsics.checkNotNullParameter(adjustmentViewModel, "this$0");
                // The launch codes do not match the action codes: actions 0, 1, 2 and the default
                // pass 1, 0, 3 and 2.
                FilterLaunchAction launchAction = new FilterLaunchAction(adjustmentViewModel, 1);
                adjustmentViewModel.clickThrottle.run(launchAction);
                return;
            }
            case 1: {
                AdjustmentViewModel adjustmentViewModel2 = this.fragment;
                Intrinsics.checkNotNullParameter(adjustmentViewModel2, "this$0");
                FilterLaunchAction launchAction2 = new FilterLaunchAction(adjustmentViewModel2, 0);
                adjustmentViewModel2.clickThrottle.run(launchAction2);
                return;
            }
            case 2: {
                AdjustmentViewModel adjustmentViewModel3 = this.fragment;
                Intrinsics.checkNotNullParameter(adjustmentViewModel3, "this$0");
                FilterLaunchAction launchAction3 = new FilterLaunchAction(adjustmentViewModel3, 3);
                adjustmentViewModel3.clickThrottle.run(launchAction3);
                return;
            }
            case 3: {
                Fragment hostFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // Routed through the dispatcher, so registered back callbacks get the press before
                // the activity's default handling.
                hostFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4: {
                AdjustmentViewModel adjustmentViewModel4 = this.fragment;
                Intrinsics.checkNotNullParameter(adjustmentViewModel4, "this$0");
                LruCache clickThrottle = adjustmentViewModel4.clickThrottle;
                long currentTimeMillis = System.currentTimeMillis();
                // The check is strictly greater. With an interval of 500 ms, clicks at 1000 and
                // 1400 run only the first, and a click at exactly 1500 is also dropped.
                if (currentTimeMillis - clickThrottle.lastClickTime > clickThrottle.interval) {
                    // Updated only when a click passes, so rejected clicks do not push the window
                    // forward.
                    clickThrottle.lastClickTime = currentTimeMillis;
                    adjustmentViewModel4.withBinding(new AdjustmentBinder(adjustmentViewModel4, 0));
                }
                return;
            }
            default: {
                AdjustmentViewModel adjustmentViewModel5 = this.fragment;
                Intrinsics.checkNotNullParameter(adjustmentViewModel5, "this$0");
                // Any action code outside 0 to 4 lands here.
                FilterLaunchAction launchAction5 = new FilterLaunchAction(adjustmentViewModel5, 2);
                adjustmentViewModel5.clickThrottle.run(launchAction5);
                return;
            }
        }
    }
}
