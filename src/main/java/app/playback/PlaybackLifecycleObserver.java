/*
 * A lifecycle observer with two modes, set by the constructor used, whose Object fields are cast
 * back differently in each mode. Mode 0 waits for an event whose event.a() equals the trigger
 * state, then launches a DelayedIntentLauncher in lifecycleScope. That is the deferred form of the
 * launch FileRenameAction kind 0 makes when the activity is already resumed. Mode 1 starts a job
 * on one event, cancels it on another, and resumes a waiting continuation on ON_DESTROY.
 */
package app.playback;

import android.content.Intent;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.p0;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.y_2;

import coroutines.CoroutineUtils;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.popupmenu.MenuResultObserver;

import sync.MutexLock;

public final class PlaybackLifecycleObserver implements w_2 {
   public final int kind;
   /**
    * Holds a q_2 state in mode 0 and a p_2 event in mode 1.
    */
   public final Enum trigger;
   /**
    * In mode 0, the connection holder passed on to the launcher. In mode 1, the running Job, or
    * null when there is none.
    */
   public final Ref.ObjectRef ref;
   public final Object ownerOrScope;
   public final Object activityOrCancelEvent;
   public final Object intentOrContinuation;
   public final Object callbackOrMutex;
   public final Object binderOrObserver;

   public PlaybackLifecycleObserver(p_2 trigger, Ref.ObjectRef ref, CoroutineScope scope, p_2 cancelEvent, CancellableContinuation continuation, MutexLock mutex, MenuResultObserver observer) {
      this.kind = 1;
      this.trigger = trigger;
      this.ref = ref;
      this.ownerOrScope = scope;
      this.activityOrCancelEvent = cancelEvent;
      this.intentOrContinuation = continuation;
      this.callbackOrMutex = mutex;
      this.binderOrObserver = observer;
   }

   public PlaybackLifecycleObserver(q_2 trigger, y_2 owner, h0_2 activity, Intent intent, Function1 onConnected, PlaybackBinder playBinder, Ref.ObjectRef ref) {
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
   public final void j(y_2 source, p_2 event) {
      switch(this.kind) {
      case 0:
         q_2 targetState = event.a();
         y_2 owner = (y_2)this.ownerOrScope;
         // On a match, the launch happens if the scope is still active, and then the observer
         // passes itself to owner.q().f. ON_DESTROY leads to the same call without a launch. Other
         // events are ignored.
         if(targetState == (q_2)this.trigger) {
            h0_2 activity = (h0_2)this.activityOrCancelEvent;
            t_2 lifecycleScope = y0_2.f(activity);
            if(CoroutineUtils.isActive(lifecycleScope)) {
               Ref.ObjectRef connectionRef = this.ref;
               Intent intent = (Intent)this.intentOrContinuation;
               Function1 onConnected = (Function1)this.callbackOrMutex;
               PlaybackBinder playBinder = (PlaybackBinder)this.binderOrObserver;
               DelayedIntentLauncher launcher = new DelayedIntentLauncher(null, activity, intent, onConnected, playBinder, connectionRef);
               CoroutineUtils.launch(lifecycleScope, null, null, launcher, 3);
            }

            owner.q().f(this);
         } else if(event == p_2.ON_DESTROY) {
            owner.q().f(this);
         }

         return;
      default:
         Ref.ObjectRef jobRef = this.ref;
         // The trigger event launches the p0 block with the mutex and observer in the stored
         // scope. Its Job is kept in the ref so the cancel event can reach it.
         if(event == (p_2)this.trigger) {
            MutexLock mutex = (MutexLock)this.callbackOrMutex;
            MenuResultObserver observer = (MenuResultObserver)this.binderOrObserver;
            p0 block = new p0(mutex, observer, null);
            jobRef.element = CoroutineUtils.launch((CoroutineScope)this.ownerOrScope, null, null, block, 3);
         } else {
            // The cancel-event check and the ON_DESTROY check are separate ifs. If the cancel
            // event is ON_DESTROY, the job is cancelled and cleared before the continuation
            // resumes.
            if(event == (p_2)this.activityOrCancelEvent) {
               Job job = (Job)jobRef.element;
               if(job != null) {
                  job.cancel((CancellationException)null);
               }

               jobRef.element = null;
            }

            // Resuming with Unit lets the code waiting on the continuation continue once
            // ON_DESTROY arrives.
            if(event == p_2.ON_DESTROY) {
               Unit unit = Unit.INSTANCE;
               ((CancellableContinuation)this.intentOrContinuation).resumeWith(unit);
            }
         }

         return;
      }
   }
}
