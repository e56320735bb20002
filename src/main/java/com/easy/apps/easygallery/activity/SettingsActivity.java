/*
 * Runs the app's settings screen. onCreate copies each stored value from getSettings(), prefPlayer
 * and prefTypes into the bound switches and labels, then attaches a SettingsSwitchListener or
 * SettingsClickListener that carries this activity and a number. The update methods each rebuild
 * one label or check mark from the current settings, and they are public so they can run again
 * after a value changes. setLauncherIconEnabled swaps which of two entry components is enabled,
 * and onCreate reads that same component state back to mark the current icon choice. prefPlayer
 * and prefTypes are dereferenced without null checks, so both must be assigned before onCreate
 * runs.
 */
package com.easy.apps.easygallery.activity;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.o0_2;

import renmero.items.Media;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefTypes;

import app.gallery.picker.MediaPicker;
import app.gallery.ui4.HiltViewBindingActivity;
import app.gallery.ui4.SettingsClickListener;
import app.gallery.ui4.SettingsResultHandler;
import app.gallery.ui4.SettingsSwitchListener;
import app.backup.ConflictResolution;

import kotlin.text.StringsKt;

import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SettingsActivity extends HiltViewBindingActivity {
   public static final int INITIAL_STATE = 0;
   /**
    * Public and assigned from outside this class; onCreate and updateTypesVarCheck read it without
    * a null check.
    */
   public PrefPlayer prefPlayer;
   public PrefTypes prefTypes;
   /**
    * Built during construction with this activity and a SettingsResultHandler, so it already
    * exists when onCreate runs.
    */
   public final MediaPicker settingsDelegate = new MediaPicker(this, new SettingsResultHandler(this, 0));

   public SettingsActivity() {
      super(1);
   }

   /** The storage-access launcher the delete-without-confirm switch asks through. */
   public final androidx.fragment.app.g1_2 getPermissions() {
      return this.getAllFilesPermissionLauncher();
   }

   /**
    * Enables one of the two entry components and disables the other, so after the call only one
    * launcher entry is active. In these calls, state 1 means enabled, state 2 means disabled, and
    * flag 1 keeps the app process from being killed. Passing true activates SplashAlias, which
    * onCreate later checks to tick the old-icon option.
    */
   public final void setLauncherIconEnabled(boolean enabled) {
      PackageManager packageManager = this.getPackageManager();
      if (enabled) {
         // The new entry is enabled before the other is disabled, so neither call leaves both
         // entries disabled in between.
         packageManager.setComponentEnabledSetting(new ComponentName(this, "com.easy.apps.easygallery.activity.SplashAlias"), 1, 1);
         packageManager.setComponentEnabledSetting(new ComponentName(this, "com.easy.apps.easygallery.activity.Splash"), 2, 1);
      } else {
         packageManager.setComponentEnabledSetting(new ComponentName(this, "com.easy.apps.easygallery.activity.Splash"), 1, 1);
         packageManager.setComponentEnabledSetting(new ComponentName(this, "com.easy.apps.easygallery.activity.SplashAlias"), 2, 1);
      }
   }

   /**
    * The delete-without-confirm switch text follows the recycle-bin setting: with the bin on it
    * reads as moving to the bin, and with it off it reads as deleting outright.
    */
   public final void updateRecycleBinLabel() {
      if (this.getSettings().isUseRecycleBin()) {
         TextView label = ((ActivitySettingsBinding)this.getBinding()).isDeleteWithoutConfirm;
         label.setText(com.easy.apps.easygallerypro.R.string.move_to_recycler_bin_without_confirm);
      } else {
         TextView label = ((ActivitySettingsBinding)this.getBinding()).isDeleteWithoutConfirm;
         label.setText(com.easy.apps.easygallerypro.R.string.delete_without_confirm);
      }

   }

   /**
    * A null strategy means none is stored, and the label then shows ask-always. While
    * always-overwrite-original is on, the conflict row is drawn at half opacity and disabled.
    */
   public final void updateConflictStrategyLabel() {
      ConflictResolution conflictStrategy = this.getSettings().getConflictStrategy();
      TextView valuesLabel = ((ActivitySettingsBinding)this.getBinding()).selectConflictStrategyValues;
      int labelRes;
      if (conflictStrategy != null) {
         labelRes = conflictStrategy.getNameRes();
      } else {
         labelRes = com.easy.apps.easygallerypro.R.string.ask_always;
      }

      valuesLabel.setText(labelRes);
      if (this.getSettings().isAlwaysOverwriteOriginal()) {
         ((ActivitySettingsBinding)this.getBinding()).selectConflictStrategy.setAlpha(0.5F);
         ((ActivitySettingsBinding)this.getBinding()).selectConflictStrategy.setEnabled(false);
      } else {
         ((ActivitySettingsBinding)this.getBinding()).selectConflictStrategy.setAlpha(1.0F);
         ((ActivitySettingsBinding)this.getBinding()).selectConflictStrategy.setEnabled(true);
      }

   }

   /**
    * Builds a comma-separated list of localized names for the forced media types and shows it in
    * the forced-types value label.
    */
   public final void updateForceTypesLabel() {
      StringBuilder builder = new StringBuilder();
      // text aliases the builder, so the blank check below sees everything that was appended.
      CharSequence text = builder;
      List<Media.Type> forceSelectedTypes = this.getSettings().getForceSelectedTypes();
      Iterator<Media.Type> iterator = forceSelectedTypes.iterator();

      for(int index = 0; iterator.hasNext(); ++index) {
         Media.Type type = iterator.next();
         // index can only go negative after wrapping past Integer.MAX_VALUE, and that case throws.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         int typeRes;
         switch (type) {
            case IMAGE:
               typeRes = com.easy.apps.easygallerypro.R.string.images;
               break;
            case VIDEO:
               typeRes = com.easy.apps.easygallerypro.R.string.videos;
               break;
            case AUDIO:
               typeRes = com.easy.apps.easygallerypro.R.string.audios;
               break;
            // A Media.Type outside these three throws instead of producing a label.
            default:
               throw new NoWhenBranchMatchedException();
         }

         String typeName = this.getResources().getString(typeRes);
         builder.append(typeName);
         // A comma goes after every entry except the last. With two types, index 0 is below the
         // last index 1 and gets ", ", while index 1 does not.
         if (index < CollectionsKt.getLastIndex(forceSelectedTypes)) {
            builder.append(", ");
         }
      }

      TextView valuesLabel = ((ActivitySettingsBinding)this.getBinding()).selectTypesForceValues;
      CharSequence label = text;
      // An empty list appends nothing, so the label falls back to the nothing-selected string.
      if (StringsKt.isBlank(text)) {
         String nothingSelected = this.getResources().getString(com.easy.apps.easygallerypro.R.string.nothing_selected);
         label = nothingSelected;
      }

      valuesLabel.setText(label);
   }

   /**
    * Launch page codes: 0 shows media, 1 folders and 2 collections. Any other value, including
    * negatives, shows the last-opened label.
    */
   public final void updateLaunchPageLabel() {
      TextView selectedLaunchPage = ((ActivitySettingsBinding)this.getBinding()).selectedLaunchPage;
      int launchPage = this.getSettings().getLaunchPage();
      int labelRes;
      if (launchPage != 0) {
         if (launchPage != 1) {
            if (launchPage != 2) {
               labelRes = com.easy.apps.easygallerypro.R.string.last_opened;
            } else {
               labelRes = com.easy.apps.easygallerypro.R.string.collections;
            }
         } else {
            labelRes = com.easy.apps.easygallerypro.R.string.folders;
         }
      } else {
         labelRes = com.easy.apps.easygallerypro.R.string.media;
      }

      selectedLaunchPage.setText(labelRes);
   }

   /**
    * Turns the mix-type and remember-type switches on or off together, following the media-panel
    * state. The forced-types row is drawn at half opacity when enabled is true and at full opacity
    * when false; its clickability is not changed here.
    */
   public final void setTypeOptionsEnabled(boolean enabled) {
      ((ActivitySettingsBinding)this.getBinding()).isMixType.setEnabled(enabled);
      ((ActivitySettingsBinding)this.getBinding()).isRememberType.setEnabled(enabled);
      if (enabled) {
         ((ActivitySettingsBinding)this.getBinding()).selectTypesForced.setAlpha(0.5F);
      } else {
         ((ActivitySettingsBinding)this.getBinding()).selectTypesForced.setAlpha(1.0F);
      }

   }

   /**
    * Resets all three variant checks to the disabled icon first, so exactly one ends up marked.
    * Variants 2 and 3 pick their own check, and every other value, including 0 and 1, marks
    * variant 1.
    */
   public final void updateTypesVarCheck() {
      ((ActivitySettingsBinding)this.getBinding()).typesVar1Check.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_disabled);
      ((ActivitySettingsBinding)this.getBinding()).typesVar2Check.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_disabled);
      ((ActivitySettingsBinding)this.getBinding()).typesVar3Check.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_disabled);
      PrefTypes types = this.prefTypes;
      AppCompatImageView selectedCheck;
      switch (types.getTypesVar()) {
         case 2:
            selectedCheck = ((ActivitySettingsBinding)this.getBinding()).typesVar2Check;
            break;
         case 3:
            selectedCheck = ((ActivitySettingsBinding)this.getBinding()).typesVar3Check;
            break;
         default:
            selectedCheck = ((ActivitySettingsBinding)this.getBinding()).typesVar1Check;
      }

      selectedCheck.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_enabled);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ((ActivitySettingsBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));
      ((ActivitySettingsBinding)this.getBinding()).isAlwaysOverwriteOriginal.setChecked(this.getSettings().isAlwaysOverwriteOriginal());
      ((ActivitySettingsBinding)this.getBinding()).isAlwaysOverwriteOriginal.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
      ((ActivitySettingsBinding)this.getBinding()).selectConflictStrategy.setOnClickListener(new SettingsClickListener(this, 5));
      // Sets the conflict label and the row's enabled state from the stored settings when the
      // screen opens.
      this.updateConflictStrategyLabel();
      // Only an explicit enabled state (1) on SplashAlias ticks the old icon. The default state 0,
      // as on a fresh install, and the disabled state both tick the original icon.
      if (this.getPackageManager().getComponentEnabledSetting(new ComponentName(this, "com.easy.apps.easygallery.activity.SplashAlias")) == 1) {
         ((ActivitySettingsBinding)this.getBinding()).checkOldIcon.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_enabled);
         ((ActivitySettingsBinding)this.getBinding()).checkOriginalIcon.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_disabled);
      } else {
         ((ActivitySettingsBinding)this.getBinding()).checkOldIcon.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_disabled);
         ((ActivitySettingsBinding)this.getBinding()).checkOriginalIcon.setImageResource(com.easy.apps.easygallerypro.R.drawable.ic_check_round_enabled);
      }

      ((ActivitySettingsBinding)this.getBinding()).originalIcon.setOnClickListener(new SettingsClickListener(this, 13));
      ((ActivitySettingsBinding)this.getBinding()).oldIcon.setOnClickListener(new SettingsClickListener(this, 14));
      ((ActivitySettingsBinding)this.getBinding()).isShowMediaPanel.setChecked(this.getSettings().isShowMediaTypePanel());
      // Reads the switch after setChecked, so the type options start out matching the stored panel
      // setting.
      this.setTypeOptionsEnabled(((ActivitySettingsBinding)this.getBinding()).isShowMediaPanel.isChecked());
      ((ActivitySettingsBinding)this.getBinding()).isShowMediaPanel.setOnCheckedChangeListener(new SettingsSwitchListener(this, 9));
      this.updateForceTypesLabel();
      TextView langSelected = ((ActivitySettingsBinding)this.getBinding()).langSelected;
      String language = this.getSettings().getLanguage();
      CharSequence languageLabel;
      // An empty stored language means no override and shows the system-default label. Any other
      // value is shown as stored, not translated.
      if (language.length() == 0) {
         String systemDefault = this.getResources().getString(com.easy.apps.easygallerypro.R.string.system_default);
         languageLabel = systemDefault;
      } else {
         languageLabel = language;
      }

      langSelected.setText(languageLabel);
      ((ActivitySettingsBinding)this.getBinding()).lang.setOnClickListener(new SettingsClickListener(this, 7));
      ((ActivitySettingsBinding)this.getBinding()).selectTypesForced.setOnClickListener(new SettingsClickListener(this, 8));
      ((ActivitySettingsBinding)this.getBinding()).isMixType.setChecked(this.getSettings().isMixTypes());
      ((ActivitySettingsBinding)this.getBinding()).isMixType.setOnCheckedChangeListener(new SettingsSwitchListener(this, 10));
      ((ActivitySettingsBinding)this.getBinding()).isRememberType.setChecked(this.getSettings().isRememberType());
      ((ActivitySettingsBinding)this.getBinding()).isRememberType.setOnCheckedChangeListener(new SettingsSwitchListener(this, 11));
      ((ActivitySettingsBinding)this.getBinding()).isUseEmbeddedPlayer.setChecked(this.getSettings().isUseEmbeddedPlayer());
      ((ActivitySettingsBinding)this.getBinding()).isUseEmbeddedPlayer.setOnCheckedChangeListener(new SettingsSwitchListener(this, 12));
      // Most switches here get their listener after setChecked, so filling in the stored values
      // does not trigger the change callbacks.
      this.updateLaunchPageLabel();
      ((ActivitySettingsBinding)this.getBinding()).launchPage.setOnClickListener(new SettingsClickListener(this, 9));
      ((ActivitySettingsBinding)this.getBinding()).isDisablePagerGesture.setChecked(this.getSettings().isDisablePagerGesture());
      ((ActivitySettingsBinding)this.getBinding()).isDisablePagerGesture.setOnCheckedChangeListener(new SettingsSwitchListener(this, 8));
      ((ActivitySettingsBinding)this.getBinding()).isClearSelection.setChecked(this.getSettings().isClearSelectionAfterTransition());
      ((ActivitySettingsBinding)this.getBinding()).isClearSelection.setOnCheckedChangeListener(new SettingsSwitchListener(this, 13));
      ((ActivitySettingsBinding)this.getBinding()).isClearSelectionAfterRename.setChecked(this.getSettings().isClearSelectionAfterRename());
      ((ActivitySettingsBinding)this.getBinding()).isClearSelectionAfterRename.setOnCheckedChangeListener(new SettingsSwitchListener(this, 14));
      ((ActivitySettingsBinding)this.getBinding()).isFullBrightness.setChecked(this.getSettings().isFullBrightness());
      ((ActivitySettingsBinding)this.getBinding()).isFullBrightness.setOnCheckedChangeListener(new SettingsSwitchListener(this, 15));
      ((ActivitySettingsBinding)this.getBinding()).isFitSmallImage.setChecked(this.getSettings().isFitSmallImage());
      ((ActivitySettingsBinding)this.getBinding()).isFitSmallImage.setOnCheckedChangeListener(new SettingsSwitchListener(this, 16));
      ((ActivitySettingsBinding)this.getBinding()).isSaveBrightness.setChecked(this.getSettings().isSaveBrightness());
      ((ActivitySettingsBinding)this.getBinding()).isSaveBrightness.setEnabled(this.getSettings().isFullBrightness() ^ true);
      ((ActivitySettingsBinding)this.getBinding()).isSaveBrightness.setOnCheckedChangeListener(new SettingsSwitchListener(this, 17));
      // Autoplay for video and audio comes from prefPlayer rather than getSettings(), and the
      // local variable is reused for the audio switch. Just above, the save-brightness switch
      // starts disabled whenever full brightness is on.
      SwitchCompat autoplaySwitch = ((ActivitySettingsBinding)this.getBinding()).isAutoplayVideo;
      PrefPlayer player = this.prefPlayer;
      autoplaySwitch.setChecked(player.getAutoPlayVideo());
      ((ActivitySettingsBinding)this.getBinding()).isAutoplayVideo.setOnCheckedChangeListener(new SettingsSwitchListener(this, 18));
      autoplaySwitch = ((ActivitySettingsBinding)this.getBinding()).isAutoplayAudio;
      player = this.prefPlayer;
      autoplaySwitch.setChecked(player.getAutoPlayAudio());
      ((ActivitySettingsBinding)this.getBinding()).isAutoplayAudio.setOnCheckedChangeListener(new SettingsSwitchListener(this, 19));
      ((ActivitySettingsBinding)this.getBinding()).isAutoHideInterface.setChecked(this.getSettings().getAutoHideInterface());
      ((ActivitySettingsBinding)this.getBinding()).isAutoHideInterface.setOnCheckedChangeListener(new SettingsSwitchListener(this, 20));
      ((ActivitySettingsBinding)this.getBinding()).isRememberMediaLastPosition.setChecked(this.getSettings().isRememberMediaLastPosition());
      ((ActivitySettingsBinding)this.getBinding()).isRememberMediaLastPosition.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
      ((ActivitySettingsBinding)this.getBinding()).isDeleteWithoutConfirm.setChecked(this.getSettings().isDeleteWithoutConfirm());
      ((ActivitySettingsBinding)this.getBinding()).isDeleteWithoutConfirm.setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));
      ((ActivitySettingsBinding)this.getBinding()).isMoveToTrash.setChecked(this.getSettings().isUseRecycleBin());
      ((ActivitySettingsBinding)this.getBinding()).isMoveToTrash.setOnCheckedChangeListener(new SettingsSwitchListener(this, 3));
      ((ActivitySettingsBinding)this.getBinding()).isShowDeleteBtn.setEnabled(((ActivitySettingsBinding)this.getBinding()).isMoveToTrash.isChecked());
      ((ActivitySettingsBinding)this.getBinding()).isShowDeleteBtn.setChecked(this.getSettings().isShowDeleteBtn());
      ((ActivitySettingsBinding)this.getBinding()).isShowDeleteBtn.setOnCheckedChangeListener(new SettingsSwitchListener(this, 4));
      // Runs after the recycle-bin switch is filled, and the show-delete-button switch is enabled
      // only while that switch is checked. Next, the trash-in-folders listener is attached before
      // its setChecked call, so CompoundButton invokes it during setup if the stored value differs
      // from the switch's current state. Bin position 1 ticks shown-first, 2 ticks shown-last, and
      // any other value leaves both off.
      this.updateRecycleBinLabel();
      ((ActivitySettingsBinding)this.getBinding()).isShownTrashInFolders.setOnCheckedChangeListener(new SettingsSwitchListener(this, 5));
      ((ActivitySettingsBinding)this.getBinding()).isShownTrashInFolders.setChecked(this.getSettings().isShowRecycleBin());
      ((ActivitySettingsBinding)this.getBinding()).isShownFirst.setChecked(this.getSettings().getRecyclerBenPosition() == 1);
      ((ActivitySettingsBinding)this.getBinding()).isShownFirst.setOnCheckedChangeListener(new SettingsSwitchListener(this, 6));
      ((ActivitySettingsBinding)this.getBinding()).isShownLast.setChecked(this.getSettings().getRecyclerBenPosition() == 2);
      ((ActivitySettingsBinding)this.getBinding()).isShownLast.setOnCheckedChangeListener(new SettingsSwitchListener(this, 7));
      // Orientation codes: 0 shows landscape, 1 portrait and 4 sensor. Every other value shows the
      // system label.
      int imageOrientation = this.getSettings().getImageOrientation();
      int imageOrientationRes;
      if (imageOrientation != 0) {
         if (imageOrientation != 1) {
            if (imageOrientation != 4) {
               imageOrientationRes = com.easy.apps.easygallerypro.R.string.system;
            } else {
               imageOrientationRes = com.easy.apps.easygallerypro.R.string.sensor;
            }
         } else {
            imageOrientationRes = com.easy.apps.easygallerypro.R.string.portrait;
         }
      } else {
         imageOrientationRes = com.easy.apps.easygallerypro.R.string.landscape;
      }

      ((ActivitySettingsBinding)this.getBinding()).orientationValueImage.setText(imageOrientationRes);
      ((ActivitySettingsBinding)this.getBinding()).orientationImage.setOnClickListener(new SettingsClickListener(this, 1));
      // Same mapping as the image orientation, read from the separate video setting.
      int videoOrientation = this.getSettings().getVideoOrientation();
      int videoOrientationRes;
      if (videoOrientation != 0) {
         if (videoOrientation != 1) {
            if (videoOrientation != 4) {
               videoOrientationRes = com.easy.apps.easygallerypro.R.string.system;
            } else {
               videoOrientationRes = com.easy.apps.easygallerypro.R.string.sensor;
            }
         } else {
            videoOrientationRes = com.easy.apps.easygallerypro.R.string.portrait;
         }
      } else {
         videoOrientationRes = com.easy.apps.easygallerypro.R.string.landscape;
      }

      ((ActivitySettingsBinding)this.getBinding()).orientationValue.setText(videoOrientationRes);
      ((ActivitySettingsBinding)this.getBinding()).orientation.setOnClickListener(new SettingsClickListener(this, 2));
      ((ActivitySettingsBinding)this.getBinding()).importBtn.setOnClickListener(new SettingsClickListener(this, 3));
      ((ActivitySettingsBinding)this.getBinding()).exportBtn.setOnClickListener(new SettingsClickListener(this, 4));
      // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
      // once the activity is destroyed.
      this.getOnBackPressedDispatcher().addCallback(this, new o0_2(this));
      // Marks the saved layout variant. The nine setBackground(null) calls after it strip the
      // backgrounds from the type buttons in the three preview layouts.
      this.updateTypesVarCheck();
      ((ActivitySettingsBinding)this.getBinding()).types1VarLayout.imageTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types1VarLayout.videoTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types1VarLayout.audioTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types2VarLayout.imageTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types2VarLayout.videoTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types2VarLayout.audioTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types3VarLayout.imageTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types3VarLayout.videoTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).types3VarLayout.audioTypeBtn.setBackground(null);
      ((ActivitySettingsBinding)this.getBinding()).typesVar1.setOnClickListener(new SettingsClickListener(this, 10));
      ((ActivitySettingsBinding)this.getBinding()).typesVar2.setOnClickListener(new SettingsClickListener(this, 11));
      ((ActivitySettingsBinding)this.getBinding()).typesVar3.setOnClickListener(new SettingsClickListener(this, 12));
      ((ActivitySettingsBinding)this.getBinding()).clearCache.setOnClickListener(new SettingsClickListener(this, 6));
   }
}
