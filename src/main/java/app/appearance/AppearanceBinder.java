/*
 * Runs one of seven actions on the media appearance screen's binding, picked by id. The actions
 * are: highlighting the selected column-count button, pushing stored toggles and text sizes into
 * the views, attaching click listeners for the column and text-size buttons, publishing the edited
 * appearance as a fragment result, and the screen's full setup. The setup branch (id 5) fills the
 * views from the fragment's fields and passes new binders with ids 2, 6, 3 and 1 to
 * fragment.withBinding. It then attaches the listeners that write user changes back to those same
 * fields. The MediaAppearanceFragment given to the constructor holds every setting read or changed
 * here.
 */
package app.appearance;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.gallery.ui3.SliderChangeListener;
import app.gallery.view.MediaFileUtils;
import app.ui.listeners.ClickDispatcher;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding;
import androidx.core.os.BundleKt;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

import java.util.List;

/**
 * Implements the raw Function1, so invoke receives the binding as Object and casts it in each
 * branch. Passing anything other than a FragmentAppearanceMediaBinding fails with
 * ClassCastException.
 */
public final class AppearanceBinder implements kotlin.jvm.functions.Function1 {

   /**
    * Chooses the branch of invoke: 0 to 5 have their own cases, and every other value, such as the
    * 6 used by the setup branch, shows the text-size labels.
    */
   public final int id;
   public final MediaAppearanceFragment fragment;

