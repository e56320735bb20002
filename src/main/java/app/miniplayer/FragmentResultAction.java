/*
 * Fragment result listener that runs its stored no-argument action whenever a result arrives and
 * ignores the bundle.
 */
package app.miniplayer;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class FragmentResultAction implements FragmentResultListener {
    public final int kind;

    public final Function0 action;

    public FragmentResultAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Both kind values behave the same: a null requestKey throws from the parameter check
        // before the action runs, and otherwise the action is invoked.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                this.action.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                this.action.invoke();
                break;
        }
    }
}
