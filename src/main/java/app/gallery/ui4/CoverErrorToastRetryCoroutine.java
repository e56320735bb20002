/*
 * Coroutine body with the same steps as the other cover error coroutine: it hands the captured
 * cover activity to AppHelper.launchInLifecycle, then shows a short toast with the
 * unexpected_error string and returns Unit. invoke calls create, which makes a new instance
 * carrying the same activity with the scope in L$0, and runs invokeSuspend on it straight away.
 * There is no suspension point, so the body runs to the end in one call.
 */
package app.gallery.ui4;

import app.gallery.AppHelper;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.R;

import android.widget.Toast;

import progress.FileOperationOwner;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoverErrorToastRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoverActivity $activity;
    public Object L$0;

    /**
     * The activity is fixed here and copied unchanged into every instance made by create.
     */
    public CoverErrorToastRetryCoroutine(Continuation continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.$activity = coverActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoverErrorToastRetryCoroutine coverErrorToastRetryCoroutine = new CoverErrorToastRetryCoroutine(continuation, this.$activity);
        coverErrorToastRetryCoroutine.L$0 = obj;
        return coverErrorToastRetryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoverErrorToastRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the carried exception when the resume value is a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AtomicReference atomicReference = FileOperationOwner.current;
        CoverActivity coverActivity = this.$activity;
        AppHelper.launchInLifecycle(coverActivity);
        // The activity is the context, and 0 selects the short toast duration.
        Toast.makeText(coverActivity, R.string.unexpected_error, 0).show();
        return Unit.INSTANCE;
    }
}
