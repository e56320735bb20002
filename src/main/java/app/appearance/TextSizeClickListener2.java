/*
 * Handles taps on the text-size buttons and on the info-type and framing rows of the media
 * appearance screen, choosing the action by id. Ids 0 to 13 step one stored size by 1 within
 * bounds, write the clamped value back to the fragment, show it truncated in its label and call
 * applyMarginPixels. Id 14 and every other id open an option dialog built from a menu resource,
 * and AppearanceSelectListener handles the choice.
 */
package app.appearance;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.MenuItems;
import app.dispatch.OptionDialogs;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding;

import java.util.ArrayList;

public final class TextSizeClickListener2 implements View.OnClickListener {

   public final int id;
   public final MediaAppearanceFragment fragment;
   /**
    * The binding whose size labels are updated; it is also handed on to the selection listener for
    * the dialogs.
    */
   public final FragmentAppearanceMediaBinding binding;

   public TextSizeClickListener2(MediaAppearanceFragment fragment, FragmentAppearanceMediaBinding binding, int id) {
      super();
      this.id = id;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      switch (id) {
      case 0: {
         // The assignment stores the clamped value in the fragment and keeps it for the label.
         // Name and info sizes stay within 6 to 24, so 24 + 1 stays 24.
         float size = this.fragment.imageNameSize = Math.min(24.0F, this.fragment.imageNameSize + 1);
         this.binding.textSizeImageName.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 1: {
         // Tag, geo and SD sizes may reach 40 instead of 24: 39 + 1 gives 40, and 40 + 1 stays 40.
         float size = this.fragment.mediaTagSize = Math.min(40.0F, this.fragment.mediaTagSize + 1);
         this.binding.textSizeTag.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 2: {
         // Every decrease stops at 6: 7 - 1 gives 6, and 6 - 1 stays 6.
         float size = this.fragment.mediaTagSize = Math.max(6.0F, this.fragment.mediaTagSize - 1);
         this.binding.textSizeTag.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 3: {
         float size = this.fragment.mediaGeoSize = Math.min(40.0F, this.fragment.mediaGeoSize + 1);
         this.binding.textSizeGeo.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 4: {
         float size = this.fragment.mediaGeoSize = Math.max(6.0F, this.fragment.mediaGeoSize - 1);
         this.binding.textSizeGeo.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 5: {
         // Id 5 is the image-name decrease, paired with id 0. The id order follows how the binder
         // wires the buttons, not the order of the size fields.
         float size = this.fragment.imageNameSize = Math.max(6.0F, this.fragment.imageNameSize - 1);
         this.binding.textSizeImageName.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 6: {
         float size = this.fragment.videoNameSize = Math.min(24.0F, this.fragment.videoNameSize + 1);
         this.binding.textSizeVideoName.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 7: {
         float size = this.fragment.videoNameSize = Math.max(6.0F, this.fragment.videoNameSize - 1);
         this.binding.textSizeVideoName.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 8: {
         float size = this.fragment.audioNameSize = Math.min(24.0F, this.fragment.audioNameSize + 1);
         this.binding.textSizeAudioName.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 9: {
         float size = this.fragment.audioNameSize = Math.max(6.0F, this.fragment.audioNameSize - 1);
         this.binding.textSizeAudioName.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 10: {
         float size = this.fragment.mediaInfoSize = Math.min(24.0F, this.fragment.mediaInfoSize + 1);
         this.binding.textSizeInfo.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 11: {
         float size = this.fragment.mediaInfoSize = Math.max(6.0F, this.fragment.mediaInfoSize - 1);
         this.binding.textSizeInfo.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 12: {
         float size = this.fragment.mediaSdSize = Math.min(40.0F, this.fragment.mediaSdSize + 1);
         this.binding.textSizeSD.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 13: {
         float size = this.fragment.mediaSdSize = Math.max(6.0F, this.fragment.mediaSdSize - 1);
         this.binding.textSizeSD.setText(String.valueOf((int) size));
         this.fragment.applyMarginPixels();
         return;
      }
      case 14: {
         // Lists the info-type menu entries in a dialog titled with the info_type string, and
         // selection listener id 0 handles the pick together with this binding.
         ArrayList items = MenuItems.getMenuItems(this.fragment.requireContext(), R.menu.menu_info_types);
         FragmentActivity activity = this.fragment.requireActivity();
         Context context = this.fragment.getContext();
         String title = context.getResources().getString(R.string.info_type);
         OptionDialogs.showOptionDialog(activity, title, items, new AppearanceSelectListener(this.fragment, this.binding, 0));
         return;
      }
      default: {
         // Any id other than 0 to 14 opens the framing menu, titled with the text currently shown
         // in framingTitle, and hands the pick to selection listener id 1.
         OptionDialogs.showOptionDialog(this.fragment.requireActivity(), this.binding.framingTitle.getText().toString(),
               MenuItems.getMenuItems(this.fragment.requireContext(), R.menu.menu_framing),
               new AppearanceSelectListener(this.fragment, this.binding, 1));
         return;
      }
      }
   }
}
