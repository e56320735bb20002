/*
 * Static pass-throughs to framework calls that exist only on newer Android releases: copying and
 * editing WindowInsets, asking for an accessibility timeout, creating the playback MediaSession,
 * setting bar contrast on a Window and promoting PlaybackService to the foreground. Each method
 * makes exactly one framework call and keeps no state.
 */
package app.playback;

import android.app.Notification;
import android.graphics.Insets;
import android.media.session.MediaSession;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

import renmero.playback.service.PlaybackService;

public abstract class ApiLevelCompat {
   public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
      // The builder starts as a copy of the given insets, so each set* method below changes only
      // the inset type it names.
      return new WindowInsets.Builder(insets);
   }

   // 6 = FLAG_CONTENT_TEXT | FLAG_CONTENT_CONTROLS
   public static int getRecommendedTimeoutMillis(AccessibilityManager manager) {
      // 10000 is the starting timeout in milliseconds; the returned value is what the caller
      // should wait, and it can differ when the user has chosen a timeout in accessibility
      // settings.
      return manager.getRecommendedTimeoutMillis(10000, 6);
   }

   public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }

   public static MediaSession createMediaSession(PlaybackService service) {
      return new MediaSession(service, "AudioPlayback", null);
   }

   public static void disableStatusBarContrast(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static void enableNavigationBarContrast(Window window) {
      window.setNavigationBarContrastEnforced(true);
   }

   // 2 = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
   public static void startForegroundNotification(PlaybackService service, Notification notification) {
      // 101 is the notification id; another notification posted with the same id replaces the one
      // shown for the foreground service.
      service.startForeground(101, notification, 2);
   }
}
