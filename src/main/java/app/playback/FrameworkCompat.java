/*
 * Static single-call wrappers over framework APIs added in later Android releases. They cover
 * bitmap decode options for color spaces and configs, clip-out on a Canvas, a receiver for
 * PlaybackService that other apps cannot send to, a Configuration color mode and autofill
 * importance for a text field. None of them keeps state.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import renmero.playback.service.PlaybackService;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FrameworkCompat {
   public static void clearOutColorSpace(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }

   public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
   }

   public static void clearPreferredColorSpace(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }

   public static void clipOutRect(Canvas canvas, RectF rect) {
      // Everything inside rect is excluded from later drawing on this canvas until the clip is
      // restored.
      canvas.clipOutRect(rect);
   }

   // 4 = Context.RECEIVER_NOT_EXPORTED
   public static void registerNotExportedReceiver(PlaybackService service, BroadcastReceiver receiver, IntentFilter filter) {
      service.registerReceiver(receiver, filter, 4);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   // 1 = View.IMPORTANT_FOR_AUTOFILL_YES
   public static void setImportantForAutofill(TextInputLayout layout) {
      layout.setImportantForAutofill(1);
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }
}
