package app.playback;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.p0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.popupmenu.MenuResultObserver;

import kotlinx.coroutines.sync.Mutex;

/**
 * A lifecycle observer with two layouts chosen by kind. Kind 0 launches the delayed intent once a
 * target state is reached. Kind 1 runs a job between a start event and a cancel event.
 */
public final class PlaybackLifecycleObserver implements LifecycleEventObserver {
   public final int kind;
   public final Enum trigger;
   public final Ref.ObjectRef ref;
   public final Object ownerOrScope;
   public final Object activityOrCancelEvent;
   public final Object intentOrContinuation;
   public final Object callbackOrMutex;
   public final Object binderOrObserver;

   /**
    * Kind 1: trigger starts the job, cancelEvent stops it, and the continuation is resumed on
    * ON_DESTROY.
    */
   public PlaybackLifecycleObserver(Lifecycle.Event trigger, Ref.ObjectRef ref, CoroutineScope scope, Lifecycle.Event cancelEvent, CancellableContinuation continuation, Mutex mutex, MenuResultObserver observer) {
      this.kind = 1;
      this.trigger = trigger;
      this.ref = ref;
      this.ownerOrScope = scope;
      this.activityOrCancelEvent = cancelEvent;
      this.intentOrContinuation = continuation;
      this.callbackOrMutex = mutex;
      this.binderOrObserver = observer;
   }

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
      switch(this.kind) {
      case 0:
         Lifecycle.State targetState = event.getTargetState();
         LifecycleOwner owner = (LifecycleOwner)this.ownerOrScope;
         // The target-state branch and the ON_DESTROY branch both end with the same owner call on
         // this observer. An owner destroyed before reaching the target therefore never launches.
         if(targetState == (Lifecycle.State)this.trigger) {
            FragmentActivity activity = (FragmentActivity)this.activityOrCancelEvent;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            if(CoroutineScopeKt.isActive(lifecycleScope)) {
               Ref.ObjectRef connectionRef = this.ref;
               Intent intent = (Intent)this.intentOrContinuation;
               Function1 onConnected = (Function1)this.callbackOrMutex;
               PlaybackBinder playBinder = (PlaybackBinder)this.binderOrObserver;
               kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> launcher = (scope, cont) -> DelayedIntentLauncherKt.DelayedIntentLauncher(scope, activity, intent, onConnected, playBinder, connectionRef, cont);
               kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launcher);
            }

            owner.getLifecycle().removeObserver(this);
         } else if(event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
         }

         return;
      default:
         Ref.ObjectRef jobRef = this.ref;
         // The job is kept in jobRef so the cancel event can stop it later.
         if(event == (Lifecycle.Event)this.trigger) {
            Mutex mutex = (Mutex)this.callbackOrMutex;
            MenuResultObserver observer = (MenuResultObserver)this.binderOrObserver;
            p0 block = new p0(mutex, observer, null);
            jobRef.element = kotlinx.coroutines.BuildersKt.launch((CoroutineScope)this.ownerOrScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
         } else {
            // The cancel event cancels the job if there is one and clears the reference.
            if(event == (Lifecycle.Event)this.activityOrCancelEvent) {
               Job job = (Job)jobRef.element;
               if(job != null) {
                  job.cancel((CancellationException)null);
               }

               jobRef.element = null;
            }

            // ON_DESTROY resumes the waiting continuation so the suspended caller continues. If
            // ON_DESTROY is also the cancel event, the job is cancelled before this.
            if(event == Lifecycle.Event.ON_DESTROY) {
               Unit unit = Unit.INSTANCE;
               ((CancellableContinuation)this.intentOrContinuation).resumeWith(unit);
            }
         }

         return;
      }
   }
}
