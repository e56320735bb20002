/*
 * Handles every toggle on the settings screen in one class, with type choosing which preference a
 * change writes. Most branches store isChecked directly in PrefSettings, and some also enable or
 * disable dependent switches or refresh labels. Cases 18 and 19 write to the activity's PrefPlayer
 * instead, and any type above 19 or below 0 sets auto-hide interface. Case 2 is the only branch
 * that may refuse the change and ask for all-files access first.
 */
package app.gallery.ui4;

import android.os.Build;
import android.os.Environment;
import android.widget.CompoundButton;

import app.storage2.MediaUtils;

import renmero.prefs.PrefPlayer;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which setting this listener updates.
    public final int type;
    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0:
                final SettingsActivity host = this.activity;
                int i2 = SettingsActivity.INITIAL_STATE;
                host.getSettings().setRememberMediaLastPosition(isChecked);
                return;
            case 1:
                final SettingsActivity host2 = this.activity;
                int i3 = SettingsActivity.INITIAL_STATE;
                // The conflict-strategy label is refreshed after the write so it can reflect the
                // new flag.
                host2.getSettings().setAlwaysOverwriteOriginal(isChecked);
                host2.updateConflictStrategyLabel();
                return;
            case 2:
                final SettingsActivity host3 = this.activity;
                int i4 = SettingsActivity.INITIAL_STATE;
                if (isChecked) {
                    // Saving is allowed when MediaUtils reports a release before Android R, or on
                    // API 30 and up when all-files access is already granted. The SDK_INT check
                    // also guards isExternalStorageManager, which exists only from API 30.
                    if (!MediaUtils.isAndroidROrLater() || (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager())) {
                        host3.getSettings().setDeleteWithoutConfirm(true);
                        return;
                    } else {
                        ((ActivitySettingsBinding) host3.getBinding()).isDeleteWithoutConfirm.setChecked(false);
                        // Without access, the switch is turned back off and the permission is
                        // requested; SettingsResultHandler type 2 checks the switch again only if
                        // access is granted.
                        host3.getPermissions().requestAllFilesAccess(true, new SettingsResultHandler(host3, 2));
                        return;
                    }
                }
                // Unchecking always clears the setting, with no permission check.
                host3.getSettings().setDeleteWithoutConfirm(false);
                return;
            case 3:
                final SettingsActivity host4 = this.activity;
                int i5 = SettingsActivity.INITIAL_STATE;
                ((ActivitySettingsBinding) host4.getBinding()).isShowDeleteBtn.setEnabled(isChecked);
                // The show-delete-button switch, enabled just above, is usable only while the
                // recycle bin is on; the label is updated after the setting is stored.
                host4.getSettings().setUseRecycleBin(isChecked);
                host4.updateRecycleBinLabel();
                return;
            case 4:
                final SettingsActivity host5 = this.activity;
                int i6 = SettingsActivity.INITIAL_STATE;
                host5.getSettings().setShowDeleteBtn(isChecked);
                return;
            case 5:
                final SettingsActivity host6 = this.activity;
                int i7 = SettingsActivity.INITIAL_STATE;
                // The first and last position switches below are enabled only while the recycle
                // bin is shown.
                host6.getSettings().setShowRecycleBin(isChecked);
                ((ActivitySettingsBinding) host6.getBinding()).isShownFirst.setEnabled(isChecked);
                ((ActivitySettingsBinding) host6.getBinding()).isShownLast.setEnabled(isChecked);
                return;
            case 6:
                final SettingsActivity host7 = this.activity;
                int i8 = SettingsActivity.INITIAL_STATE;
                // Cases 6 and 7 keep first and last exclusive: the recycle bin position is 1 for
                // first, 2 for last, and 0 when the switch is turned off. The other switch is
                // unchecked before the store, so any listener that change triggers runs first and
                // the value written here is final. For example, turning last on while first is on
                // may store 0 from the other switch, then 2 here.
                if (isChecked) {
                    ((ActivitySettingsBinding) host7.getBinding()).isShownLast.setChecked(false);
                }
                host7.getSettings().setRecyclerBenPosition(isChecked ? 1 : 0);
                return;
            case 7:
                final SettingsActivity host8 = this.activity;
                int i9 = SettingsActivity.INITIAL_STATE;
                if (isChecked) {
                    ((ActivitySettingsBinding) host8.getBinding()).isShownFirst.setChecked(false);
                }
                // Mirror of case 6, storing position 2.
                host8.getSettings().setRecyclerBenPosition(isChecked ? 2 : 0);
                return;
            case 8:
                final SettingsActivity host9 = this.activity;
                int i10 = SettingsActivity.INITIAL_STATE;
                host9.getSettings().setDisablePagerGesture(isChecked);
                return;
            case 9:
                final SettingsActivity host10 = this.activity;
                int i11 = SettingsActivity.INITIAL_STATE;
                host10.getSettings().setShowMediaTypePanel(isChecked);
                // Lets the activity enable or disable the type options that depend on the media
                // type panel.
                host10.setTypeOptionsEnabled(isChecked);
                return;
            case 10:
                final SettingsActivity host11 = this.activity;
                int i12 = SettingsActivity.INITIAL_STATE;
                host11.getSettings().setMixTypes(isChecked);
                return;
            case 11:
                final SettingsActivity host12 = this.activity;
                int i13 = SettingsActivity.INITIAL_STATE;
                host12.getSettings().setRememberType(isChecked);
                return;
            case 12:
                final SettingsActivity host13 = this.activity;
                int i14 = SettingsActivity.INITIAL_STATE;
                host13.getSettings().setUseEmbeddedPlayer(isChecked);
                return;
            case 13:
                final SettingsActivity host14 = this.activity;
                int i15 = SettingsActivity.INITIAL_STATE;
                host14.getSettings().setClearSelectionAfterTransition(isChecked);
                return;
            case 14:
                final SettingsActivity host15 = this.activity;
                int i16 = SettingsActivity.INITIAL_STATE;
                host15.getSettings().setClearSelectionAfterRename(isChecked);
                return;
            case 15:
                final SettingsActivity host16 = this.activity;
                int i17 = SettingsActivity.INITIAL_STATE;
                // Save-brightness is enabled only while full brightness is off, since its switch
                // is set to !isChecked just below.
                host16.getSettings().setFullBrightness(isChecked);
                ((ActivitySettingsBinding) host16.getBinding()).isSaveBrightness.setEnabled(!isChecked);
                return;
            case 16:
                final SettingsActivity host17 = this.activity;
                int i18 = SettingsActivity.INITIAL_STATE;
                host17.getSettings().setFitSmallImage(isChecked);
                return;
            case 17:
                final SettingsActivity host18 = this.activity;
                int i19 = SettingsActivity.INITIAL_STATE;
                host18.getSettings().setSaveBrightness(isChecked);
                return;
            case 18:
                final SettingsActivity host19 = this.activity;
                int i20 = SettingsActivity.INITIAL_STATE;
                // Player autoplay flags live in the activity's PrefPlayer field, not in
                // getSettings().
                PrefPlayer prefPlayer = host19.prefPlayer;
                prefPlayer.setAutoPlayVideo(isChecked);
                return;
            case 19:
                final SettingsActivity host20 = this.activity;
                int i21 = SettingsActivity.INITIAL_STATE;
                PrefPlayer prefPlayer2 = host20.prefPlayer;
                prefPlayer2.setAutoPlayAudio(isChecked);
                return;
            default:
                final SettingsActivity host21 = this.activity;
                int i22 = SettingsActivity.INITIAL_STATE;
                // Reached for any type not listed above.
                host21.getSettings().setAutoHideInterface(isChecked);
                return;
        }
    }
}
