/*
 * Bundles several of the image viewer's objects and toolbar commands into one Function0, chosen by
 * the action number given at construction. Actions 0, 7 and 9 and the default branch return
 * objects: the view pager, the top and bottom controller bindings, and the pager adapter. Actions
 * 1 to 6 and 8 run commands on the current media (delete, restore, details, share, edit, rotate
 * and save, copy or move) and return Unit. ImageActivityClickListener maps its button kinds to
 * these numbers and passes the actions to the activity's throttler.
 */
package app.gallery.ui4;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import renmero.items.Media;

import app.edit.actions.LambdaAction;
import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding;
import com.easy.apps.easygallerypro.databinding.ControllerBottomImageBinding;
import com.easy.apps.easygallerypro.databinding.ControllerTopImageBinding;
import androidx.core.os.BundleKt;

import app.utils.CursorUtils;
import app.ui.LambdaDispatcher;
import app.ui.MediaDetailDialog;
import app.gallery.view.MediaFileUtils;
import app.gallery.AppHelper;
import app.restore.InfoDialogs;
import media.pager.MediaPagerAdapter;
import app.gallery.picker.IntentSenderLauncher;
import app.gallery.picker.PickerLauncher;
import progress.FileOperationOwner;
import rotate.MediaWriteState;
import app.dialog.DeleteTrashDialog;
import app.media2.GalleryUtils;
import app.gallery2.MediaViewerFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class ImageActivityAction implements kotlin.jvm.functions.Function0 {
  /**
   * Selects the switch branch in invoke. Any value outside 0 to 9 falls to the default branch and
   * builds a MediaPagerAdapter.
   */
  public final int action;
  public final ImageActivity activity;

  public ImageActivityAction(ImageActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    boolean isTrash = false;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ImageActivity activity = this.activity;
    switch (action) {
      case 0:
        int defaultValue = ImageActivity.defaultValue;
        // Each branch first checks that the captured activity is non-null and fails fast if it is
        // not.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewPager2 view = new ViewPager2(activity);
        // -1 is MATCH_PARENT for both width and height, so the pager fills its frame.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return view;
      case 1:
        int value = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Media media = activity.getMedia();
        if (media != null) {
          Intent intent = activity.getIntent();
          // A missing intent counts as not trash: isTrash stays false, so the media goes through
          // the delete coordinator instead of the trash dialog.
          if (intent != null ? intent.getBooleanExtra("is_trash", false) : isTrash) {
            AppHelper appHelper = DeleteTrashDialog.companion;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            appHelper.getClass();
            AppHelper.showDeleteTrashDialog(supportFragmentManager, true);
          } else {
            // Reached only when the viewer was opened without the is_trash extra set to true.
            // Nothing happens at all when there is no current media.
            activity.getDeleteCoordinator().requestDelete(true, new LambdaAction(media, 23, activity));
          }
        }
        return unit;
      case 2:
        int defaultValue2 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        AppHelper appHelper2 = InfoDialogs.companion;
        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
        appHelper2.getClass();
        AppHelper.showRestoreMediaDialog(supportFragmentManager2, true);
        return unit;
      case 3:
        int defaultValue3 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Media media2 = activity.getMedia();
        if (media2 != null) {
          FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
          GalleryUtils.logAnalyticsEvent("open_detail");
          MediaDetailDialog dialog = new MediaDetailDialog();
          Pair[] pairs = new Pair[1];
          String mediaString = media2.toString();
          // The dialog receives the media as its toString() text under the key media. The fragment
          // tag is always detail_audio.
          pairs[0] = new Pair("media", mediaString);
          dialog.setArguments(BundleKt.bundleOf(pairs));
          dialog.show(supportFragmentManager3, "detail_audio");
        }
        return unit;
      case 4:
        int defaultValue4 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Media media3 = activity.getMedia();
        if (media3 != null) {
          // Shares by file path; this is skipped when there is no current media.
          GalleryUtils.shareFile(activity, media3.getPath());
        }
        return unit;
      case 5:
        int defaultValue5 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideControls();
        // Controls are hidden first. Then an empty result is posted under on_click_edit to the
        // fragment manager, for whichever listener is registered for that key.
        activity.getSupportFragmentManager().setFragmentResult("on_click_edit", BundleKt.bundleOf());
        return unit;
      case 6:
        int defaultValue6 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Rotate and save works on the fragment at the pager's current position. If no fragment is
        // found for that position, nothing happens.
        MediaViewerFragment fragment = activity.getMediaList().findFragment(activity.getViewPager().getCurrentItem());
        if (fragment != null) {
          MediaBaseActivity owner = CursorUtils.activityOf(fragment);
          AtomicReference reference = FileOperationOwner.current;
          // The progress dialog is shown before any permission request or rotation begins.
          AppHelper.showProgressDialog(owner, null, 6);
          Media media4 = fragment.media;
          if (media4 == null) {
            // Both lateinit reads throw UninitializedPropertyAccessException when the value is
            // unset, so the throw null lines are never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media");
            throw null;
          }
          PickerLauncher launcher = owner.mediaQueryLauncher;
          if (launcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaQueryLauncher");
            throw null;
          }
          int savedPosition = fragment.savedPosition;
          MediaWriteState state = new MediaWriteState(media4, owner, launcher, savedPosition);
          LambdaDispatcher done = new LambdaDispatcher(fragment, 17, owner);
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(done, "done");
          MediaBaseActivity mediaActivity = (MediaBaseActivity) state.activity;
          GalleryUtils.restoreOrientation(mediaActivity);
          int sdkInt = Build.VERSION.SDK_INT;
          int position = state.position;
          Media stateMedia = (Media) state.media;
          // On API 30 and later without all-files access, the code asks
          // MediaStore.createWriteRequest for a write grant on the single content URI and leaves
          // the rotation to the callback. With that access, or below API 30, it rotates the file
          // by path at once and then applies the orientation.
          if (sdkInt >= 30) {
            if (sdkInt < 30 || !Environment.isExternalStorageManager()) {
              List list = kotlin.collections.CollectionsKt.listOf(stateMedia.getUriOfMediaContent());
              LambdaAction callback = new LambdaAction(state, 20, done);
              PickerLauncher launcherRef = (PickerLauncher) state.launcher;
              // The callback is stored on the shared launcher before the request is launched, so
              // the returned result is routed to this state and its done handler.
              launcherRef.callback = callback;
              androidx.appcompat.app.AppCompatActivity pickerActivity = launcherRef.activity;
              PendingIntent intent = MediaStore.createWriteRequest(pickerActivity.getContentResolver(), list);
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "createWriteRequest(...)");
              // The pending intent is launched on the UI thread of the launcher's own activity.
              pickerActivity.runOnUiThread(new IntentSenderLauncher(launcherRef, intent, 0));
            } else {
              MediaFileUtils.rotateImage(position, stateMedia.getPath(), done, mediaActivity);
              GalleryUtils.applyMediaOrientation(mediaActivity);
            }
          } else {
            MediaFileUtils.rotateImage(position, stateMedia.getPath(), done, mediaActivity);
            GalleryUtils.applyMediaOrientation(mediaActivity);
          }
        }
        return unit;
      case 7:
        int defaultValue7 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Inflates with attachToParent set to false: the frame supplies the layout parameters, but
        // the view is not added to it here.
        return ControllerTopImageBinding.inflate(activity.getLayoutInflater(), ((ActivityMediaBinding) activity.getBinding()).topControllerFrame, false);
      case 8:
        int defaultValue8 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Media media5 = activity.getMedia();
        if (media5 != null) {
          List list2 = kotlin.collections.CollectionsKt.listOf(media5);
          // The single current media is wrapped in a one-item list because startCopyMove takes a
          // list.
          activity.moveAction.startCopyMove(list2, true);
        }
        return unit;
      case 9:
        int defaultValue9 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        return ControllerBottomImageBinding.inflate(activity.getLayoutInflater(), ((ActivityMediaBinding) activity.getBinding()).bottomBar, false);
      default:
        int defaultValue10 = ImageActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "getSupportFragmentManager(...)");
        androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        return new MediaPagerAdapter(supportFragmentManager4, lifecycle);
    }
  }
}
