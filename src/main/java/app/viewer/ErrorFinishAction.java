/*
 * Suspendable block of two arguments that shows the unexpected_error toast and then finishes the
 * owning MediaViewActivity from a coroutine. create copies the owner into a new instance that
 * holds the scope, and invoke runs that copy's invokeSuspend at once, returning Unit without
 * suspending.
 */
package app.viewer;

import com.easy.apps.easygallerypro.R;

import android.widget.Toast;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ErrorFinishAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaViewActivity owner;
   public Object scope;

   public ErrorFinishAction(Continuation continuation, MediaViewActivity owner) {
      super(2, continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      MediaViewActivity activity = owner;
      // Duration 0 is Toast.LENGTH_SHORT; the toast is built from the activity context before
      // finish() is called.
      Toast.makeText(activity, R.string.unexpected_error, 0).show();
      activity.finish();
      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ErrorFinishAction action = new ErrorFinishAction(continuation, owner);
      action.scope = value;
      return action;
   }

   public final Object invoke(Object first, Object second) {
      return ((ErrorFinishAction)create((CoroutineScope)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }
}
