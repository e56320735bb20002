/*
 * Turns single-finger drags on the video layout into volume, brightness or seek changes, and
 * passes every event first to the detector's gesture detector. The detector holds the state of one
 * touch sequence: the down point (startX, startY), the picked gesture (isSeeking, isBrightness,
 * isVolume) and isIgnored. Its gestureListener holds the activity, the two vertical bars and the
 * values taken at gesture start. A down records the origin point. A move picks a gesture only
 * while none of the three flags is set, then applies it relative to the origin. Up or cancel calls
 * reset().
 */
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import app.media2.GalleryUtils;
import app.playback.PlaybackControls;
import app.video.controls.BrightnessVolumeController;
import app.video.controls.SeekPlaybackAction;

import detectors.BoundsGestureDetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * The video player's touch listener on its zoomable video layout (kind 2): vertical drags on the
 * right third change the volume, on the left third the brightness, horizontal drags in the lower
 * half seek; taps go to the detector's gesture detector. It holds the app's own part of
 * gallery.ui.list.GestureTouchListener, whose other kinds are copies of the drag-drop-swipe list
 * internals and stay out of the build (README).
 */
public final class TouchListener implements View.OnTouchListener {
   /**
    * Holds the state of the current touch sequence, and the gesture detector that sees each event
    * before anything else here.
    */
   public final BoundsGestureDetector detector;
   public final int kind;
   /**
    * The zoomable video layout; its parent gets the requests to allow or block touch interception.
    */
   public final View root;

   public TouchListener(BoundsGestureDetector detector, int kind, View root) {
      this.detector = detector;
      this.kind = kind;
      this.root = root;
   }

