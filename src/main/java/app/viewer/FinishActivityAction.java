/*
 * Suspendable block of two arguments whose only effect is to finish the owning MediaViewActivity
 * from a coroutine. invoke goes through create, which makes a new instance bound to the same owner
 * and records the given scope, then runs invokeSuspend directly. Nothing suspends, and the result
 * is Unit.
 */
package app.viewer;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FinishActivityAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaViewActivity owner;
   public Object scope;

   public FinishActivityAction(Continuation continuation, MediaViewActivity owner) {
      super(2, continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so the activity is finished only on a normal resume.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      owner.finish();
      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation continuation) {
      FinishActivityAction action = new FinishActivityAction(continuation, owner);
      action.scope = value;
      return action;
   }

   public final Object invoke(Object first, Object second) {
      return ((FinishActivityAction)create((CoroutineScope)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }
}