   public AppearanceBinder(MediaAppearanceFragment fragment, int id) {
      super();
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      switch (id) {
      case 0: {
         // Gathers the seven column-count buttons, one per count from 1 to 7, so the loop below
         // can treat them alike.
         MaterialTextView[] views = new MaterialTextView[7];
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         MaterialTextView colCount1 = binding.colCount1;
         MaterialTextView colCount2 = binding.colCount2;
         MaterialTextView colCount3 = binding.colCount3;
         MaterialTextView colCount4 = binding.colCount4;
         MaterialTextView colCount5 = binding.colCount5;
         MaterialTextView colCount6 = binding.colCount6;
         MaterialTextView colCount7 = binding.colCount7;
         views[0] = colCount1;
         views[1] = colCount2;
         views[2] = colCount3;
         views[3] = colCount4;
         views[4] = colCount5;
         views[5] = colCount6;
         views[6] = colCount7;

         // Reset every column button before highlighting the selected one
         for (MaterialTextView view : (List<MaterialTextView>) kotlin.collections.CollectionsKt.listOf(views)) {
            MediaFileUtils.setTypefaceStyle(view, 1);
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
            view.setForeground(null);
            Context context = view.getContext();
            view.setTextColor(context.getColor(R.color.text_color_primary));
         }

         MaterialTextView selected;
         // Maps the stored count to its button. A count of 3, and any value outside 1 to 7 such as
         // 0 or 8, falls to the default and highlights colCount3.
         switch (this.fragment.mediaColumnCount) {
         case 1:
            selected = binding.colCount1;
            break;
         case 2:
            selected = binding.colCount2;
            break;
         case 4:
            selected = binding.colCount4;
            break;
         case 5:
            selected = binding.colCount5;
            break;
         case 6:
            selected = binding.colCount6;
            break;
         case 7:
            selected = binding.colCount7;
            break;
         default:
            selected = binding.colCount3;
            break;
         }

         // Marks the chosen button with a 1.1 scale and a circular stroke foreground. The other
         // buttons keep scale 1.0 and no foreground from the loop above, and the selected view is
         // returned to the caller.
         MediaFileUtils.setTypefaceStyle(selected, 1);
         selected.setScaleX(1.1F);
         selected.setScaleY(1.1F);
         Context context = selected.getContext();
         selected.setForeground(context.getDrawable(R.drawable.bg_image_button_circle_stroke));
         Context textContext = selected.getContext();
         selected.setTextColor(textContext.getColor(R.color.text_color_primary));
         return selected;
      }
      case 1: {
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         // Copies the eight stored display flags into their switches, reading only from the
         // fragment.
         binding.enableChessboard.setChecked(this.fragment.imageDisplayChess);
         binding.showImageName.setChecked(this.fragment.imageDisplayName);
         binding.showVideoName.setChecked(this.fragment.videoDisplayName);
         binding.showAudioName.setChecked(this.fragment.audioDisplayName);
         binding.showLabel.setChecked(this.fragment.mediaDisplayInfo);
         binding.showSd.setChecked(this.fragment.mediaDisplaySdInit);
         binding.showTag.setChecked(this.fragment.mediaDisplayTagInit);
         binding.showGeo.setChecked(this.fragment.mediaDisplayGeoInit);
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         // Button n gets listener id n - 1, which ColumnCountClickListener3 turns back into count
         // n. For example, colCount5 gets id 4 and sets the count to 5.
         binding.colCount1.setOnClickListener(new ColumnCountClickListener3(this.fragment, 0));
         binding.colCount2.setOnClickListener(new ColumnCountClickListener3(this.fragment, 1));
         binding.colCount3.setOnClickListener(new ColumnCountClickListener3(this.fragment, 2));
         binding.colCount4.setOnClickListener(new ColumnCountClickListener3(this.fragment, 3));
         binding.colCount5.setOnClickListener(new ColumnCountClickListener3(this.fragment, 4));
         binding.colCount6.setOnClickListener(new ColumnCountClickListener3(this.fragment, 5));
         binding.colCount7.setOnClickListener(new ColumnCountClickListener3(this.fragment, 6));
         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         // The ids do not follow button order: image name uses 0 (up) and 5 (down), video 6/7,
         // audio 8/9, info 10/11, SD 12/13, tag 1/2 and geo 3/4. Each pair must match the cases in
         // TextSizeClickListener2.
         binding.textSizeUpImageName.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 0));
         binding.textSizeDownImageName.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 5));
         binding.textSizeUpVideoName.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 6));
         binding.textSizeDownVideoName.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 7));
         binding.textSizeUpAudioName.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 8));
         binding.textSizeDownAudioName.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 9));
         binding.textSizeUpInfo.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 10));
         binding.textSizeDownInfo.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 11));
         binding.textSizeUpSD.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 12));
         binding.textSizeDownSD.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 13));
         binding.textSizeUpTag.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 1));
         binding.textSizeDownTag.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 2));
         binding.textSizeUpGeo.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 3));
         binding.textSizeDownGeo.setOnClickListener(new TextSizeClickListener2(this.fragment, binding, 4));
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         // Publishes the result under appearance_changed_media with the group checkbox state and
         // the fragment's appearance as a string. It returns Unit once sent and null when the
         // fragment has no activity, so the caller can tell whether it was sent.
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
               fragmentManager.setFragmentResult("appearance_changed_media",
                     BundleKt.bundleOf(new Pair<>("is_save_for_group", binding.saveAppearForGroup.isChecked()),
                     new Pair<>("appearance", this.fragment.getAppearance().toString())));
               return kotlin.Unit.INSTANCE;
            }
         }

         return null;
      }
      case 5: {
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         // requireArguments throws IllegalStateException when the fragment has no arguments. A
         // missing key gives null for open_from and false for is_for_group.
         String openFrom = this.fragment.requireArguments().getString("open_from");
         boolean isForGroup = this.fragment.requireArguments().getBoolean("is_for_group");
         binding.saveAppearForGroup.setChecked(isForGroup);
         binding.saveAppearForGroupBox.setOnClickListener(new ClickDispatcher(13, binding));
         // Labels the checkbox by origin: folder and cluster get their own strings, and anything
         // else, including a null open_from, gets the media string.
         if (kotlin.jvm.internal.Intrinsics.areEqual(openFrom, "folder")) {
            TextView saveAppearForGroup = binding.saveAppearForGroup;
            saveAppearForGroup.setText(R.string.save_for_folder);
         } else if (kotlin.jvm.internal.Intrinsics.areEqual(openFrom, "cluster")) {
            TextView saveAppearForGroup = binding.saveAppearForGroup;
            saveAppearForGroup.setText(R.string.save_for_cluster);
         } else {
            TextView saveAppearForGroup = binding.saveAppearForGroup;
            saveAppearForGroup.setText(R.string.save_for_media);
         }

         // Reads the fragment's binding field rather than the argument, and skips the info-type
         // row while that field is null; the framing row below does the same.
         androidx.viewbinding.ViewBinding currentBinding = this.fragment.binding;
         if (currentBinding != null) {
            FragmentAppearanceMediaBinding infoBinding = (FragmentAppearanceMediaBinding) currentBinding;
            TextView infoTypeValue = infoBinding.infoTypeValue;
            infoTypeValue.setText(this.fragment.mediaInfoType.getTextRes());
            infoBinding.infoType.setOnClickListener(new TextSizeClickListener2(this.fragment, infoBinding, 14));
         }

         currentBinding = this.fragment.binding;
         if (currentBinding != null) {
            FragmentAppearanceMediaBinding framingBinding = (FragmentAppearanceMediaBinding) currentBinding;
            TextView framingValue = framingBinding.framingValue;
            framingValue.setText(this.fragment.framingType.getTextRes());
            framingBinding.framing.setOnClickListener(new TextSizeClickListener2(this.fragment, framingBinding, 15));
         }

         binding.showLabel.setChecked(this.fragment.mediaDisplayInfo);
         binding.showSd.setChecked(this.fragment.mediaDisplaySdInit);
         binding.showTag.setChecked(this.fragment.mediaDisplayTagInit);
         // Fills the preview tiles with fixed sample texts and the template image, so the chosen
         // sizes and flags have something to show.
         binding.image.name.setText("Image name");
         TextView imageInfo = binding.image.info;
         Context imageContext = this.fragment.getContext();
         String today = imageContext.getResources().getString(R.string.today);
         imageInfo.setText(today);
         binding.image.cover.setImageResource(R.drawable.img_folder_template);
         binding.video.name.setText("Video name");
         binding.video.info.setText("34.5 MB");
         binding.video.cover.setImageResource(R.drawable.img_folder_template);
         binding.video.duration.setText("03:33");
         binding.audio.name.setText("Audio name");
         TextView audioInfo = binding.audio.info;
         Context audioContext = this.fragment.getContext();
         String yesterday = audioContext.getResources().getString(R.string.yesterday);
         audioInfo.setText(yesterday);
         binding.audio.duration.setText("03:33");
         // Runs the column-listener (2), text-size-label (6) and text-size-listener (3) branches,
         // then applies the stored column count to the buttons.
         this.fragment.withBinding(new AppearanceBinder(this.fragment, 2));
         this.fragment.withBinding(new AppearanceBinder(this.fragment, 6));
         this.fragment.withBinding(new AppearanceBinder(this.fragment, 3));
         this.fragment.applyColumnCount();
         androidx.viewbinding.ViewBinding sliderBinding = this.fragment.binding;
         if (sliderBinding != null) {
            FragmentAppearanceMediaBinding marginBinding = (FragmentAppearanceMediaBinding) sliderBinding;
            // Material's Slider rejects a value outside valueFrom..valueTo, hence the clamp below.
            // For example, with a range of 0 to 16, a stored 20 becomes 16 and a stored -2 becomes
            // 0.
            float valueFrom = marginBinding.marginSlider.getValueFrom();
            float valueTo = marginBinding.marginSlider.getValueTo();
            // Keep the stored margin inside the slider's range
            marginBinding.marginSlider.setValue(Math.max(valueFrom, Math.min(valueTo, this.fragment.mediaMargin)));
         }

         binding.marginSlider.addOnChangeListener(new SliderChangeListener(2, this.fragment));
         this.fragment.withBinding(new AppearanceBinder(this.fragment, 1));
         // Listeners are attached only after the switches hold their stored states, because
         // CompoundButton.setChecked notifies an attached listener on a change, which would store
         // the value again and call applyMarginPixels. Ids follow AppearanceCheckListener2: 6
         // chessboard, 7 image name, and 0 to 5 for video, audio, label, SD, tag and geo.
         binding.enableChessboard.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 6));
         binding.showImageName.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 7));
         binding.showVideoName.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 0));
         binding.showAudioName.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 1));
         binding.showLabel.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 2));
         binding.showSd.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 3));
         binding.showTag.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 4));
         binding.showGeo.setOnCheckedChangeListener(new AppearanceCheckListener2(this.fragment, 5));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         FragmentAppearanceMediaBinding binding = (FragmentAppearanceMediaBinding) o;
         // Shows each stored float size truncated to a whole number, so 14.7 is shown as 14.
         binding.textSizeImageName.setText(String.valueOf((int) this.fragment.imageNameSize));
         binding.textSizeVideoName.setText(String.valueOf((int) this.fragment.videoNameSize));
         binding.textSizeAudioName.setText(String.valueOf((int) this.fragment.audioNameSize));
         binding.textSizeInfo.setText(String.valueOf((int) this.fragment.mediaInfoSize));
         binding.textSizeSD.setText(String.valueOf((int) this.fragment.mediaSdSize));
         binding.textSizeTag.setText(String.valueOf((int) this.fragment.mediaTagSize));
         binding.textSizeGeo.setText(String.valueOf((int) this.fragment.mediaGeoSize));
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
