/*
 * Runs as a lifecycle-aware Android service that gets a MediaRepository from its Hilt service
 * component, registers a notification channel on API 26 and up, and then launches a coroutine in
 * its own lifecycle scope that hands the repository and an EventHandler to a ForwardFlowJob.
 * onCreate must inject before it reads the repository, and the component behind the injection is
 * built lazily under a lock. Returning START_STICKY asks the system to recreate the service after
 * its process is killed.
 */
package renmero.file_transfers;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import kotlin.jvm.internal.Intrinsics;

import app.component.FragmentComponent;

import app.gallery.AppContext;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.media.progress.ForwardFlowJob;
import app.media.progress.MediaRepository;
import app.media.progress.Progress;

import app.media2.EventHandler;

import app.notifications.ApiCompat;

public final class CopyService extends LifecycleService implements GeneratedComponentManager {

    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that skip the lock on the fast path.
     */
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean running;

    public MediaRepository fileTransfer;
    public Progress state = new Progress(0, null, 15);

    public static final int STATUS_IDLE = 0;

    /** STATUS_IDLE under the name the activity's result callbacks read when they start the service. */
    public static final int requestCode = STATUS_IDLE;

    @Override
    public final void onCreate() {
        inject();
        // Notification channels and createNotificationChannel exist only from API 26, so older
        // releases skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) AppContext.getContext().getSystemService("notification");
            ApiCompat.prepareChannel();
            notificationManager.createNotificationChannel(ApiCompat.createChannel());
        }

        MediaRepository mediaRepository = fileTransfer;
        // Kotlin lateinit check: if injection left the field unset this throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (mediaRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileTransfer");
            throw null;
        }
        // Forwards transfer updates to the handler for as long as the service lives
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        EventHandler eventHandler = new EventHandler(4, this);
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForwardFlowJob(mediaRepository, eventHandler));
    }

    // Injects dependencies once, then continues the normal service creation
    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentComponent serviceComponent = (FragmentComponent) generatedComponent();
            fileTransfer = (MediaRepository) serviceComponent.host.defaultProvider.get();
        }
        // The superclass onCreate is reached only through here, so onCreate must call inject
        // exactly once.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the manager exists, and
        // the second test under the lock stops two threads from each building one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

}
