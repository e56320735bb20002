/*
 * Handles results for the image editing screen, picking its behaviour from a fixed mode. Mode 0
 * takes a Long, re-encodes the cached contact image as JPEG and launches ResolverLoader with a new
 * mode 1 callback. Mode 1 later takes a Boolean, and on true confirms with a toast and closes the
 * screen. Other modes take a Boolean and, on true, open a save dialog filled with the edited
 * image's name, extension and folder.
 */
package app.gallery.ui4;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.backup.ResolverLoader;
import kotlin.text.StringsKt;
import android.widget.Toast;
import app.contacts.ContactPhotoWriter;
import database.CursorUtils;
import app.gallery.AppHelper;
import app.media2.AppUtils;
import app.storage2.MediaFileUtilsKt;
import app.storage2.PathUtils;
import app.ui.SaveMediaDialogFragment;
import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallerypro.R;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import progress.FileOperationOwner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class EditImageCallback implements Function1 {
    // 0 sets the contact photo, 1 reports its result, any other value opens the save dialog
    public final int mode;
    public final EditImageActivity activity;

    public EditImageCallback(EditImageActivity editImageActivity, int mode) {
        this.mode = mode;
        this.activity = editImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String displayName;
        Unit unit = Unit.INSTANCE;
        EditImageActivity editImageActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The Long argument goes to ContactPhotoWriter together with the encoded bytes.
                long longValue = ((Long) obj).longValue();
                int i = EditImageActivity.requestCode;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Bitmap bitmap = AppUtils.decodeScaledBitmap(new File(editImageActivity.getCacheDir(), "contact_image.jpg"), 0, -1);
                    // If decoding yields null, nothing is written, so an empty byte array is
                    // passed on.
                    if (bitmap != null) {
                        // JPEG quality 75 on the 0 to 100 scale of Bitmap.compress.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNull(byteArray);
                    ContactPhotoWriter photoWriter = new ContactPhotoWriter(editImageActivity, byteArray, longValue);
                    // The mode 1 callback expects a Boolean, so the loader launched below must
                    // finish with one.
                    EditImageCallback editImageCallback = new EditImageCallback(editImageActivity, 1);
                    // The launched work runs asynchronously in the owner's lifecycle scope, so a
                    // failure inside it is not caught by the surrounding try.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((MediaBaseActivity) photoWriter.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ResolverLoader(photoWriter, editImageCallback).invoke(coroutineScope, completion));
                    // obj is reused as a result holder: Unit marks success and any Throwable
                    // becomes a Result.Failure.
                    obj = unit;
                } catch (Throwable e) {
                    obj = ResultKt.createFailure(e);
                }
                // A failed attempt leaves a failure result behind
                if (obj instanceof Result.Failure) {
                    // On failure the error string is formatted with the fixed message and shown as
                    // a short toast, since duration 0 is Toast.LENGTH_SHORT.
                    AtomicReference reference = FileOperationOwner.current;
                    AppHelper.launchInLifecycle(editImageActivity);
                    Object[] formatArgs = {"Unable to set contact photo"};
                    String message = editImageActivity.getResources().getString(R.string.error, Arrays.copyOf(formatArgs, 1));
                    Toast.makeText(editImageActivity, message, 0).show();
                }
                return unit;
            case 1:
                // A false result does nothing and the screen stays open.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int j = EditImageActivity.requestCode;
                if (booleanValue) {
                    Toast.makeText(editImageActivity, R.string.photo_set_successfully, 0).show();
                    editImageActivity.finish();
                }
                return unit;
            default:
                // A false result shows the no_permission toast and opens no dialog.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int k = EditImageActivity.requestCode;
                if (booleanValue2) {
                    // The default folder is the public Pictures directory. It is replaced by the
                    // parent of the image's file path only when that path can be resolved from its
                    // uri.
                    String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    String filePathFromUri = MediaFileUtilsKt.getFilePathFromUri(editImageActivity, editImageActivity.getImageUri());
                    if (filePathFromUri != null) {
                        absolutePath = PathUtils.getParentPath(filePathFromUri);
                    }
                    Uri imageUri = editImageActivity.getImageUri();
                    String[] strArr = {"_display_name"};
                    try {
                        // Only the display name column is asked for. The cursor is closed through
                        // closeFinally on the normal path and on the error path, where the caught
                        // error is rethrown after closing.
                        Cursor query = editImageActivity.getContentResolver().query(imageUri, strArr, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    displayName = CursorUtils.getString(query, "_display_name");
                                } else {
                                    displayName = null;
                                }
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    kotlin.io.CloseableKt.closeFinally(query, th2);
                                    throw th3;
                                }
                            }
                            kotlin.io.CloseableKt.closeFinally(query, null);
                        } else {
                            displayName = null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        displayName = null;
                    }
                    // Throws if no display name was found, for example on an empty cursor, so the
                    // dialog is not shown then.
                    Intrinsics.checkNotNull(displayName);
                    String name = PathUtils.getNameWithoutExtension(displayName);
                    // substringAfterLast returns the whole name when it has no dot: "photo.jpg"
                    // gives "jpg", while "photo" gives "photo".
                    String extension = StringsKt.substringAfterLast(displayName, '.', displayName);
                    Intrinsics.checkNotNull(absolutePath);
                    FragmentManager fragmentManager = editImageActivity.getSupportFragmentManager();
                    SaveMediaDialogFragment saveMediaDialogFragment = new SaveMediaDialogFragment();
                    // Delegate slots are 0 for name, 1 for extension and 2 for target folder (the
                    // order of SaveMediaDialogFragment.propertyDelegates). All three are set before
                    // the dialog is shown.
                    saveMediaDialogFragment.extensionDelegate.setValue(saveMediaDialogFragment, SaveMediaDialogFragment.propertyDelegates[1], extension);
                    saveMediaDialogFragment.nameDelegate.setValue(saveMediaDialogFragment, SaveMediaDialogFragment.propertyDelegates[0], name);
                    saveMediaDialogFragment.targetFolderDelegate.setValue(saveMediaDialogFragment, SaveMediaDialogFragment.propertyDelegates[2], absolutePath);
                    // The dialog is added under the tag "media_save".
                    saveMediaDialogFragment.show(fragmentManager, "media_save");
                } else {
                    Toast.makeText(editImageActivity, R.string.no_permission, 0).show();
                }
                return unit;
        }
    }
}
