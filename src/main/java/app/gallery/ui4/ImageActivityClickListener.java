/*
 * Routes taps on the image viewer's buttons, chosen by kind. Kind 0 turns the displayed image by
 * 90 degrees in place. Every other kind wraps a numbered ImageActivityAction and hands it to the
 * activity's throttler instead of running it directly. Kinds map to actions as follows: 1 to 6
 * (rotate and save), 2 to 2, 3 to 3, 4 to 8, 5 to 4, 6 to 1, and any other value to 5.
 */
package app.gallery.ui4;

import android.view.View;

import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

import app.gallery2.MediaViewerFragment;

public final class ImageActivityClickListener implements View.OnClickListener {
    /**
     * This is a button kind, not an action number; the two numberings differ, so for example kind
     * 4 launches action 8.
     */
    public final int kind;
    public final ImageActivity activity;

    public ImageActivityClickListener(ImageActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageActivity activity = this.activity;
        switch (kind) {
            case 0:
                int value = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaViewerFragment fragment = activity.getMediaList().findFragment(activity.getViewPager().getCurrentItem());
                // The rotation is ignored when no fragment exists for the current page, when that
                // fragment has not reported ready, or when its view binding is null.
                if (fragment != null && fragment.isReady) {
                    FragmentImageViewerBinding binding = (FragmentImageViewerBinding) fragment.binding;
                    if (binding != null) {
                        // Only the on-screen view turns here and nothing is written to the file;
                        // kind 1 launches action 6 for that.
                        app.gallery2.ScaleImageViewsKt.rotateBy(binding.scaleImageView, 90);
                        fragment.backPressCallback.onImageRotation(90); // the library's view reports no turn: the page's listener is told here
                    }
                }
                return;
            case 1:
                int defaultValue2 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 1 maps to action 6, the rotate and save path that also shows a progress
                // dialog.
                ImageActivityAction action = new ImageActivityAction(activity, 6);
                // Each tap builds a new action object, and running it is left to the throttler.
                activity.throttler.launch(action);
                return;
            case 2:
                int defaultValue3 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageActivityAction action2 = new ImageActivityAction(activity, 2);
                activity.throttler.launch(action2);
                return;
            case 3:
                int defaultValue4 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageActivityAction action3 = new ImageActivityAction(activity, 3);
                activity.throttler.launch(action3);
                return;
            case 4:
                int defaultValue5 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageActivityAction action4 = new ImageActivityAction(activity, 8);
                activity.throttler.launch(action4);
                return;
            case 5:
                int defaultValue6 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageActivityAction action5 = new ImageActivityAction(activity, 4);
                activity.throttler.launch(action5);
                return;
            case 6:
                int defaultValue7 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageActivityAction action6 = new ImageActivityAction(activity, 1);
                activity.throttler.launch(action6);
                return;
            default:
                int defaultValue8 = ImageActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The default branch covers kind 7 and any unlisted kind, and it posts the edit
                // request.
                ImageActivityAction action7 = new ImageActivityAction(activity, 5);
                activity.throttler.launch(action7);
                return;
        }
    }
}
