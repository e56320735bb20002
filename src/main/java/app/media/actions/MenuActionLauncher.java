/*
 * Zero-argument callback that launches one of four coroutine bodies on the activity's lifecycle
 * scope, chosen by the action code fixed at construction. SelectionActionModeCallback creates it
 * with codes 0 to 3 for print, forget, copy and move and passes it to runThrottled; invoke returns
 * Unit at once without waiting for the launched work.
 */
package app.media.actions;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MenuActionLauncher implements Function0 {
    public final int action;
    public final SelectionMenuPresenter fragment;

    public MenuActionLauncher(SelectionMenuPresenter fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        SelectionMenuPresenter fragment = this.fragment;
        // Code 0 launches ImageOnlyChecker, 1 HistoryRemover and 2 MediaListDeselector; 3 and any
        // other value fall through to MediaListSelector, so an unknown code still launches work.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Work launched on the lifecycle scope is cancelled once the activity's lifecycle
                // is destroyed, so an action started just before closing may not finish.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment.activity);
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageOnlyChecker(fragment));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(fragment.activity);
                BuildersKt.launch(lifecycleScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryRemover(fragment));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(fragment.activity);
                BuildersKt.launch(lifecycleScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaListDeselector(fragment));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LifecycleCoroutineScope lifecycleScope4 = LifecycleOwnerKt.getLifecycleScope(fragment.activity);
                BuildersKt.launch(lifecycleScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaListSelector(fragment));
                return unit;
        }
    }
}
