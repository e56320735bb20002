package renmero.repo.mediastore;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import androidx.lifecycle.LifecycleScope;

import com.google.android.gms.internal.measurement.CursorUtils;

import app.media.query.ClusterOwner;
import app.media.query.ServiceComponent;
import app.media.query.StartJobCoroutine;

import app.component.FragmentComponent;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import scheduling.Dispatchers;
import scheduling.CoroutineContextHolder;

import sync.MutexLock;
import sync.DefaultSettings;

import app.media2.ScopeHolder;

import app.collections.Intrinsics;

import managers.ComponentManager;

import generated.ComponentProvider;

/**
 * Job service that starts the media work on Dispatchers.io, then schedules the next run and
 * finishes at once.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public final class MediaTriggerService extends JobService implements ComponentProvider {

    public MediaTriggerService() {
        this.componentLock = new Object();
        this.injected = false;
        this.scope = DefaultSettings.createMutex();
    }

    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ClusterOwner repository;
    public final MutexLock scope;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a non-null read sees a fully built
        // manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag resolves repository once per service object, before super.onCreate().
        if (!this.injected) {
            this.injected = true;
            this.repository = (ClusterOwner) ((FragmentComponent) (ServiceComponent) generatedComponent()).singletonComponent.clusterOwnerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        LifecycleScope appScope = ScopeHolder.mainScope;
        CoroutineContextHolder contextHolder = DispatcherHolder.defaultDispatcher;
        // The coroutine is not tied to this job. Calling jobFinished and returning false tells
        // JobScheduler no work is pending, so the job is not held open while the coroutine runs.
        CoroutineLauncher.launch(appScope, Dispatchers.io, null, new StartJobCoroutine(this, jobParameters, null), 2);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Each run schedules its successor before reporting itself finished.
        CursorUtils.reschedule(applicationContext);
        jobFinished(jobParameters, false);
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks JobScheduler to reschedule the job if the system stops it early.
        return true;
    }

    public static final int jobId = 0;
}
