/*
 * When the media types popup closes, this resets the arrow rotation, saves the checked types as
 * the forced type list and updates its label. Types are added in the order image, video, audio, so
 * with video and audio checked it stores [VIDEO, AUDIO], and with none checked it stores an empty
 * list.
 */
package app.gallery.ui4;

import android.widget.PopupWindow;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;
import com.easy.apps.easygallerypro.databinding.PopupTypesBinding;

import java.util.ArrayList;

public final class TypesPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SettingsActivity activity;
    public final PopupTypesBinding typesBinding;

    public TypesPopupDismissListener(SettingsActivity settingsActivity, PopupTypesBinding popupTypesBinding) {
        this.activity = settingsActivity;
        this.typesBinding = popupTypesBinding;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        final SettingsActivity host = this.activity;
        final PopupTypesBinding typesBinding = this.typesBinding;
        int i = SettingsActivity.INITIAL_STATE;
        ((ActivitySettingsBinding) host.getBinding()).typeForceArrow.animate().rotation(0.0f).start();
        ArrayList<Media.Type> arrayList = new ArrayList<>();
        if (typesBinding.images.isChecked()) {
            arrayList.add(Media.Type.IMAGE);
        }
        if (typesBinding.videos.isChecked()) {
            arrayList.add(Media.Type.VIDEO);
        }
        if (typesBinding.audios.isChecked()) {
            arrayList.add(Media.Type.AUDIO);
        }
        host.getSettings().setForceSelectedTypes(arrayList);
        // Any forced type turns the media panel switch off; an empty list leaves that switch
        // untouched.
        if (true ^ arrayList.isEmpty()) {
            ((ActivitySettingsBinding) host.getBinding()).isShowMediaPanel.setChecked(false);
        }
        // Runs after the store so the label reads the new list.
        host.updateForceTypesLabel();
    }
}
