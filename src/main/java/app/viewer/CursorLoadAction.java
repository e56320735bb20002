/*
 * Wraps one call to MediaViewActivity.onUriResolved as a suspendable block of two arguments, so a
 * coroutine can hand a resolved Uri and its Cursor back to the activity. invoke builds a fresh
 * copy through create, stores the scope in it, and runs invokeSuspend at once. The block never
 * suspends and yields Unit.
 */
package app.viewer;

import android.database.Cursor;
import android.net.Uri;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CursorLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Uri uri;
   public final MediaViewActivity owner;
   public final Cursor cursor;
   public Object scope;

   public CursorLoadAction(Continuation continuation, MediaViewActivity owner, Uri uri, Cursor cursor) {
      super(2, continuation);
      this.owner = owner;
      this.uri = uri;
      this.cursor = cursor;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any failure carried in result is rethrown before the activity is touched, so onUriResolved
      // runs only on a normal resume.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      Uri uri = this.uri;
      Cursor cursor = this.cursor;
      MediaViewActivity activity = owner;
      activity.onUriResolved(uri, cursor);
      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation continuation) {
      CursorLoadAction action = new CursorLoadAction(continuation, owner, uri, cursor);
      action.scope = value;
      return action;
   }

   public final Object invoke(Object first, Object second) {
      return ((CursorLoadAction)create((CoroutineScope)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }
}
