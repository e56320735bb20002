/*
 * Waits on an activity's lifecycle to launch the delayed playback intent; FileRenameAction kind 0
 * registers it when the service binder arrives before the activity is resumed. Each event is
 * checked against the trigger state. On reaching that state, the observer launches
 * DelayedIntentLauncher in the activity's lifecycle scope and unregisters itself. ON_DESTROY
 * unregisters it without launching, so it acts at most once.
 */
package app.playback.connection;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.playback.DelayedIntentLauncherKt;
import app.playback.PlaybackBinder;

/**
 * Holds the app's own part of app.playback.PlaybackLifecycleObserver: kind 0, which launches the
 * delayed playback intent once the activity reaches the target state. The other kind of that
 * class is a copy of androidx.lifecycle's repeatOnLifecycle internals and stays out of the build
 * (README).
 */
public final class PlaybackLifecycleObserver implements LifecycleEventObserver {
   /**
    * The only constructor sets this to 0, and onStateChanged does not read it.
    */
   public final int kind;
   public final Enum trigger;
   public final Ref.ObjectRef ref;
   /**
    * For this constructor, the generic fields hold, in order, the lifecycle owner, the activity,
    * the Intent, the onConnected callback and the PlaybackBinder.
    */
   public final Object ownerOrScope;
   public final Object activityOrCancelEvent;
   public final Object intentOrContinuation;
   public final Object callbackOrMutex;
   public final Object binderOrObserver;

   public PlaybackLifecycleObserver(Lifecycle.State trigger, LifecycleOwner owner, FragmentActivity activity, Intent intent, Function1 onConnected, PlaybackBinder playBinder, Ref.ObjectRef ref) {
      this.kind = 0;
      this.trigger = trigger;
      this.ownerOrScope = owner;
      this.activityOrCancelEvent = activity;
      this.intentOrContinuation = intent;
      this.callbackOrMutex = onConnected;
      this.binderOrObserver = playBinder;
      this.ref = ref;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Lifecycle.State targetState = event.getTargetState();
      LifecycleOwner owner = (LifecycleOwner)this.ownerOrScope;
      // An event's target state is compared with the trigger. For example, ON_RESUME targets
      // RESUMED, the state FileRenameAction passes. Events such as ON_START or ON_PAUSE match
      // neither branch, and the observer keeps waiting.
      if(targetState == (Lifecycle.State)this.trigger) {
         FragmentActivity activity = (FragmentActivity)this.activityOrCancelEvent;
         LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
         // If the scope is no longer active, the launch is skipped, but the observer is still
         // removed.
         if(CoroutineScopeKt.isActive(lifecycleScope)) {
            Ref.ObjectRef connectionRef = this.ref;
            Intent intent = (Intent)this.intentOrContinuation;
            Function1 onConnected = (Function1)this.callbackOrMutex;
            PlaybackBinder playBinder = (PlaybackBinder)this.binderOrObserver;
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> launcher = (scope, cont) -> DelayedIntentLauncherKt.DelayedIntentLauncher(scope, activity, intent, onConnected, playBinder, connectionRef, cont);
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launcher);
         }

         // FileRenameAction passes the activity as both owner and activity, so this removes the
         // observer from the lifecycle it was added to.
         owner.getLifecycle().removeObserver(this);
      } else if(event == Lifecycle.Event.ON_DESTROY) {
         owner.getLifecycle().removeObserver(this);
      }
   }
}
