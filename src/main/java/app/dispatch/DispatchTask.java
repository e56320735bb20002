/*
 * Runnable that carries one of many small actions, chosen by the integer kind set at construction,
 * with payload and target as two untyped operands that each action casts to the types it expects.
 * run switches on kind: some cases show share choosers or toasts, resume continuations, drain
 * serial or sequential task queues, or finish first-draw tracking; others perform steps of the
 * measurement stack on its worker thread, such as trigger registration, consent, session id,
 * screen reporting and service reconnects. Kind 17 runs initializeMeasurement, which builds and
 * initializes the measurement components in a fixed order and then applies consent, TCF,
 * first-open, upload and trigger setup. Kinds 6 and 11 keep the task currently being run in
 * payload, so payload is the only mutable field. Typed constructors fix kind and field placement
 * for each measurement action; the generic ones leave the caller to pair kind with matching
 * objects.
 */
package app.dispatch;

import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.widget.AppCompatImageView;

import anim.ViewAction;

import async.Dispatcher;
import async.ExceptionHandling;
import async.ResumableContinuation;
import async.ResumeValue;

import checks.ArgumentChecks;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzr;

import compat.ReceiverCompat;

import contexts.EmptyContext;

import controllers.ViewController;

import dispatch.BoundedDispatcher;

import drawing.FirstDrawListener;

import app.task.SerialExecutor;

import futures.FutureUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import measurement.AppIdentity;
import measurement.ConsentSettings;
import measurement.ConsentSyncTask;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.DelayedTask;
import measurement.DmaConsent;
import measurement.EventStore;
import measurement.EventTracker;
import measurement.GoogleAppIdReader;
import measurement.HealthMonitor;
import measurement.InstallReferrerConnection;
import measurement.JobServiceCallbacks;
import measurement.LaunchConfig;
import measurement.LifecycleComponent;
import measurement.LogChannel;
import measurement.LoggableAppId;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementCore;
import measurement.MeasurementEngine;
import measurement.MeasurementFlags;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementServiceBinder;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementUtils;
import measurement.ScheduledAction;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.ServiceTask;
import measurement.SessionResetPolicy;
import measurement.SessionTracker;
import measurement.TcfPreferenceListener;
import measurement.ToStringBuilder;
import measurement.TriggerRegistrationCallback;
import measurement.UploadJobComponent;
import measurement.WorkerScheduler;

import prefs.StringPreference;

import receivers.MeasurementReceiver;

import recreate.ActivityTracker;
import recreate.RecreateHelper;

import screens.BaseActivity;

import sequential.SequentialRunner;
import sequential.WorkerState;

import service.JobServiceBridge;
import service.ThreadState;

import signals.ResumeSignal;

import startup.StartupTracker;

import threads.ThreadChecker;

import util.ValueNode;

import widgets.Toasts;

