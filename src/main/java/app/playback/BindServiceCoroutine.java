/*
 * A one-step Kotlin suspend lambda that starts the playback service, hands a PlaybackBinder to a
 * callback and then drops the binding. create copies the captured activity, intent, callback,
 * binder and connection holder into a fresh instance and stores the scope argument in L$0. invoke
 * runs that instance's invokeSuspend at once. The body never suspends, so it finishes in one call.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class BindServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentActivity $context;
   public final Function1 $onConnected;
   public final PlaybackBinder $playBinder;
   /**
    * Shared holder for the ServiceConnection; it must be filled before the body runs, or
    * checkNotNull throws.
    */
   public final Ref.ObjectRef $serviceConnection;
   public final Intent $serviceIntent;
   public Object L$0;

   public BindServiceCoroutine(Continuation completion, FragmentActivity context, Intent serviceIntent, Function1 onConnected, PlaybackBinder playBinder, Ref.ObjectRef serviceConnection) {
      super(2, completion);
      this.$context = context;
      this.$serviceIntent = serviceIntent;
      this.$onConnected = onConnected;
      this.$playBinder = playBinder;
      this.$serviceConnection = serviceConnection;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BindServiceCoroutine coroutine = new BindServiceCoroutine(completion, this.$context, this.$serviceIntent, this.$onConnected, this.$playBinder, this.$serviceConnection);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BindServiceCoroutine coroutine = (BindServiceCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the coroutine was resumed with a failure result, so the body does not run.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      Context context = this.$context;
      // Starting the service through the application context before unbinding keeps it alive once
      // the binding is released, because a started service is not destroyed when its last client
      // unbinds.
      context.getApplicationContext().startService(this.$serviceIntent);
      // onConnected runs before unbindService, so it gets the binder while the binding still
      // holds.
      this.$onConnected.invoke(this.$playBinder);
      Object connection = this.$serviceConnection.element;
      Intrinsics.checkNotNull(connection);
      context.unbindService((ServiceConnection)connection);
      return Unit.INSTANCE;
   }
}
