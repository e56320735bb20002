package app.gallery.picker;

import activityresult.ResultLauncher;

import androidx.fragment.app.t0_2;

import app.editor.CropCompleteAction;
import app.gallery.ui4.FolderSelectionCallback;
import app.gallery.ui4.MediaBaseActivity;

/**
 * Its launcher is registered once in the constructor, so each holder instance owns its own
 * launcher.
 */
public final class MediaSelectionHolder {
		public final MediaBaseActivity activity;
		public final FolderSelectionCallback callback;
		public final ResultLauncher launcher;

  public MediaSelectionHolder(MediaBaseActivity activity, FolderSelectionCallback callback) {
		this.activity = activity;
		this.callback = callback;
		this.launcher = activity.p(new t0_2(4), new CropCompleteAction(19, this));

  }
  
}
