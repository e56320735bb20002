/*
 * Turns broadcasts into player commands or a loader resume. Kind 0 maps five playback actions onto
 * the PlaybackService. Kind 1 resumes a MediaLoader on any broadcast. Other kinds read a
 * PIP_CONTROL broadcast's control_type and drive the VideoActivity's playlist. Unknown actions,
 * missing extras and a null playlist all end with nothing done.
 */
package app.playback.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import renmero.playback.service.PlaybackService;

import app.media.loader.MediaLoader;
import app.playback.PlaybackControls;
import kotlin.jvm.internal.Intrinsics;

import com.easy.apps.easygallery.activity.video.VideoActivity;

/**
 * Holds the app's own part of app.playback.MultiActionReceiver (kinds 0, 1 and the default); its
 * kinds 2 and 5 are copies of WorkManager internals, 3 of Firebase measurement and 4 of media3, and
 * stay out of the build (README).
 * Dispatches one broadcast to one of several handlers chosen by kind. The type of target must
 * match kind: 0 a PlaybackService, 1 a MediaLoader, any other value a VideoActivity. A mismatch
 * fails with a ClassCastException only when a broadcast arrives.
 */
public final class MultiActionReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public MultiActionReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PlaybackControls controller;
        switch (kind) {
            case 0: {
                // A null intent or action is ignored here without logging.
                String action = intent != null ? intent.getAction() : null;
                if (action == null) {
                    return;
                }
                // The switch on the action's hash picks a candidate, and the equals check confirms
                // it. A different action that shares the hash falls through to a return with
                // nothing done.
                int hashCode = action.hashCode();
                Object obj = target;
                switch (hashCode) {
                    case -1318118417:
                        // Repeat goes to the service's applyRepeatMode. The other four actions
                        // call straight into the service's player.
                        if (action.equals("renmero.playback.ACTION_REPEAT")) {
                            ((PlaybackService) obj).applyRepeatMode();
                            return;
                        }
                        return;
                    case -533438389:
                        if (action.equals("renmero.playback.ACTION_PREVIOUS")) {
                            ((PlaybackService) obj).player.previous();
                            return;
                        }
                        return;
                    case 1683423815:
                        if (action.equals("renmero.playback.ACTION_NEXT")) {
                            ((PlaybackService) obj).player.next();
                            return;
                        }
                        return;
                    case 1683489416:
                        if (action.equals("renmero.playback.ACTION_PLAY")) {
                            ((PlaybackService) obj).player.play();
                            return;
                        }
                        return;
                    case 648255746:
                        if (action.equals("renmero.playback.ACTION_PAUSE")) {
                            ((PlaybackService) obj).player.pause();
                            return;
                        }
                        return;
                    // Any action outside the five is ignored.
                    default:
                        return;
                }
            }
            // The intent and its action are not read, so any broadcast this receiver gets resumes
            // the loader.
            case 1:
                ((MediaLoader) target).resume();
                return;
            default:
                // areEqual is true only for a non-null intent carrying this action, so intent is
                // non-null from here on.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.easy.apps.easygallery.PIP_CONTROL")) {
                    // A missing control_type reads as 0, which matches none of 1 to 4 and does
                    // nothing.
                    int controlType = intent.getIntExtra("control_type", 0);
                    VideoActivity videoActivity = (VideoActivity) target;
                    // The nesting maps control_type 1 to play, 2 to pause, 3 to previous and 4 to
                    // next. For example, 3 fails the first two tests and reaches the previous
                    // branch.
                    if (controlType != 1) {
                        if (controlType != 2) {
                            if (controlType != 3) {
                                // For each command, a null playlist means the command is dropped.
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
                // Broadcasts with any other action are ignored.
                return;
        }
    }
}