/** Runnable whose behaviour is selected by {@code kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run and toString; any value without its own case, including
     * out-of-range ones, falls to the default job-finishing branch.
     */
    public final int kind;
    /**
     * First operand; reassigned by kinds 6 and 11 to hold the task currently running, and cleared
     * by drainQueue after each task.
     */
    public Object payload;
    /**
     * Second operand, usually the owning object that the action works on.
     */
    public final Object target;

    /**
     * Generic constructor taking payload first, then kind, then target; the objects must match the
     * casts of the chosen case or run fails with ClassCastException.
     */
    public DispatchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        // Every case ends with return or a throw, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                {
                    // Completion handler for a trigger registration future: the callback's tracker
                    // state is only updated when the future succeeded.
                    TriggerRegistrationCallback callback = (TriggerRegistrationCallback) this.target;
                    PendingResult result = (PendingResult) this.payload;
                    try {
                        // Only success or failure matters here; the returned value is discarded.
                        FutureUtils.getDone(result);
                    } catch (ExecutionException e) {
                        // ExecutionException is unwrapped so the callback sees the underlying
                        // cause rather than the wrapper; both failure paths return before any
                        // tracker field changes.
                        callback.onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        callback.onFailure(e);
                        return;
                    }
                    EventTracker tracker = (EventTracker) callback.tracker;
                    tracker.checkOnWorkerThread();
                    // On success the pending marker is cleared, the registering flag dropped and
                    // the retry stage reset to 1, then processTriggers is called again so any
                    // remaining pending triggers get their turn.
                    callback.clearPending();
                    tracker.triggerRegistering = false;
                    tracker.triggerRetryStage = 1;
                    MeasurementLog log = ((MeasurementCore) tracker.r).log;
                    MeasurementCore.verifyComponent(log);
                    String triggerUri = ((zzoh) callback.trigger).zza;
                    log.debug.logValue(triggerUri, "Successfully registered trigger URI");
                    tracker.processTriggers();
                    return;
                }
            case 1:
                // Serial-executor step: the wrapped task runs first, and the finally block
                // schedules the next one under the executor's lock even when the task throws, so
                // one failing task does not stall the chain; the exception still propagates
                // afterwards.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutor) this.payload).lock) {
                        ((SerialExecutor) this.payload).scheduleNext();
                    }
                }
                return;
            case 2:
                {
                    ValueNode node = (ValueNode) this.payload;
                    // The toast text joins the fixed prefix with the IOException's message; the
                    // activity comes from the node's value.
                    String message = android.support.v4.media.c_2.C("Error print", ((IOException) this.target).getMessage());
                    Toasts.makeText((BaseActivity) node.value, message, 0).show();
                    return;
                }
            case 3:
                {
                    // Opens a share chooser; the order of catches matters, because
                    // ActivityNotFoundException is itself a RuntimeException and must be caught
                    // before the general branch.
                    Context context = (BaseActivity) this.payload;
                    try {
                        context.startActivity(Intent.createChooser((Intent) this.target, context.getString(R.string.share_via)));
                    } catch (ActivityNotFoundException e) {
                        Toasts.makeTextRes(context, R.string.no_app_found, 0).show();
                    } catch (RuntimeException e) {
                        // A RuntimeException whose cause is TransactionTooLargeException means the
                        // share intent was too large to pass to the system, which gets its own
                        // message; any other runtime failure is only printed.
                        if (e.getCause() instanceof TransactionTooLargeException) {
                            Toasts.makeTextRes(context, R.string.maximum_share_reached, 0).show();
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 4:
                {
                    // Same chooser flow as kind 3, but the payload may be any Context instead of
                    // the activity subtype.
                    Context context = (Context) this.payload;
                    try {
                        context.startActivity(Intent.createChooser((Intent) this.target, context.getString(R.string.share_via)));
                    } catch (ActivityNotFoundException e) {
                        Toasts.makeTextRes(context, R.string.no_app_found, 0).show();
                    } catch (RuntimeException e) {
                        if (e.getCause() instanceof TransactionTooLargeException) {
                            Toasts.makeTextRes(context, R.string.maximum_share_reached, 0).show();
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 5:
                ((ResumableContinuation) this.target).resumeUndispatched((ResumeValue) this.payload);
                return;
            case 6:
                // Runs the sequential worker loop; RuntimeExceptions from tasks are handled inside
                // drainQueue, so only Errors reach this catch.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // On an Error the runner is put back to IDLE under the queue lock, so a later
                    // submission can start a fresh worker instead of seeing a RUNNING state nobody
                    // owns; the Error is then rethrown.
                    synchronized (((SequentialRunner) this.target).queue) {
                        ((SequentialRunner) this.target).state = WorkerState.IDLE;
                    }
                    throw e;
                }
            case 7:
                ((ResumableContinuation) this.payload).resumeUndispatched((ResumeSignal) this.target);
                return;
            case 8:
                {
                    // First-draw completion, which must run on the main thread: the global flag is
                    // set, the listener's state is marked drawn, and the draw listener held in
                    // payload is detached from the view before its pending callbacks are dropped.
                    StartupTracker startupTracker = StartupTracker.getInstance();
                    ThreadChecker.checkMainThread();
                    startupTracker.firstDrawDone.set(true);
                    ((FirstDrawListener) this.target).state.drawn = true;
                    View view = ((FirstDrawListener) this.target).view;
                    FirstDrawListener listener = (FirstDrawListener) this.payload;
                    // The payload is the listener instance that was registered on this view's tree
                    // observer, so it is the one removed.
                    view.getViewTreeObserver().removeOnDrawListener(listener);
                    ((FirstDrawListener) this.target).state.callbacks.clear();
                    return;
                }
            case 9:
                ((ViewController) this.target).refresh();
                return;
            case 10:
                {
                    FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) this.target;
                    // Fades the filter preview image to full transparency; the end action runs
                    // only after the animation completes.
                    ViewPropertyAnimator animator = binding.imageView.animate().alpha(0.0F);
                    AppCompatImageView imageView = binding.imageView;
                    animator.withEndAction(new ViewAction(24, imageView)).start();
                    return;
                }
            case 11:
                {
                    // Drains tasks from a bounded dispatcher inline, reusing this instance:
                    // payload holds the current task and is replaced by each polled one.
                    int runCount = 0;
                    BoundedDispatcher boundedDispatcher;
                    Dispatcher dispatcher;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            // A throwing task is reported through the exception handler with an
                            // empty context, so the loop keeps going with the next task.
                            ExceptionHandling.handleException(EmptyContext.INSTANCE, e);
                        }
                        boundedDispatcher = (BoundedDispatcher) this.target;
                        Runnable next = boundedDispatcher.pollTask();
                        if (next == null) {
                            // Returns once the dispatcher has no queued task left.
                            return;
                        }
                        this.payload = next;
                        // After 16 tasks in a row, give the underlying dispatcher a chance to run other work.
                        if (++runCount < 16) {
                            continue;
                        }
                        dispatcher = boundedDispatcher.dispatcher;
                        if (dispatcher.isDispatchNeeded(boundedDispatcher)) {
                            break;
                        }
                    }
                    // Hands this same instance back to the underlying dispatcher; because payload
                    // already holds the next polled task, the resumed run starts with it.
                    dispatcher.dispatch(boundedDispatcher, this);
                    return;
                }
            case 12:
                ((ActivityTracker) this.payload).currentActivity = this.target;
                return;
            case 13:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityTracker) this.target);
                return;
            case 14:
                {
                    // Calls the activity stop method by reflection on the payload, with target as
                    // the second argument, preferring the variant that also takes a reason string.
                    try {
                        Method stopWithReason = RecreateHelper.performStopWithReason;
                        if (stopWithReason != null) {
                            // The three-argument form passes FALSE plus a reason text; the older
                            // form at the next step receives only the object and FALSE.
                            stopWithReason.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
                            return;
                        }
                        RecreateHelper.performStop.invoke(this.payload, this.target, Boolean.FALSE);
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // is rethrown; other runtime exceptions are swallowed. Failures from
                        // inside the invoked method arrive wrapped in InvocationTargetException
                        // and are logged by the next catch.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    }
                    return;
                }
            case 15:
                {
                    // Runs a scheduled action on the worker thread: when called on the main thread
                    // this same task is re-posted to the worker and nothing else happens here.
                    MeasurementHost host = (MeasurementHost) this.payload;
                    host.verifyState();
                    if (ThreadState.isMainThread()) {
                        host.getScheduler().runOnWorker(this);
                    } else {
                        ScheduledAction action = (ScheduledAction) this.target;
                        // A non-zero scheduledAt marks a pending run; it is cleared before firing
                        // so the action fires once per scheduling, and a zero value means nothing
                        // is pending and fire is skipped.
                        boolean pending = action.scheduledAt != 0L;
                        action.scheduledAt = 0L;
                        if (pending) {
                            action.fire();
                        }
                    }
                    return;
                }
            case 16:
                {
                    // Queries the install referrer service on the worker thread with a bundle
                    // naming this app's package.
                    InstallReferrerConnection connection = (InstallReferrerConnection) this.target;
                    MeasurementCore core = connection.reader.core;
                    WorkerScheduler scheduler = core.scheduler;
                    MeasurementCore.verifyComponent(scheduler);
                    scheduler.checkOnWorkerThread();
                    Bundle request = new Bundle();
                    request.putString("package_name", connection.packageName);
                    com.google.android.gms.internal.measurement.c0_2 referrerService = (com.google.android.gms.internal.measurement.c0_2) this.payload;
                    try {
                        // Binder call through the proxy: the request bundle is written into the
                        // data parcel and transaction code 1 is sent; the reply parcel is read as
                        // a Bundle and recycled.
                        x_2 proxy = (a0_2) referrerService;
                        Parcel data = proxy.k();
                        z_2.b(data, request);
                        Parcel reply = proxy.d(data, 1);
                        Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // A null reply is logged as an error; exceptions from the call are logged
                        // with their message.
                        if (response == null) {
                            MeasurementLog log = core.log;
                            MeasurementCore.verifyComponent(log);
                            log.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementLog log = core.log;
                        MeasurementCore.verifyComponent(log);
                        String message = e.getMessage();
                        log.error.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                    WorkerScheduler scheduler2 = core.scheduler;
                    MeasurementCore.verifyComponent(scheduler2);
                    scheduler2.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 17:
                initializeMeasurement();
                return;
            case 18:
                {
                    // Sets or clears a conditional user property, chosen by whether the property's
                    // value object is null.
                    MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.target;
                    serviceImpl.engine.ensureInitialized();
                    zzah property = (zzah) this.payload;
                    Object value = property.zzc.a();
                    MeasurementEngine engine = serviceImpl.engine;
                    if (value == null) {
                        String appId = property.zza;
                        // The app id must contain text or the check throws; when no stored app
                        // info exists for it, nothing is written.
                        ArgumentChecks.checkHasText(appId);
                        zzr appInfo = engine.loadAppInfo(appId);
                        if (appInfo != null) {
                            engine.clearConditionalProperty(property, appInfo);
                        }
                    } else {
                        String appId = property.zza;
                        ArgumentChecks.checkHasText(appId);
                        zzr appInfo = engine.loadAppInfo(appId);
                        if (appInfo != null) {
                            engine.setConditionalProperty(property, appInfo);
                        }
                    }
                    return;
                }
            case 19:
                {
                    androidx.fragment.app.k_2 tracker = (EventTracker) this.target;
                    // Answers a session id request, requiring analytics storage consent and an
                    // unexpired session with a non-zero stored id.
                    SessionTracker sessionTracker = ((MeasurementCore) tracker.r).sessionTracker;
                    MeasurementCore.verifyActive(sessionTracker);
                    MeasurementCore sessionCore = (MeasurementCore) sessionTracker.r;
                    MeasurementPrefs prefs = sessionCore.prefs;
                    MeasurementCore.verifyInitialized(prefs);
                    Long sessionId;
                    if (!prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLog log = sessionCore.log;
                        MeasurementCore.verifyComponent(log);
                        log.warning.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        MeasurementPrefs sessionPrefs = sessionCore.prefs;
                        MeasurementCore.verifyInitialized(sessionPrefs);
                        // Expiry is judged against the current wall-clock time; an expired session
                        // or a stored id of 0 both give null.
                        if (!sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
                            LongPreference storedSessionId = sessionPrefs.sessionId;
                            if (storedSessionId.get() != 0L) {
                                sessionId = storedSessionId.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionId = null;
                        }
                    }
                    MeasurementCore trackerCore = (MeasurementCore) tracker.r;
                    o0_2 receiver = (o0_2) this.payload;
                    // A found id is sent back as a long; otherwise the receiver is called with
                    // null, and a RemoteException from that call is only logged.
                    if (sessionId != null) {
                        MeasurementUtils utils = trackerCore.utils;
                        MeasurementCore.verifyInitialized(utils);
                        utils.sendLong(receiver, sessionId);
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            receiver.I(null);
                        } catch (RemoteException e) {
                            MeasurementLog log = trackerCore.log;
                            MeasurementCore.verifyComponent(log);
                            log.error.logValue(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            case 20:
                ((EventTracker) this.target).setCollectionEnabled((Boolean) this.payload, true);
                return;
            case 21:
                {
                    // Stores a new DMA consent only if its source may override the stored one;
                    // precedence is decided by ConsentSettings.canOverride on the two source
                    // values.
                    androidx.fragment.app.k_2 tracker = (EventTracker) this.target;
                    MeasurementCore core = (MeasurementCore) tracker.r;
                    MeasurementPrefs prefs = core.prefs;
                    MeasurementCore.verifyInitialized(prefs);
                    prefs.checkOnWorkerThread();
                    prefs.checkOnWorkerThread();
                    // Missing stored settings parse from null; DmaConsent.parse supplies the
                    // stored source used for the comparison.
                    DmaConsent stored = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                    DmaConsent proposed = (DmaConsent) this.payload;
                    int storedSource = stored.source;
                    int proposedSource = proposed.source;
                    boolean overrides = ConsentSettings.canOverride(proposedSource, storedSource);
                    MeasurementLog log = core.log;
                    if (overrides) {
                        // apply writes the encoded consent asynchronously, so the in-memory
                        // preferences hold it at once while the disk write finishes later.
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("dma_consent_settings", proposed.encoded);
                        editor.apply();
                        MeasurementCore.verifyComponent(log);
                        log.verbose.logValue(proposed, "Setting DMA consent(FE)");
                        MeasurementCore trackerCore = (MeasurementCore) tracker.r;
                        // With direct DMA support the service gets a generic task; otherwise a
                        // consent sync carrying freshly built app info is queued, and only when
                        // canSendDmaConsent allows it.
                        if (trackerCore.getServiceClient().hasDirectDmaSupport()) {
                            ServiceClient client = trackerCore.getServiceClient();
                            client.checkOnWorkerThread();
                            client.checkInitialized();
                            client.runWhenConnected(new ServiceTask(client, 1));
                        } else {
                            ServiceClient client = trackerCore.getServiceClient();
                            client.checkOnWorkerThread();
                            client.checkInitialized();
                            if (client.canSendDmaConsent()) {
                                zzr appInfo = client.buildAppInfo(false);
                                client.runWhenConnected(new ConsentSyncTask(client, appInfo));
                            }
                        }
                    } else {
                        MeasurementCore.verifyComponent(log);
                        // A rejected proposal is only logged with its source; nothing is written.
                        Integer source = proposedSource;
                        log.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }
            case 22:
                {
                    // Installs an event interceptor on the tracker through the service's core.
                    EventTracker tracker = ((AppMeasurementDynamiteService) this.target).d.eventTracker;
                    MeasurementCore.verifyActive(tracker);
                    ValueNode interceptor = (ValueNode) this.payload;
                    tracker.checkOnWorkerThread();
                    tracker.checkInitialized();
                    ValueNode current = tracker.interceptor;
                    // Re-setting the same interceptor, or setting one while none is present,
                    // passes; replacing an existing one with a different object, including null,
                    // fails the state check, so once set it cannot be cleared here.
                    if (interceptor != current) {
                        ArgumentChecks.checkState("EventInterceptor already set.", current == null);
                    }
                    tracker.interceptor = interceptor;
                    return;
                }
            case 23:
                {
                    EventTracker tracker = (EventTracker) this.payload;
                    tracker.checkOnWorkerThread();
                    // On API levels below 30 nothing happens; otherwise triggers are filtered
                    // against stored timestamps and the rest are queued.
                    if (Build.VERSION.SDK_INT >= 30) {
                        MeasurementPrefs prefs = ((MeasurementCore) tracker.r).prefs;
                        MeasurementCore.verifyInitialized(prefs);
                        SparseArray timestamps = prefs.getTriggerTimestamps();
                        for (zzoh trigger : (List<zzoh>) this.target) {
                            int triggerId = trigger.zzc;
                            // Skip triggers that are already stored with an equal or newer timestamp.
                            if (timestamps.contains(triggerId) && (Long) timestamps.get(triggerId) >= trigger.zzb) {
                                continue;
                            }
                            tracker.getPendingTriggers().add(trigger);
                        }
                        // processTriggers runs after the whole list has been filtered, even when
                        // no trigger was added.
                        tracker.processTriggers();
                    }
                    return;
                }
            case 24:
                {
                    // Updates the tracked id on the app identity.
                    MeasurementCore core = (MeasurementCore) ((EventTracker) this.payload).r;
                    AppIdentity identity = core.getIdentity();
                    String previous = identity.trackedId;
                    String value = (String) this.target;
                    // A reset happens only when an earlier value existed and differs; the first
                    // assignment from null never resets, while changing a non-null value to null
                    // does.
                    boolean changed = previous != null && !previous.equals(value);
                    identity.trackedId = value;
                    if (changed) {
                        core.getIdentity().resetIdentity();
                    }
                    return;
                }
            case 25:
                {
                    // Reports the current screen to the bound service; with no service bound it
                    // only logs.
                    ServiceClient client = (ServiceClient) this.target;
                    MeasurementServiceBinder service = client.service;
                    MeasurementCore core = (MeasurementCore) client.r;
                    if (service == null) {
                        MeasurementLog log = core.log;
                        MeasurementCore.verifyComponent(log);
                        log.error.log("Failed to send current screen to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ScreenInfo screen = (ScreenInfo) this.payload;
                            if (screen == null) {
                                // A null screen is sent as id 0 with null name and class, which
                                // clears the current screen on the service side.
                                service.setCurrentScreen(0L, null, null, core.context.getPackageName());
                            } else {
                                service.setCurrentScreen(screen.id, screen.name, screen.className, core.context.getPackageName());
                            }
                            // The idle timeout is refreshed only after a successful call; a
                            // RemoteException is logged instead.
                            client.refreshIdleTimeout();
                        } catch (RemoteException e) {
                            MeasurementLog log = core.log;
                            MeasurementCore.verifyComponent(log);
                            log.error.logValue(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
            case 26:
                ((ServiceConnectionHandler) this.target).client.onServiceDisconnected((ComponentName) this.payload);
                return;
            case 27:
                {
                    ServiceClient client = ((ServiceConnectionHandler) this.target).client;
                    // A connection failure always drops the bound service first.
                    client.service = null;
                    // Status 7777 schedules a reconnect after the flag-controlled delay in
                    // milliseconds; any other status is passed to handleConnectionFailure.
                    if (((ConnectionResult) this.payload).s == 7777) {
                        // The single-thread scheduled executor is created lazily on first need and
                        // reused for later reconnects.
                        if (client.reconnectExecutor == null) {
                            client.reconnectExecutor = Executors.newScheduledThreadPool(1);
                        }
                        client.reconnectExecutor.schedule(new j0_2(19, this), ((Long) MeasurementFlags.RECONNECT_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    } else {
                        client.handleConnectionFailure();
                    }
                    return;
                }
            case 28:
                {
                    // Queues a runnable on the engine from the worker thread; the list is created
                    // lazily, the runnable appended, and processPending is asked to run whatever
                    // is queued.
                    MeasurementEngine engine = (MeasurementEngine) this.payload;
                    engine.ensureInitialized();
                    engine.getScheduler().checkOnWorkerThread();
                    if (engine.pendingTasks == null) {
                        engine.pendingTasks = new ArrayList<>();
                    }
                    engine.pendingTasks.add((Runnable) this.target);
                    engine.processPending();
                    return;
                }
            default:
                {
                    // Reached for every kind without its own case: logs the finished upload and
                    // reports the job parameters as done through the bridge's service.
                    JobServiceBridge bridge = (JobServiceBridge) this.payload;
                    Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                    ((JobServiceCallbacks) (Service) bridge.service).finishJob((JobParameters) this.target);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Kinds 0 and 6 have custom text; all others use Object's default.
        switch (this.kind) {
            case 0:
                ToStringBuilder builder = new ToStringBuilder(DispatchTask.class.getSimpleName());
                // Appends one node holding the callback to the builder's linked chain, moving tail
                // to it so it is included in the output.
                ValueNode node = new ValueNode(26, false);
                ((ValueNode) builder.tail).next = node;
                builder.tail = node;
                node.value = (TriggerRegistrationCallback) this.target;
                return builder.toString();
            case 6:
                Runnable runnable = (Runnable) this.payload;
                // While drainQueue runs a task, payload is non-null and the text names that task;
                // between tasks it shows the runner's state.
                return runnable != null ? "SequentialExecutorWorker{running=" + runnable + "}" : "SequentialExecutorWorker{state=" + ((SequentialRunner) this.target).state + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Builds the measurement stack on the worker thread: lifecycle, identity, event store and
     * service client are created and registered, then utils, prefs, identity and upload jobs are
     * initialized in that order. Each initialization throws "Can't initialize twice" if its flag
     * is already set and bumps initializedComponents when done; the total is compared with
     * expectedComponents. The core is then marked started, and receivers, consent, TCF, first-open
     * time, session reset, app id checks and trigger fetching follow, with initCompleted set last.
     */
    private final void initializeMeasurement() {
        MeasurementCore core = (MeasurementCore) this.target;
        WorkerScheduler scheduler = core.scheduler;
        MeasurementCore.verifyComponent(scheduler);
        scheduler.checkOnWorkerThread();
        MeasurementConfig config = core.config;
        LifecycleComponent lifecycle = new LifecycleComponent(core);
        lifecycle.registerComponent();
        core.lifecycle = lifecycle;
        LaunchConfig launchConfig = (LaunchConfig) this.payload;
        zzdd initParams = launchConfig.initParams;
        // Missing init params count as 0 for the identity's second version value.
        long initParamsValue = initParams == null ? 0L : initParams.zza;
        long version = launchConfig.version;
        AppIdentity identity = new AppIdentity(core, version, initParamsValue);
        identity.register();
        core.identity = identity;
        EventStore eventStore = new EventStore(core);
        eventStore.register();
        core.eventStore = eventStore;
        ServiceClient serviceClient = new ServiceClient(core);
        serviceClient.register();
        core.serviceClient = serviceClient;
        MeasurementUtils utils = core.utils;
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        // SecureRandom supplies the random id; zero is treated as unusable and one more draw is
        // made, and a second zero only logs a warning before the value is stored.
        Random random = new SecureRandom();
        long randomId = random.nextLong();
        if (randomId == 0L) {
            randomId = random.nextLong();
            if (randomId == 0L) {
                MeasurementLog utilsLog = ((MeasurementCore) utils.r).log;
                MeasurementCore.verifyComponent(utilsLog);
                utilsLog.internalWarning.log("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(randomId);
        MeasurementCore utilsCore = (MeasurementCore) utils.r;
        // Incremented before the flag is set; the final count comparison depends on each component
        // doing this exactly once.
        utilsCore.initializedComponents.incrementAndGet();
        utils.initialized = true;
        MeasurementPrefs prefs = core.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Mode 0 is Context.MODE_PRIVATE, so the measurement preferences file is private to the
        // app.
        SharedPreferences sharedPreferences = ((MeasurementCore) prefs.r).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        prefs.sharedPreferences = sharedPreferences;
        // On the very first launch hasBeenOpened stays false for this run while true is persisted,
        // so only later launches see true.
        boolean hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
        prefs.hasBeenOpened = hasBeenOpened;
        if (!hasBeenOpened) {
            SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // The health interval is floored at zero and then required to be positive, so a flag value
        // of 0 or -5 both make checkArgument fail.
        long interval = Math.max(0L, ((Long) MeasurementFlags.HEALTH_MONITOR_INTERVAL.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        Objects.requireNonNull(prefs);
        healthMonitor.prefs = prefs;
        ArgumentChecks.checkNotEmpty("health_monitor");
        ArgumentChecks.checkArgument(interval > 0L);
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.intervalMillis = interval;
        prefs.healthMonitor = healthMonitor;
        ((MeasurementCore) prefs.r).initializedComponents.incrementAndGet();
        prefs.initialized = true;
        AppIdentity appIdentity = core.identity;
        if (appIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementCore identityCore = (MeasurementCore) appIdentity.r;
        MeasurementLog sdkLog = identityCore.log;
        MeasurementCore.verifyComponent(sdkLog);
        Long sdkVersion = appIdentity.sdkVersion;
        Long dynamiteVersion = appIdentity.dynamiteVersion;
        sdkLog.verbose.logValues(sdkVersion, dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion");
        Context context = identityCore.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        MeasurementLog identityLog = identityCore.log;
        // Fallbacks: an empty app id and an installer of "unknown" when its lookup throws
        // IllegalArgumentException.
        String defaultAppId = "";
        String installer = "unknown";
        int versionCode;
        String versionName;
        String appName;
        // Without a PackageManager the version code is Integer.MIN_VALUE and both names are
        // "Unknown".
        if (packageManager == null) {
            MeasurementCore.verifyComponent(identityLog);
            LoggableAppId loggableAppId = MeasurementLog.wrapAppId(packageName);
            identityLog.error.logValue(loggableAppId, "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            versionName = "Unknown";
            appName = "Unknown";
        } else {
            versionName = "Unknown";
            try {
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementCore.verifyComponent(identityLog);
                LoggableAppId loggableAppId = MeasurementLog.wrapAppId(packageName);
                identityLog.error.logValue(loggableAppId, "Error retrieving app installer package name. appId");
            }
            // A null installer becomes "manual_install", while the one installer package named
            // here is stored as an empty string.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            appName = "Unknown";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty application label leaves the name as "Unknown".
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString();
                    } else {
                        appName = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    versionName = "Unknown";
                    appName = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException e) {
                MeasurementCore.verifyComponent(identityLog);
                LoggableAppId loggableAppId = MeasurementLog.wrapAppId(packageName);
                identityLog.error.logValues(loggableAppId, appName, "Error retrieving package info. appId, appName");
                versionCode = Integer.MIN_VALUE;
            }
        }
        appIdentity.packageName = packageName;
        appIdentity.installerPackage = installer;
        appIdentity.versionName = versionName;
        appIdentity.versionCode = versionCode;
        appIdentity.appName = appName;
        appIdentity.appHash = 0L;
        // The enabled state only selects a log line here: 0 is enabled, 1, 3, 4, 6, 7 and 8 each
        // have their own reason, and any other value logs "disabled" plus an internal error.
        // Nothing else in this method branches on it except the verbose line below.
        int state = identityCore.getEnabledState();
        if (state != 0) {
            if (state != 1) {
                if (state != 3) {
                    if (state != 4) {
                        if (state == 6) {
                            MeasurementCore.verifyComponent(identityLog);
                            identityLog.warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        } else if (state != 7) {
                            if (state == 8) {
                                MeasurementCore.verifyComponent(identityLog);
                                identityLog.info.log("App measurement disabled due to denied storage consent");
                            } else {
                                MeasurementCore.verifyComponent(identityLog);
                                identityLog.info.log("App measurement disabled");
                                MeasurementCore.verifyComponent(identityLog);
                                identityLog.internalError.log("Invalid scion state in identity");
                            }
                        } else {
                            MeasurementCore.verifyComponent(identityLog);
                            identityLog.info.log("App measurement disabled via the global data collection setting");
                        }
                    } else {
                        MeasurementCore.verifyComponent(identityLog);
                        identityLog.info.log("App measurement disabled via the manifest");
                    }
                } else {
                    MeasurementCore.verifyComponent(identityLog);
                    identityLog.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                }
            } else {
                MeasurementCore.verifyComponent(identityLog);
                identityLog.info.log("App measurement deactivated via the manifest");
            }
        } else {
            MeasurementCore.verifyComponent(identityLog);
            identityLog.verbose.log("App measurement collection enabled");
        }
        // An empty or failing lookup leaves the google app id empty; the success message is logged
        // only when the state is 0.
        appIdentity.googleAppId = "";
        try {
            String googleAppId = GoogleAppIdReader.read(context, identityCore.customAppId);
            appIdentity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : defaultAppId;
            if (state == 0) {
                MeasurementCore.verifyComponent(identityLog);
                identityLog.verbose.logValues(appIdentity.packageName, appIdentity.googleAppId, "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            MeasurementCore.verifyComponent(identityLog);
            LoggableAppId loggableAppId = MeasurementLog.wrapAppId(packageName);
            identityLog.error.logValues(loggableAppId, e, "Fetching Google App Id failed with exception. appId");
        }
        List safelistedEvents = null;
        appIdentity.safelistedEvents = null;
        MeasurementConfig identityConfig = identityCore.config;
        ArgumentChecks.checkNotEmpty("analytics.safelisted_events");
        // The safelist comes from a string-array resource whose id is an integer in the manifest
        // metadata; a null metadata bundle is logged and treated as no list.
        BaseBundle metadata = identityConfig.getMetadata();
        MeasurementCore configCore = (MeasurementCore) identityConfig.r;
        Integer resourceId;
        if (metadata == null) {
            MeasurementLog configLog = configCore.log;
            MeasurementCore.verifyComponent(configLog);
            configLog.error.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        if (resourceId != null) {
            try {
                // A resource id that does not resolve is logged and leaves the list null.
                String[] stringArray = configCore.context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    safelistedEvents = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException e) {
                MeasurementLog configLog = configCore.log;
                MeasurementCore.verifyComponent(configLog);
                configLog.error.logValue(e, "Failed to load string array from metadata: resource not found");
            }
        }
        // The safelist is kept only if it is absent or every name in it is valid.
        safelist:
        {
            if (safelistedEvents != null) {
                // An empty list is rejected with a warning, so the identity keeps a null safelist.
                if (safelistedEvents.isEmpty()) {
                    MeasurementCore.verifyComponent(identityLog);
                    identityLog.warning.log("Safelisted event list is empty. Ignoring");
                    break safelist;
                }
                Iterator iterator = safelistedEvents.iterator();
                while (iterator.hasNext()) {
                    String eventName = (String) iterator.next();
                    MeasurementUtils identityUtils = identityCore.utils;
                    MeasurementCore.verifyInitialized(identityUtils);
                    // One invalid name rejects the whole list; the loop exits without assigning
                    // it.
                    if (!identityUtils.validateName("safelisted event", eventName)) {
                        break safelist;
                    }
                }
            }
            appIdentity.safelistedEvents = safelistedEvents;
        }
        if (packageManager != null) {
            // Instant-app state is 1 or 0, and 0 whenever the PackageManager was missing.
            appIdentity.instantAppState = InstantAppCheck.isInstantApp(context) ? 1 : 0;
        } else {
            appIdentity.instantAppState = 0;
        }
        ((MeasurementCore) appIdentity.r).initializedComponents.incrementAndGet();
        appIdentity.initialized = true;
        UploadJobComponent uploadJobs = new UploadJobComponent(core);
        uploadJobs.register();
        core.uploadJobs = uploadJobs;
        if (uploadJobs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The scheduler is looked up by its system service name.
        uploadJobs.jobScheduler = (JobScheduler) ((MeasurementCore) uploadJobs.r).context.getSystemService("jobscheduler");
        ((MeasurementCore) uploadJobs.r).initializedComponents.incrementAndGet();
        uploadJobs.initialized = true;
        MeasurementLog log = core.log;
        MeasurementCore.verifyComponent(log);
        config.getVersion();
        // The version logged next is this constant.
        Long measurementVersion = 133005L;
        LogChannel info = log.info;
        info.logValue(measurementVersion, "App measurement initialized, version");
        MeasurementCore.verifyComponent(log);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.getAppPackage();
        // Whether the app package matches the configured debug package picks which debug logging
        // hint is printed.
        if (utils.isDebugPackage(appPackage, config.debugPackage)) {
            MeasurementCore.verifyComponent(log);
            info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
        } else {
            MeasurementCore.verifyComponent(log);
            info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                    .concat(String.valueOf(appPackage)));
        }
        MeasurementCore.verifyComponent(log);
        LogChannel debug = log.debug;
        debug.log("Debug-level message logging enabled");
        int expectedComponents = core.expectedComponents;
        AtomicInteger initializedComponents = core.initializedComponents;
        int componentCount = initializedComponents.get();
        LogChannel error = log.error;
        // A count mismatch is only logged; the core is still marked started.
        if (expectedComponents != componentCount) {
            MeasurementCore.verifyComponent(log);
            error.logValues(core.expectedComponents, initializedComponents.get(), "Not all components initialized");
        }
        core.started = true;
        WorkerScheduler scheduler2 = core.scheduler;
        MeasurementCore.verifyComponent(scheduler2);
        scheduler2.checkOnWorkerThread();
        MeasurementCore.verifyNotNull(core.uploadJobs);
        q3_2 uploadStatus = core.uploadJobs.getUploadStatus();
        q3_2 uploadEligible = q3_2.CLIENT_UPLOAD_ELIGIBLE;
        n8_2.a();
        // Receiver block: with triggers enabled and trigger support equal to 1, the receiver is
        // registered and the upload is scheduled only if eligible. Otherwise an ineligible status
        // skips the whole block, and an eligible one registers the receiver and schedules the
        // upload. Example: triggers disabled, status eligible, so register then schedule with
        // UPLOAD_JOB_DELAY.
        boolean triggersEnabled = config.isFlagEnabled(null, MeasurementFlags.TRIGGER_URIS_ENABLED);
        boolean scheduleUpload = uploadStatus == uploadEligible;
        receivers:
        {
            register:
            {
                if (triggersEnabled) {
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupport() == 1L) {
                        break register;
                    }
                }
                if (!scheduleUpload) {
                    break receivers;
                }
                scheduleUpload = true;
            }
            utils.checkOnWorkerThread();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            MeasurementReceiver receiver = new MeasurementReceiver(utilsCore);
            Context receiverContext = utilsCore.context;
            int sdkInt = Build.VERSION.SDK_INT;
            // Registration goes through version-specific helpers from API 26 on, passing the same
            // flag argument; older releases use the plain four-argument call.
            if (sdkInt >= 33) {
                ReceiverCompat.registerApi33(receiverContext, receiver, filter, 2);
            } else if (sdkInt >= 26) {
                ReceiverCompat.registerApi26(receiverContext, receiver, filter, 2);
            } else {
                receiverContext.registerReceiver(receiver, filter, null, null);
            }
            MeasurementLog receiverLog = utilsCore.log;
            MeasurementCore.verifyComponent(receiverLog);
            receiverLog.debug.log("Registered app receiver");
            if (scheduleUpload) {
                MeasurementCore.verifyNotNull(core.uploadJobs);
                core.uploadJobs.scheduleUpload((Long) MeasurementFlags.UPLOAD_JOB_DELAY.get(null));
            }
        }
        ConsentSettings consent = prefs.getConsentSettings();
        ConsentValue adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
        ConsentValue analyticsStorage = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
        ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
        EventTracker tracker = core.eventTracker;
        ConsentSettings manifestConsent;
        // Manifest storage defaults apply only if at least one is set and source -10 may override
        // the stored consent_source, which reads as 100 when absent.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized) && ConsentSettings.canOverride(-10, prefs.getPreferences().getInt("consent_source", 100))) {
            EnumMap consentMap = new EnumMap<>(ConsentType.class);
            consentMap.put(ConsentType.AD_STORAGE, adStorage);
            consentMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
            manifestConsent = new ConsentSettings(consentMap, -10);
        } else if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())) {
            int source = consent.source;
            // With an app id and a current source of 0, 10, 30 or 40, empty settings with source
            // -10 are applied and the stored settings stay the initial consent.
            if (source != 0 && source != 30 && source != 10 && source != 40) {
                manifestConsent = null;
            } else {
                MeasurementCore.verifyActive(tracker);
                tracker.applyConsent(new ConsentSettings(-10), false);
                manifestConsent = null;
            }
        } else {
            manifestConsent = null;
        }
        // Manifest consent, when built, is applied and replaces the stored settings as the initial
        // consent passed to the tracker.
        if (manifestConsent != null) {
            MeasurementCore.verifyActive(tracker);
            tracker.applyConsent(manifestConsent, true);
            consent = manifestConsent;
        }
        MeasurementCore.verifyActive(tracker);
        tracker.setInitialConsent(consent);
        prefs.checkOnWorkerThread();
        // The stored DMA source decides which of the branches below may write consent.
        int dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        ConsentValue adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
        LogChannel verbose = log.verbose;
        if (adPersonalization != uninitialized) {
            MeasurementCore.verifyComponent(log);
            verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
        }
        ConsentValue adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
        dma:
        {
            // Priority: a manifest ad-user-data default that may override; else an app id with DMA
            // source 0 or 30 gets empty settings; else, with no app id, a consent bundle from the
            // launch params at source 30.
            if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                MeasurementCore.verifyActive(tracker);
                EnumMap consentMap = new EnumMap<>(ConsentType.class);
                consentMap.put(ConsentType.AD_USER_DATA, adUserData);
                tracker.applyDmaConsent(new DmaConsent(consentMap, -10, null, null), true);
            } else if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                MeasurementCore.verifyActive(tracker);
                tracker.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
            } else if (TextUtils.isEmpty(core.getIdentity().getGmpAppId())) {
                zzdd launchParams = launchConfig.initParams;
                if (launchParams != null) {
                    Bundle consentBundle = launchParams.zzd;
                    if (consentBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                        DmaConsent bundleConsent = DmaConsent.fromBundle(30, consentBundle);
                        Iterator iterator = bundleConsent.consentValues.values().iterator();
                        // Apply only if at least one value is set.
                        do {
                            // Example: a bundle whose values are all UNINITIALIZED exhausts the
                            // iterator and leaves the block without applying anything.
                            if (!iterator.hasNext()) {
                                break dma;
                            }
                        } while ((ConsentValue) iterator.next() == ConsentValue.UNINITIALIZED);
                        MeasurementCore.verifyActive(tracker);
                        tracker.applyDmaConsent(bundleConsent, true);
                    }
                }
            }
        }
        Boolean tcfEnabled = config.getOptionalBoolean("google_analytics_tcf_data_enabled");
        MeasurementCore trackerCore = (MeasurementCore) tracker.r;
        // TCF reading is on when the option is absent or true and off only when explicitly false.
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementCore.verifyComponent(log);
            debug.log("TCF client enabled.");
            MeasurementCore.verifyActive(tracker);
            tracker.checkOnWorkerThread();
            MeasurementLog trackerLog = trackerCore.log;
            MeasurementCore.verifyComponent(trackerLog);
            trackerLog.debug.log("Register tcfPrefChangeListener.");
            // The delayed task and listener are created once and reused, so repeated runs register
            // the same listener object.
            if (tracker.tcfListener == null) {
                tracker.tcfTask = new DelayedTask(tracker, (MeasurementHost) trackerCore, 2);
                tracker.tcfListener = new TcfPreferenceListener(tracker);
            }
            MeasurementPrefs trackerPrefs = trackerCore.prefs;
            MeasurementCore.verifyInitialized(trackerPrefs);
            // Registration on the default shared preferences makes later TCF changes reach the
            // tracker; updateTcfData then reads the current values straight away.
            trackerPrefs.getDefaultSharedPreferences().registerOnSharedPreferenceChangeListener(tracker.tcfListener);
            MeasurementCore.verifyActive(tracker);
            tracker.updateTcfData();
        }
        LongPreference firstOpenTime = prefs.firstOpenTime;
        long storedFirstOpen = firstOpenTime.get();
        long startTime = core.startTime;
        // First open is persisted only while the stored value is 0, using the core's start time.
        if (storedFirstOpen == 0L) {
            MeasurementCore.verifyComponent(log);
            verbose.logValue(startTime, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        MeasurementCore.verifyActive(tracker);
        SessionResetPolicy resetPolicy = tracker.sessionPolicy;
        // When the policy is enabled and says to reset, the resettable id is cleared.
        if (resetPolicy.isEnabled() && resetPolicy.shouldReset()) {
            MeasurementPrefs policyPrefs = resetPolicy.core.prefs;
            MeasurementCore.verifyInitialized(policyPrefs);
            policyPrefs.resettableId.set(null);
        }
        // When uploading is impossible and measurement is enabled, missing permissions and
        // components are logged; the receiver and service checks are skipped for instant apps and
        // when running in a service.
        if (!core.canUpload()) {
            if (core.isMeasurementEnabled()) {
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementCore.verifyComponent(log);
                    error.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementCore.verifyComponent(log);
                    error.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = core.context;
                if (!PackageWrapper.of(appContext).isCallerInstantApp() && !config.isRunningInService()) {
                    if (!MeasurementUtils.isReceiverRegistered(appContext)) {
                        MeasurementCore.verifyComponent(log);
                        error.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!MeasurementUtils.isServiceRegistered(appContext)) {
                        MeasurementCore.verifyComponent(log);
                        error.log("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementCore.verifyComponent(log);
                error.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean noGmpAppId = TextUtils.isEmpty(core.getIdentity().getGmpAppId());
            StringPreference appInstanceId = prefs.appInstanceId;
            if (!noGmpAppId) {
                String gmpAppId = core.getIdentity().getGmpAppId();
                prefs.checkOnWorkerThread();
                String storedAppId = prefs.getPreferences().getString("gmp_app_id", null);
                boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                boolean storedAppIdEmpty = TextUtils.isEmpty(storedAppId);
                // A changed app id needs both the current and the stored id to be non-empty; the
                // first run with no stored id only stores the current one.
                if (!gmpAppIdEmpty && !storedAppIdEmpty) {
                    ArgumentChecks.checkHasText(gmpAppId);
                    if (!gmpAppId.equals(storedAppId)) {
                        MeasurementCore.verifyComponent(log);
                        info.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.checkOnWorkerThread();
                        prefs.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        // measurement_enabled is read before the wipe and restored after, so that
                        // one key survives; an absent key stays absent.
                        if (prefs.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                            editor2.putBoolean("measurement_enabled", measurementEnabled);
                            editor2.apply();
                        }
                        // Example: stored id A and current id B wipe the preferences, reset the
                        // data store, reset and disconnect the service, restart first open at the
                        // start time and clear the app instance id.
                        core.getDataStore().resetData();
                        core.serviceClient.resetService();
                        core.serviceClient.disconnect();
                        firstOpenTime.set(startTime);
                        appInstanceId.set(null);
                    }
                }
                String currentAppId = core.getIdentity().getGmpAppId();
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                // The current app id is written on every run, so the next run compares against it.
                editor.putString("gmp_app_id", currentAppId);
                editor.apply();
            }
            // Without analytics storage consent the app instance id is cleared before the tracker
            // receives it.
            if (!prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appInstanceId.set(null);
            }
            MeasurementCore.verifyActive(tracker);
            String instanceId = appInstanceId.get();
            tracker.appInstanceIdRef.set(instanceId);
            try {
                // Active rollouts are cleared only when the remote-config class cannot be loaded
                // and a stored value exists.
                utilsCore.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
                StringPreference activeRollouts = prefs.activeRollouts;
                if (!TextUtils.isEmpty(activeRollouts.get())) {
                    MeasurementCore.verifyComponent(log);
                    log.internalWarning.log("Remote config removed with active feature rollouts");
                    activeRollouts.set(null);
                }
            }
            if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())) {
                boolean measurementEnabled = core.isMeasurementEnabled();
                SharedPreferences storedPreferences = prefs.sharedPreferences;
                // Deferred collection is written only when neither a stored key nor a config
                // setting exists; it is set to the inverse of measurement being enabled.
                if ((storedPreferences == null ? true : !storedPreferences.contains("deferred_analytics_collection")) && !config.hasDeferredCollectionSetting()) {
                    prefs.setDeferredCollection(!measurementEnabled);
                }
                if (measurementEnabled) {
                    MeasurementCore.verifyActive(tracker);
                    tracker.startCollection();
                }
                SessionTracker sessionTracker = core.sessionTracker;
                MeasurementCore.verifyActive(sessionTracker);
                // The session timer restarts, then the service client is asked for the instance id
                // and sent the current rollout state snapshot.
                sessionTracker.timer.restart();
                core.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                core.getServiceClient().sendRolloutState(prefs.rolloutState.snapshot());
            }
        }
        n8_2.a();
        if (config.isFlagEnabled(null, MeasurementFlags.TRIGGER_URIS_ENABLED)) {
            utils.checkOnWorkerThread();
            if (utils.getTriggerSupport() == 1L) {
                // The target uptime is the flag's seconds times 1000 plus a random 0 to 4999 ms.
                // Example: 60 s and 1200 ms give 61200; at uptime 30000 the delay is 31200 and is
                // logged, while at uptime 100000 the difference is negative and the 500 ms floor
                // applies without logging.
                long fetchAt = ((Integer) MeasurementFlags.TRIGGER_FETCH_DELAY_SECONDS.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                long delay = Math.max(500L, fetchAt - SystemClock.elapsedRealtime());
                if (delay > 500L) {
                    MeasurementCore.verifyComponent(log);
                    verbose.logValue(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                MeasurementCore.verifyActive(tracker);
                tracker.checkOnWorkerThread();
                // The trigger task is created once and rescheduled on each call.
                if (tracker.triggerTask == null) {
                    tracker.triggerTask = new DelayedTask(tracker, (MeasurementHost) trackerCore, 0);
                }
                tracker.triggerTask.schedule(delay);
            }
        }
        // Set last, so it is true only after every step above completed without throwing.
        prefs.initCompleted.set(true);
    }

    /**
     * Worker loop for a SequentialRunner: the first pass claims the runner by switching it to
     * RUNNING and counting the run, or returns at once if another worker already holds it. Each
     * task is polled under the queue lock but run outside it, so submitters are not blocked while
     * it executes; an empty queue sets IDLE and ends the loop.
     */
    public void drainQueue() {
        boolean claimed = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialRunner) this.target).queue) {
                    // claimed limits the claim to the first pass; later passes only poll.
                    if (!claimed) {
                        SequentialRunner runner = (SequentialRunner) this.target;
                        WorkerState current = runner.state;
                        WorkerState running = WorkerState.RUNNING;
                        if (current == running) {
                            return;
                        }
                        runner.workerRunCount += 1L;
                        runner.state = running;
                        claimed = true;
                    }
                    if ((this.payload = (Runnable) ((SequentialRunner) this.target).queue.poll()) == null) {
                        ((SequentialRunner) this.target).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not leak into the next; the flags are accumulated and restored on exit for
                // the caller.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged with the task and the loop continues; Errors
                    // leave the method and are handled by case 6.
                    SequentialRunner.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Clearing payload after each task lets toString report the state rather than
                    // a finished task.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Generic constructor with target first, then payload, then kind; the boolean takes no part in
     * the object's state.
     */
    public DispatchTask(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Kind 22: the interceptor becomes the payload and the non-null service the target.
     */
    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ValueNode interceptor) {
        this.kind = 22;
        this.payload = interceptor;
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.target = appMeasurementDynamiteService;
    }

    /**
     * Kind 28: the engine becomes payload and the runnable target; the bridge must be non-null.
     */
    public DispatchTask(JobServiceBridge bridge, MeasurementEngine engine, Runnable run) {
        this.kind = 28;
        this.payload = engine;
        this.target = run;
        Objects.requireNonNull(bridge);
    }

    /**
     * Kind 15: the host is the payload and the non-null action the target.
     */
    public DispatchTask(ScheduledAction action, MeasurementHost host) {
        this.kind = 15;
        this.payload = host;
        Objects.requireNonNull(action);
        this.target = action;
    }

    /**
     * Kind 16: the first connection becomes the target and the service proxy the payload.
     */
    public DispatchTask(InstallReferrerConnection connection, com.google.android.gms.internal.measurement.c0_2 referrerService, InstallReferrerConnection connection2) {
        this.kind = 16;
        this.payload = referrerService;
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    /**
     * Kind 17: the launch config is the payload read by initializeMeasurement, and the core the
     * target.
     */
    public DispatchTask(MeasurementCore core, LaunchConfig launchConfig) {
        this.kind = 17;
        this.payload = launchConfig;
        Objects.requireNonNull(core);
        this.target = core;
    }

    /**
     * Kind 18: the property is the payload and the non-null service implementation the target.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, zzah zzahVar) {
        this.kind = 18;
        this.payload = zzahVar;
        Objects.requireNonNull(serviceImpl);
        this.target = serviceImpl;
    }

    /**
     * Kind 19: the receiver that gets the session id is the payload.
     */
    public DispatchTask(EventTracker tracker, o0_2 receiver) {
        this.kind = 19;
        this.payload = receiver;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    /**
     * Kind 20: the Boolean passed to setCollectionEnabled is the payload.
     */
    public DispatchTask(EventTracker tracker, Boolean bool) {
        this.kind = 20;
        this.payload = bool;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    /**
     * Kind 21: the proposed DMA consent is the payload.
     */
    public DispatchTask(EventTracker tracker, DmaConsent dmaConsent) {
        this.kind = 21;
        this.payload = dmaConsent;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    /**
     * Kind 26: the disconnected component name is the payload.
     */
    public DispatchTask(ServiceConnectionHandler handler, ComponentName componentName) {
        this.kind = 26;
        this.payload = componentName;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    /**
     * Kind 27: the connection result whose status picks reconnect or failure handling is the
     * payload.
     */
    public DispatchTask(ServiceConnectionHandler handler, ConnectionResult connectionResult) {
        this.kind = 27;
        this.payload = connectionResult;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    /**
     * Kind 25: a null screen is allowed and is sent as an empty screen.
     */
    public DispatchTask(ServiceClient client, ScreenInfo screenInfo) {
        this.kind = 25;
        this.payload = screenInfo;
        Objects.requireNonNull(client);
        this.target = client;
    }

    /**
     * Kind 6: payload starts null and is set only while drainQueue is running a task.
     */
    public DispatchTask(SequentialRunner runner) {
        this.kind = 6;
        this.target = runner;
    }
}