   /**
    * Returns true when the event is used: whatever the gesture detector handles, and every move,
    * up or cancel of an allowed single-finger sequence. It returns false for a down, and for an
    * event with two or more fingers or while isEnabled gives false. It also returns false for a
    * first move that is a vertical drag in the middle third or a horizontal drag in the upper
    * half.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      BoundsGestureDetector handler = this.detector;
      View layout = this.root;
      boolean consumed = true;
      // A hit in the gesture detector calls reset() and clears isIgnored before the event counts
      // as consumed.
      if(handler.gestureDetector.onTouchEvent(event)) {
         handler.reset();
         handler.isIgnored = false;
      } else {
         notConsumed: {
            // Two fingers or a disabled detector mark the sequence ignored. Later single-finger
            // moves then return at once, until the next down or a gesture detector hit clears
            // isIgnored.
            if(event.getPointerCount() < 2 && (Boolean)handler.isEnabled.invoke()) {
               // The values are MotionEvent's actions: 0 down, 1 up, 2 move, 3 cancel.
               int action = event.getAction() & event.getActionMasked();
               if(action != 0) {
                  if(action != 1) {
                     if(action == 2) {
                        if(handler.isIgnored) {
                           return consumed;
                        }

                        // Both axes use a 10-pixel slop around the down point, in raw screen
                        // coordinates. A move leaves the slop on an axis only when it is more than
                        // 10 px away along that axis.
                        float startY = handler.startY;
                        float slop = 10;
                        float rawY = event.getRawY();
                        int nearStartY = startY - slop <= rawY && rawY <= startY + slop ? 1 : 0;
                        float startX = handler.startX;
                        float rawX = event.getRawX();
                        int nearStartX = startX - slop <= rawX && rawX <= startX + slop ? 1 : 0;
                        // At most one of these is 1. When both distances are equal, neither is set
                        // and no gesture is picked on this move.
                        int mostlyVertical = Math.abs(event.getRawY() - handler.startY) > Math.abs(event.getRawX() - handler.startX)
                                ? 1 : 0;
                        int mostlyHorizontal = Math.abs(event.getRawX() - handler.startX) > Math.abs(event.getRawY() - handler.startY)
                                ? 1 : 0;
                        // Pick the gesture once: vertical drags on the right change volume, on the left brightness,
                        // horizontal drags in the lower half seek.
                        if(!handler.isSeeking && !handler.isBrightness && !handler.isVolume) {
                           if(nearStartY == 0 && mostlyVertical != 0) {
                              handler.isSeeking = false;
                              // On a 1080-px wide screen, 1080 / 1.5 = 720, so an x above 720
                              // picks volume. An x below 1080 / 3 = 360 picks brightness.
                              if(event.getRawX() > GalleryUtils.getScreenWidth() / 1.5F) {
                                 handler.isBrightness = false;
                                 handler.isVolume = true;
                                 BrightnessVolumeController callback = handler.gestureListener;
                                 if(callback == null) {
                                    // gestureListener must be set before any gesture is picked,
                                    // or this throws.
                                    Intrinsics.throwUninitializedPropertyAccessException("gestureListener");
                                    throw null;
                                 }

                                 // The start value is read only when the preference is on. When it
                                 // is off, the apply step below returns before it uses the value.
                                 if(callback.activity.getPrefVideo().getGestureVolume()) {
                                    callback.startVolume = callback.volumeBar.getProgress();
                                 }
                              } else {
                                 // A vertical drag in the middle third sets no flag and returns
                                 // false, so the next move checks again.
                                 if(!(event.getRawX() < GalleryUtils.getScreenWidth() / 3.0F)) {
                                    break notConsumed;
                                 }

                                 handler.isBrightness = true;
                                 handler.isVolume = false;
                                 BrightnessVolumeController callback = handler.gestureListener;
                                 if(callback == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gestureListener");
                                    throw null;
                                 }

                                 if(callback.activity.getPrefVideo().getGestureBrightness()) {
                                    callback.startBrightness = callback.brightnessBar.getProgress();
                                 }
                              }

                              // Once a gesture is picked, the hold taken on down is released, and
                              // the parent may intercept again.
                              ViewParent parent = layout.getParent();
                              if(parent != null) {
                                 parent.requestDisallowInterceptTouchEvent(false);
                              }
                           } else if(nearStartX == 0 && mostlyHorizontal != 0) {
                              // The current y, not the down point, decides this: only a move below
                              // half the screen height picks seeking.
                              if(!(event.getRawY() > GalleryUtils.getScreenHeight() / 2.0F)) {
                                 break notConsumed;
                              }

                              handler.isSeeking = true;
                              handler.isBrightness = false;
                              handler.isVolume = false;
                              BrightnessVolumeController callback = handler.gestureListener;
                              if(callback == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("gestureListener");
                                 throw null;
                              }

                              VideoActivity activity = callback.activity;
                              if(activity.getPrefVideo().getGestureSeeking()) {
                                 PlaybackControls player = activity.playlist;
                                 if(player != null) {
                                    callback.isSeeking = true;
                                    // wasPlaying and gestureStartTime are read before
                                    // player.pause(), so both reflect the state at gesture start.
                                    callback.wasPlaying = player.isPlaying();
                                    // getDuration() is the player's current position (PlaybackController).
                                    callback.gestureStartTime = player.getDuration();
                                    player.pause();
                                 }
                              }

                              ViewParent parent = layout.getParent();
                              if(parent != null) {
                                 parent.requestDisallowInterceptTouchEvent(false);
                              }
                           }
                        }

                        // The picked gesture is applied on the same move that picked it and on
                        // every later move. Each value is measured from the down point, not from
                        // the previous move.
                        if(handler.isSeeking) {
                           float deltaX = event.getRawX() - handler.startX;
                           BrightnessVolumeController callback = handler.gestureListener;
                           if(callback == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("gestureListener");
                              throw null;
                           }

                           VideoActivity activity = callback.activity;
                           if(!activity.getPrefVideo().getGestureSeeking()) {
                              return consumed;
                           }

                           PlaybackControls player = activity.playlist;
                           if(player == null) {
                              return consumed;
                           }

                           // The length (getPosition(), PlaybackController's name for it) is clamped to 1000..60000 and divided by the bar width in
                           // integer math. With 60000 and a 1200-px bar that is 50 per pixel,
                           // so a 100-px drag gives 5000. The bar width must not be zero.
                           float offset = deltaX * (Math.min(60000L, Math.max(1000L, player.getPosition()))
                                   / activity.getBottomBinding().seekBar.getWidth());
                           // The target is the position at gesture start plus the offset. A drag
                           // to the left gives a negative offset and seeks back.
                           long position = callback.gestureStartTime + (long)offset;
                           activity.updatePositionText(position);
                           SeekPlaybackAction seekAction = new SeekPlaybackAction(player, position);
                           // Each move updates the position text at once and hands a
                           // SeekPlaybackAction to the activity's debouncer.
                           activity.actionDebouncer.submit(seekAction);
                           return consumed;
                        }

                        if(handler.isBrightness) {
                           float deltaY = event.getRawY() - handler.startY;
                           BrightnessVolumeController callback = handler.gestureListener;
                           if(callback == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("gestureListener");
                              throw null;
                           }

                           // The y delta is negated so that dragging up raises the value.
                           float distance = -deltaY;
                           VideoActivity activity = callback.activity;
                           if(!activity.getPrefVideo().getGestureBrightness()) {
                              return consumed;
                           }

                           VerticalSeekBar brightnessBar = callback.brightnessBar;
                           // A drag over the bar's full height changes progress by 100. With a
                           // 400-px bar, an upward drag of 200 px gives 50, so a start of 30
                           // becomes 80. The int cast truncates any fraction.
                           float change = 100.0F / brightnessBar.getHeight() * distance;
                           brightnessBar.setProgress((int)(callback.startBrightness + change));
                           activity.showVerticalBar(brightnessBar);
                           return consumed;
                        }

                        if(handler.isVolume) {
                           float deltaY = event.getRawY() - handler.startY;
                           BrightnessVolumeController callback = handler.gestureListener;
                           if(callback == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("gestureListener");
                              throw null;
                           }

                           float distance = -deltaY;
                           VideoActivity activity = callback.activity;
                           if(!activity.getPrefVideo().getGestureVolume()) {
                              return consumed;
                           }

                           VerticalSeekBar volumeBar = callback.volumeBar;
                           // Same scale as brightness, applied to the volume bar from the start
                           // volume.
                           float change = 100.0F / volumeBar.getHeight() * distance;
                           volumeBar.setProgress((int)(callback.startVolume + change));
                           activity.showVerticalBar(volumeBar);
                           return consumed;
                        }

                        // A move with no gesture picked, such as one still inside the slop, still
                        // counts as consumed.
                        return consumed;
                     }

                     // Any other action of an allowed single-finger sequence is consumed without
                     // changing anything.
                     if(action != 3) {
                        return consumed;
                     }
                  }

                  // Up and cancel both end the sequence through reset() and count as consumed.
                  handler.reset();
                  return consumed;
               }

               // A down starts a fresh sequence: isIgnored is cleared, and the raw down point
               // becomes the origin of every later delta.
               handler.isIgnored = false;
               handler.startX = event.getRawX();
               handler.startY = event.getRawY();
               ViewParent parent = layout.getParent();
               // The parent is asked not to intercept while the gesture is still undecided.
               if(parent != null) {
                  parent.requestDisallowInterceptTouchEvent(true);
               }
            } else {
               // More than one finger, or isEnabled giving false, resets the detector and ignores
               // the rest of the sequence.
               handler.reset();
               handler.isIgnored = true;
            }
         }

         // Downs, ignored events and moves that pick nothing reach this point and return false.
         consumed = false;
      }

      return consumed;
   }
}
