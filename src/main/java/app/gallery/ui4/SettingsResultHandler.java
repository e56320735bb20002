/*
 * One callback class serving several settings-screen results, with type choosing how the argument
 * is read. Type 0 takes a list of picked Uris and starts a backup restore, 1 stores the image
 * orientation, 2 takes a Boolean grant result, and any other value stores the video orientation.
 * An argument of the wrong type fails with ClassCastException. Every branch returns Unit.
 */
package app.gallery.ui4;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.gallery.AppHelper;
import android.widget.Toast;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;

import progress.FileOperationOwner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsResultHandler implements kotlin.jvm.functions.Function1 {
    // Selects which result this handler processes.
    public final int type;
    public final SettingsActivity activity;

    public SettingsResultHandler(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        int i2;
        int i3 = this.type;
        SettingsActivity settingsActivity = this.activity;
        switch (i3) {
            case 0:
                List list = (List) obj;
                final int i4 = SettingsActivity.INITIAL_STATE;
                // Uses the last picked Uri; an empty list gives null, and then only the toast is
                // shown, so no dialog or task starts.
                Uri uri = (Uri) kotlin.collections.CollectionsKt.lastOrNull(list);
                if (uri == null) {
                    Toast.makeText(settingsActivity, R.string.file_not_is_backup, 0).show();
                    return kotlin.Unit.INSTANCE;
                }
                AtomicReference reference = FileOperationOwner.current;
                // The progress dialog is shown before the launch so it is already up while the
                // restore task runs.
                AppHelper.showProgressDialog(settingsActivity, null, 6);
                // Launched in the activity's lifecycle scope, so the task is cancelled when the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> BackupRestoreTaskKt.backupRestoreTask(coroutineScope, settingsActivity, uri, completion));
                return kotlin.Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                final int i5 = SettingsActivity.INITIAL_STATE;
                settingsActivity.getSettings().setImageOrientation(intValue);
                // Reads the value back rather than using intValue, so the label shows what the
                // settings kept: 0 is landscape, 1 portrait, 4 sensor, and any other value, for
                // example 2, is system.
                int imageOrientation = settingsActivity.getSettings().getImageOrientation();
                if (imageOrientation == 0) {
                    i = R.string.landscape;
                } else if (imageOrientation == 1) {
                    i = R.string.portrait;
                } else if (imageOrientation != 4) {
                    i = R.string.system;
                } else {
                    i = R.string.sensor;
                }
                ((ActivitySettingsBinding) settingsActivity.getBinding()).orientationValueImage.setText(i);
                return kotlin.Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                final int i6 = SettingsActivity.INITIAL_STATE;
                // False leaves the switch as it is; if the switch was unchecked, checking it in
                // code notifies its OnCheckedChangeListener as a tap would.
                if (booleanValue) {
                    ((ActivitySettingsBinding) settingsActivity.getBinding()).isDeleteWithoutConfirm.setChecked(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                final int i7 = SettingsActivity.INITIAL_STATE;
                // Same read-back and mapping as the image branch, written to the video orientation
                // setting and shown on its own label.
                settingsActivity.getSettings().setVideoOrientation(intValue2);
                int videoOrientation = settingsActivity.getSettings().getVideoOrientation();
                if (videoOrientation == 0) {
                    i2 = R.string.landscape;
                } else if (videoOrientation == 1) {
                    i2 = R.string.portrait;
                } else if (videoOrientation != 4) {
                    i2 = R.string.system;
                } else {
                    i2 = R.string.sensor;
                }
                ((ActivitySettingsBinding) settingsActivity.getBinding()).orientationValue.setText(i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
