/*
 * Holds a MediaBaseActivity, a FolderSelectionCallback and a StartActivityForResult launcher
 * registered with a CropCompleteAction of code 19.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.editor.CropCompleteAction;
import app.gallery.ui4.FolderSelectionCallback;
import app.gallery.ui4.MediaBaseActivity;

public final class MediaSelectionHolder {
		public final MediaBaseActivity activity;
		public final FolderSelectionCallback callback;
		public final ActivityResultLauncher launcher;

  public MediaSelectionHolder(MediaBaseActivity activity, FolderSelectionCallback callback) {
		this.activity = activity;
		this.callback = callback;
		// Must be constructed before the activity reaches STARTED, or registration throws
		// IllegalStateException.
		this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CropCompleteAction(19, this));

  }
  
}
