/*
 * Handles clicks in the settings screen's popup menus, with type choosing the menu: 0 sets the
 * language, 1 the file-conflict strategy, and any other value the launch page. Each branch maps
 * the clicked item id to a stored value, writes it to PrefSettings and refreshes the matching
 * label on the activity. Every branch returns true to mark the click as handled.
 */
package app.gallery.ui4;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.backup.ConflictResolution;

import app.media2.GalleryUtils;

import renmero.prefs.PrefSettings;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;

public final class SettingsMenuListener implements PopupMenu.OnMenuItemClickListener {
    // Selects which menu this listener handles.
    public final int type;
    public final SettingsActivity activity;

    public SettingsMenuListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str;
        switch (this.type) {
            case 0:
                final SettingsActivity host = this.activity;
                int i = SettingsActivity.INITIAL_STATE;
                PrefSettings settings = host.getSettings();
                int itemId = menuItem.getItemId();
                // Stores the localized display name, such as the text of R.string.russian, rather
                // than a locale code; any other item stores an empty string.
                if (itemId == R.id.en) {
                    str = host.getResources().getString(R.string.english);
                } else if (itemId == R.id.rus) {
                    str = host.getResources().getString(R.string.russian);
                } else {
                    str = "";
                }
                settings.setLanguage(str);
                TextView textView = ((ActivitySettingsBinding) host.getBinding()).langSelected;
                String language = host.getSettings().getLanguage();
                // An empty stored language is shown with the system-default label.
                if (language.length() == 0) {
                    language = host.getResources().getString(R.string.system_default);
                }
                textView.setText(language);
                // The "recreate" broadcast is sent only after the value is saved and shown.
                GalleryUtils.sendEmptyBroadcast("recreate");
                return true;
            case 1:
                final SettingsActivity host2 = this.activity;
                int i2 = SettingsActivity.INITIAL_STATE;
                PrefSettings settings2 = host2.getSettings();
                int itemId2 = menuItem.getItemId();
                // Stays null when the item is neither overwrite nor saveBoth, and null is then
                // stored.
                ConflictResolution conflictResolution = null;
                if (itemId2 == R.id.overwrite) {
                    conflictResolution = ConflictResolution.Overwrite;
                } else if (itemId2 == R.id.saveBoth) {
                    conflictResolution = ConflictResolution.SaveBoth;
                }
                settings2.setConflictStrategy(conflictResolution);
                host2.updateConflictStrategyLabel();
                return true;
            default:
                final SettingsActivity host3 = this.activity;
                int i3 = SettingsActivity.INITIAL_STATE;
                PrefSettings settings3 = host3.getSettings();
                int itemId3 = menuItem.getItemId();
                // Launch page index: media is 0, folders 1 and collections 2; any other item
                // stores -1.
                int i4 = -1;
                if (itemId3 == R.id.media) {
                    i4 = 0;
                } else if (itemId3 == R.id.folders) {
                    i4 = 1;
                } else if (itemId3 == R.id.collections) {
                    i4 = 2;
                }
                // The label is refreshed after the write so it reads the new page.
                settings3.setLaunchPage(i4);
                host3.updateLaunchPageLabel();
                return true;
        }
    }
}
