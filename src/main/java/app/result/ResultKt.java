package app.result;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/** Fragment-result hooks of the locked screens. */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Hands the "password_cancel" result of the PIN sheet (its cancel and back keys) to onCancel,
     * for as long as the activity's lifecycle lasts; a locked screen closes itself there.
     */
    public static void attach(FragmentActivity activity, Function1 onCancel) {
        activity.getSupportFragmentManager().setFragmentResultListener("password_cancel", activity,
                (requestKey, result) -> onCancel.invoke(result));
    }
}
