/*
 * Routes broadcasts to one of several unrelated targets, chosen by the kind given at construction.
 * The targets are playback service controls, a media loader, a task runner, a measurement service,
 * an audio output watcher, a charging, battery or storage tracker, and picture-in-picture video
 * controls. onReceive casts target to the type that kind implies, so kind and target must be
 * passed as a matching pair or the cast fails. Each branch reads the intent action, ignores or
 * logs actions it does not know, and calls one method on its target.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.j0_2;

import renmero.playback.service.PlaybackService;

import app.media.loader.MediaLoader;
import app.task.SerialTask;
import app.work.TaskRunner;
import audioattrs.PlaybackAttributes;
import audiocaps.AudioOutputCapabilities;
import audiorouting.RoutedDevice;
import audiowatch.AudioOutputWatcher;
import constraints.BatteryLevelStatus;
import constraints.ChargingStatus;
import constraints.DeviceStateTracker;
import constraints.StorageStatus;
import kotlin.jvm.internal.Intrinsics;
import measurement.MeasurementFlags;
import measurement.MeasurementLog;
import measurement.MeasurementScheduler;
import measurement.MeasurementService;
import worklog.WorkLogger;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.google.android.gms.internal.measurement.n8_2;

public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Receives the dispatched action; its runtime type must match kind, because onReceive casts it
     * without checking.
     */
    public final Object target;
    /**
     * 0 is the playback service, 1 MediaLoader, 2 TaskRunner, 3 MeasurementService, 4
     * AudioOutputWatcher, 5 DeviceStateTracker, and any other value VideoActivity.
     */
    public final int kind;

    /**
     * Shortcut for kind 3, the measurement receiver.
     */
    public MultiActionReceiver(MeasurementService measurementService) {
        this.kind = 3;
        this.target = measurementService;
    }

    public MultiActionReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Scratch variables shared by the measurement and video branches.
        int actionType;
        PlaybackController controller;
        switch (kind) {
            case 0: {
                // A null intent or a null action ends here without effect.
                String action = intent != null ? intent.getAction() : null;
                if (action == null) {
                    return;
                }
                int hashCode = action.hashCode();
                Object obj = target;
                // The hash switch narrows the action to one candidate and equals confirms it,
                // since different strings can share a hash. An action matching no case is ignored,
                // and so is one whose hash matches but whose text differs. Repeat is handled by
                // the service itself, while previous, next, play and pause go to its player.
                switch (hashCode) {
                    case -884693061:
                        if (action.equals("renmero.playback.ACTION_REPEAT")) {
                            ((PlaybackService) obj).applyRepeatMode();
                            return;
                        }
                        return;
                    case -623498985:
                        if (action.equals("renmero.playback.ACTION_PREVIOUS")) {
                            ((PlaybackService) obj).player.previous();
                            return;
                        }
                        return;
                    case 1299517715:
                        if (action.equals("renmero.playback.ACTION_NEXT")) {
                            ((PlaybackService) obj).player.next();
                            return;
                        }
                        return;
                    case 1299583316:
                        if (action.equals("renmero.playback.ACTION_PLAY")) {
                            ((PlaybackService) obj).player.play();
                            return;
                        }
                        return;
                    case 1632068534:
                        if (action.equals("renmero.playback.ACTION_PAUSE")) {
                            ((PlaybackService) obj).player.pause();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            // Resumes the loader without reading the intent.
            case 1:
                ((MediaLoader) target).resume();
                return;
            case 2: {
                TaskRunner runner = (TaskRunner) target;
                // The work is handed to the runner's executor, so onReceive returns before it
                // runs; the task receives this receiver and the context.
                runner.executor.execute(new SerialTask(this, 18, context));
                return;
            }
            case 3: {
                MeasurementService measurement = (MeasurementService) target;
                // A null intent or a null action is logged as an error and dropped;
                // checkInitialized runs before each use of log or scheduler.
                if (intent == null) {
                    MeasurementLog log = measurement.log;
                    MeasurementService.checkInitialized(log);
                    log.error.write("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLog log = measurement.log;
                    MeasurementService.checkInitialized(log);
                    log.error.write("App receiver called with null action");
                    return;
                }
                // actionType becomes 0 for triggers, 1 for batches and -1 otherwise; as above, the
                // hash only picks a candidate and equals decides.
                int hashCode = action.hashCode();
                if (hashCode != -1928239649) {
                    if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        actionType = 1;
                    } else {
                        actionType = -1;
                    }
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    actionType = 0;
                } else {
                    actionType = -1;
                }
                // Unknown actions are logged as errors. Batch notices are logged verbosely and
                // posted to the scheduler as a task holding this receiver.
                if (actionType != 0) {
                    if (actionType != 1) {
                        MeasurementLog log = measurement.log;
                        MeasurementService.checkInitialized(log);
                        log.error.write("App receiver called with unknown action");
                        return;
                    }
                    MeasurementLog log = measurement.log;
                    MeasurementService.checkInitialized(log);
                    log.verbose.write("[sgtm] App Receiver notified batches are available");
                    MeasurementScheduler scheduler = measurement.scheduler;
                    MeasurementService.checkInitialized(scheduler);
                    scheduler.post(new j0_2(22, this));
                    return;
                }
                // On the triggers path, n8_2.a() is called first. A task holding the service is
                // posted only when the triggers flag is enabled; otherwise the broadcast is
                // dropped with no log.
                n8_2.a();
                if (measurement.config.isEnabled(null, MeasurementFlags.TRIGGERS_FLAG)) {
                    MeasurementLog log = measurement.log;
                    MeasurementService.checkInitialized(log);
                    log.verbose.write("App receiver notified triggers are available");
                    MeasurementScheduler scheduler = measurement.scheduler;
                    MeasurementService.checkInitialized(scheduler);
                    scheduler.post(new j0_2(23, measurement));
                    return;
                }
                return;
            }
            case 4:
                // Skips the sticky broadcast replayed at registration, so only changes after
                // registering reach the watcher. The watcher receives capabilities rebuilt from
                // the intent with its current audio attributes and routed device.
                if (!isInitialStickyBroadcast()) {
                    AudioOutputWatcher watcher = (AudioOutputWatcher) target;
                    watcher.onCapabilitiesChanged(AudioOutputCapabilities.fromIntent(context, intent, (PlaybackAttributes) watcher.audioAttributes, (RoutedDevice) watcher.routedDevice));
                    return;
                }
                return;
            case 5: {
                DeviceStateTracker tracker = (DeviceStateTracker) target;
                // trackerType picks the tracker: 0 is charging, 1 is battery level, and any other
                // value is storage. Each logs the received action under its own tag, then sets
                // true for the good state and false for the bad one.
                switch (tracker.trackerType) {
                    case 0: {
                        // Unlike the other two trackers, a null action here returns before
                        // logging.
                        String chargingAction = intent.getAction();
                        if (chargingAction == null) {
                            return;
                        }
                        WorkLogger.get().debug(ChargingStatus.TAG, "Received ".concat(chargingAction));
                        // Connected or charging sets true, disconnected or discharging sets false,
                        // and other actions change nothing; for example, ACTION_POWER_CONNECTED
                        // calls setState(TRUE).
                        switch (chargingAction) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                return;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                return;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                return;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    }
                    case 1:
                        if (intent.getAction() != null) {
                            WorkLogger.get().debug(BatteryLevelStatus.TAG, "Received " + intent.getAction());
                            String batteryAction = intent.getAction();
                            if (batteryAction != null) {
                                int batteryHashCode = batteryAction.hashCode();
                                // BATTERY_OKAY sets true and BATTERY_LOW sets false; both the hash
                                // and equals must match, or the action is ignored.
                                if (batteryHashCode != -1980154005) {
                                    if (batteryHashCode != 490310653 || !batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                        return;
                                    }
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                }
                                if (!batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                    return;
                                }
                                tracker.setState(Boolean.TRUE);
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        if (intent.getAction() != null) {
                            WorkLogger.get().debug(StorageStatus.TAG, "Received " + intent.getAction());
                            String storageAction = intent.getAction();
                            if (storageAction != null) {
                                int storageHashCode = storageAction.hashCode();
                                // DEVICE_STORAGE_OK sets true and DEVICE_STORAGE_LOW sets false;
                                // any other action is ignored.
                                if (storageHashCode != -1181163412) {
                                    if (storageHashCode != -730838620 || !storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        return;
                                    }
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                }
                                if (!storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    return;
                                }
                                tracker.setState(Boolean.FALSE);
                                return;
                            }
                            return;
                        }
                        return;
                }
            }
            default:
                // Only the picture-in-picture control action is handled, and areEqual tolerates a
                // null intent or a null action.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.easy.apps.easygallery.PIP_CONTROL")) {
                    // control_type defaults to 0 when absent, which matches no branch. Values 1 to
                    // 4 map to play, pause, previous and next; for example, 3 calls
                    // playlist.previous(). With no playlist, nothing happens.
                    int controlType = intent.getIntExtra("control_type", 0);
                    VideoActivity videoActivity = (VideoActivity) target;
                    if (controlType != 1) {
                        if (controlType != 2) {
                            if (controlType != 3) {
                                // controller is assigned inside the condition, so playlist is read
                                // only when controlType is 4.
                                if (controlType == 4 && (controller = videoActivity.playlist) != null) {
                                    controller.next();
                                    return;
                                }
                                return;
                            } else {
                                controller = videoActivity.playlist;
                                if (controller != null) {
                                    controller.previous();
                                    return;
                                }
                                return;
                            }
                        }
                        controller = videoActivity.playlist;
                        if (controller != null) {
                            controller.pause();
                            return;
                        }
                        return;
                    }
                    controller = videoActivity.playlist;
                    if (controller != null) {
                        controller.play();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
