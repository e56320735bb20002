/*
 * Suspendable block of two arguments that passes a list of items and one Media to
 * MediaViewActivity.showMedia from a coroutine. create builds a copy bound to the same owner,
 * items and media and stores the scope in it. invoke runs that copy's invokeSuspend at once, which
 * returns Unit without suspending.
 */
package app.viewer;

import renmero.items.Media;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MediaListAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;
   public final MediaViewActivity owner;
   public final Media media;
   public Object scope;

   public MediaListAction(Continuation continuation, MediaViewActivity owner, List items, Media media) {
      super(2, continuation);
      this.owner = owner;
      this.items = items;
      this.media = media;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before showMedia runs.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      List items = this.items;
      Media media = this.media;
      MediaViewActivity activity = owner;
      // The same list reference passed to the constructor goes straight to showMedia; this block
      // makes no copy of it.
      activity.showMedia(items, media);
      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation continuation) {
      MediaListAction action = new MediaListAction(continuation, owner, items, media);
      action.scope = value;
      return action;
   }

   public final Object invoke(Object first, Object second) {
      return ((MediaListAction)create((CoroutineScope)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }
}
