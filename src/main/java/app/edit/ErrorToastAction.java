/*
 * A suspend block that shows the unexpected-error toast for an image fragment and then finishes
 * with Unit.
 */
package app.edit;

import android.content.Context;

import app.gallery.AppContext;
import com.easy.apps.easygallerypro.R;

public final class ErrorToastAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object data;
    public final ImageFragment fragment;

    public ErrorToastAction(kotlin.coroutines.Continuation continuation, ImageFragment imageFragment) {
        super(2, continuation);
        this.fragment = imageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ErrorToastAction action = new ErrorToastAction(completion, this.fragment);
        action.data = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorToastAction action = (ErrorToastAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no toast is shown in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.data;
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the application context from AppContext stands in
        // and the toast still appears.
        if (context == null) {
            context = AppContext.get();
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        android.widget.Toast.makeText(context, R.string.unexpected_error, 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
