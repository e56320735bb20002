/*
 * A JobService that, whenever a job starts, launches StartJobCoroutine on the shared main scope
 * with the IO dispatcher and then reports the job finished at once. Its repository is injected
 * from the Hilt service component during the first onCreate, and that component is created lazily
 * under a lock.
 */
package renmero.repo.mediastore;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.i4_2;

import app.media.query.ClusterOwner;
import app.media.query.StartJobCoroutine;

import app.component.FragmentComponent;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import app.media2.ScopeHolder;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

@SuppressLint("SpecifyJobSchedulerIdRange")
public final class MediaTriggerService extends JobService implements GeneratedComponentManager {

    public MediaTriggerService() {
        this.componentLock = new Object();
        this.injected = false;
        // The false argument makes the mutex start unlocked.
        this.scope = MutexKt.Mutex(false);
    }

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ClusterOwner repository;
    public final Mutex scope;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to once per instance, and it runs before super.onCreate so
        // repository is set before any job callback.
        if (!this.injected) {
            this.injected = true;
            this.repository = (ClusterOwner) ((FragmentComponent) generatedComponent()).host.folderRepository.get();
        }
        super.onCreate();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        CoroutineScope appScope = ScopeHolder.mainScope;
        CoroutineDispatcher contextHolder = Dispatchers.getDefault();
        // The coroutine receives this service and the job parameters; launch returns immediately,
        // so the lines below run without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(appScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StartJobCoroutine(this, jobParameters, null));

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        i4_2.o(applicationContext);
        // Reports the job done without asking for a reschedule, and returning false likewise says
        // no work remains, so the job does not track the launched coroutine.
        jobFinished(jobParameters, false);
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }

    /**
     * Fixed job identifier of 0.
     */
    public static final int jobId = 0;
}
