/*
 * Starts a copy or move of a media list for a MediaBaseActivity. The constructor registers a
 * result launcher with the activity. startCopyMove does nothing while the activity's transfer
 * binder reports a running flow. Otherwise it stores the list in the activity's copy/move cache
 * and asks for all-files access, handing the outcome to CopyMoveAccessCallback along with the move
 * flag.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import renmero.repo.pref_media_cache.PrefMediaCache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.editor.CropCompleteAction;
import app.gallery.ui4.MediaBaseActivity;
import app.media.progress.MediaRepository;

import com.easy.apps.easygallerypro.R;

import android.widget.Toast;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * callback gets the folder chosen for the copy or move and the media taken from the
 * copy/move cache.
 */
public final class CopyMoveController {
		public final MediaBaseActivity activity;
 
		public final Function2 callback;
		public final ActivityResultLauncher launcher;
		public CopyMoveController(MediaBaseActivity activity, Function2 callback) {
			this.activity = activity;
			this.callback = callback;
			
			// registerForActivityResult must run before the activity reaches STARTED or it throws
			// IllegalStateException, so the controller has to be built during activity setup.
			launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), 
						             new CropCompleteAction(20, this)
			);
      
    }

		public final void startCopyMove(final List mediaList, boolean isMove) {
			
      Intrinsics.checkNotNullParameter(mediaList, "mediaList");
			final MediaBaseActivity context = this.activity;
      
			MediaRepository storageBinder = context.storageBinder;
      // The binder and the cache must both be initialized first; if either is missing, the call
      // throws UninitializedPropertyAccessException naming the property.
      if (storageBinder == null) {
				Intrinsics.throwUninitializedPropertyAccessException("fileTransfer");
				throw null;
			}
			
			// A transfer is already running
			if (storageBinder.flowController != null) {
				// Duration 1 is Toast.LENGTH_LONG; the method returns without touching the cache
				// or the callback.
				Toast.makeText(context, R.string.msg_current_coping_warning, 1).show();
				return;
			}
      PrefMediaCache prefMediaCache = context.copyMoveMediaCache;
      if (prefMediaCache != null) {
				// The list is cached before the permission request because the later step takes
				// the media from this cache, not from mediaList.
				prefMediaCache.setMedias(mediaList);
				context.getAllFilesPermissionLauncher().request(true, new CopyMoveAccessCallback(this, isMove));
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("prefCopyMoveMediaCache");
				throw null;
			}
      
    }
		
}
