/*
 * Stops an in-progress media copy when a "cancel_copy" broadcast arrives. Each broadcast first
 * lazily fills the MediaRepository field from the Hilt application component, once per receiver
 * instance. The repository's transfer controller then has its progress job cancelled, the
 * controller is dropped and the repository's items are cleared.
 */
package renmero.broadcasts;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.Contexts;
import app.component.AppComponent;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import app.backup.MediaTransfer;
import app.media.progress.MediaRepository;

public final class TransitionActionBR extends BroadcastReceiver {

    public MediaRepository fileTransfer;

    /**
     * Volatile so that the unlocked first check sees the true value written inside the lock by
     * another thread.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    // Double-checked lazy injection from the application's generated component.
    public final void injectIfNeeded(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    Context applicationContext = context.getApplicationContext();
                    Application application = Contexts.getApplication(applicationContext);

                    boolean isHiltApp = application instanceof GeneratedComponentManager;
                    Class<?> cls = application.getClass();

                    // The application class appears only in the error message, so a non-Hilt
                    // application fails here before any injection.
                    if (!isHiltApp) {
                        throw new IllegalArgumentException(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + cls
                        );
                    }

                    Object entryPoint = ((GeneratedComponentManager) application).generatedComponent();
                    this.fileTransfer = (MediaRepository) ((AppComponent) entryPoint).defaultProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        injectIfNeeded(context, intent);
        // A null intent or any other action leaves the repository untouched.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "cancel_copy")) {
            MediaRepository fileTransfer = this.fileTransfer;
            if (fileTransfer != null) {
                MediaTransfer fileFlowController = fileTransfer.flowController;

                if (fileFlowController != null) {
                    Job job = fileFlowController.progressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                }

                // These run even when there was no controller or job to cancel.
                fileTransfer.flowController = null;
                fileTransfer.items.clear();
                return;
            }
            // Reached only if injection left the field null; this call throws.
            Intrinsics.throwUninitializedPropertyAccessException("fileTransfer");
            throw null;
        }
    }
}
