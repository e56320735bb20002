package app.viewer;

import dh.Unit;

import fi.CoroutineScope;

import hc.ResultKt;

import hh.Continuation;

import ih.CoroutineSingletons;

import jh.SuspendLambda;

import sh.Function2;

/**
 * Coroutine body that only finishes the owning activity. It completes in a single step without
 * suspending.
 */
public final class FinishActivityAction extends SuspendLambda implements Function2 {
   public final MediaViewActivity owner;
   public Object scope;

   public FinishActivityAction(Continuation continuation, MediaViewActivity owner) {
      super(2, continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, and finish() is skipped.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      owner.finish();
      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation continuation) {
      // A new instance per scope; the owner reference is shared.
      FinishActivityAction action = new FinishActivityAction(continuation, owner);
      action.scope = value;
      return action;
   }

   public final Object invoke(Object first, Object second) {
      return ((FinishActivityAction)create((CoroutineScope)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }
}
