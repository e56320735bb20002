/*
 * Writes a switch's new checked state into one display flag of MediaAppearanceFragment, chosen by
 * id; ids 0 to 6 then call applyMarginPixels.
 */
package app.appearance;

import android.widget.CompoundButton;

public final class AppearanceCheckListener2 implements CompoundButton.OnCheckedChangeListener {

   public final int id;
   public final MediaAppearanceFragment fragment;

   public AppearanceCheckListener2(MediaAppearanceFragment fragment, int id) {
      super();
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      // Ids 0 to 5 set the video name, audio name, info label, SD, tag and geo flags, and 6 sets
      // the chessboard flag. Id 7, and any other value, sets only the image-name flag and makes no
      // further call.
      switch (id) {
      case 0:
         this.fragment.videoDisplayName = checked;
         this.fragment.applyMarginPixels();
         return;
      case 1:
         this.fragment.audioDisplayName = checked;
         this.fragment.applyMarginPixels();
         return;
      case 2:
         this.fragment.mediaDisplayInfo = checked;
         this.fragment.applyMarginPixels();
         return;
      case 3:
         this.fragment.mediaDisplaySdInit = checked;
         this.fragment.applyMarginPixels();
         return;
      case 4:
         this.fragment.mediaDisplayTagInit = checked;
         this.fragment.applyMarginPixels();
         return;
      case 5:
         this.fragment.mediaDisplayGeoInit = checked;
         this.fragment.applyMarginPixels();
         return;
      case 6:
         this.fragment.imageDisplayChess = checked;
         this.fragment.applyMarginPixels();
         return;
      default:
         this.fragment.imageDisplayName = checked;
         return;
      }
   }
}
