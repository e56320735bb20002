/*
 * Routes three listener interfaces through one object whose four fields carry the objects a
 * callback needs; each field is cast back to its real type when the callback fires. Menu clicks
 * branch on kind: kind 0 fades out a tag chip chosen for deletion in the tag picker, and any other
 * kind sets the crop view's aspect ratio and the crop-mode icon. The inset and fragment-result
 * callbacks ignore kind. One passes the bar and keyboard insets to an event handler, and the other
 * cancels the image-print jobs and detaches its own listener. What state, target and extra hold
 * therefore depends on the callback the instance serves.
 */
package app.gallery.ui3.listeners;

import app.gallery.ui3.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import com.google.android.material.chip.Chip;

import app.edit.ImageEditFragment;
import app.editor.EditorController;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.EventHandler;
import util.ScreenUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared implementation of several unrelated callbacks; {@link #kind} selects which behaviour runs.
 * <p>These are the app's own callbacks of app.gallery.ui3.LambdaDispatcher, which the decompiler merged
 * with copies of media3's, DataTransport's, concurrent-futures' and Firebase Remote Config's internals;
 * that file stays out of the build (README).
 */
public final class LambdaDispatcher implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, FragmentResultListener,
        OnApplyWindowInsetsListener {

    /**
     * Picks the menu-click branch: 0 for tag deletion, any other value for cropping. The other two
     * callbacks never read it.
     */
    public final int kind;
    public final Object state;
    public final Object target;
    public final Object extra;

    /**
     * Fields are passed as state, target, extra, kind. The caller must supply objects whose types
     * match the casts of the callback this instance is registered for.
     */
    public LambdaDispatcher(Object state, Object target, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                DialogBindingFactory companion = TagPickDialog.COMPANION;
                Chip chip = (Chip) state;
                TagPickDialog tagPickDialog = (TagPickDialog) target;
                String tag = (String) extra;
                // Only the delete item acts, but every item still returns true, so the click
                // counts as handled.
                if (item.getItemId() == R.id.delete) {
                    // The end action, built from the dialog, chip and tag, runs only once the fade
                    // to alpha 0 has finished, so the chip stays visible through the animation.
                    chip.animate().alpha(0f).setInterpolator(new DecelerateInterpolator())
                            .withEndAction(new androidx.fragment.app.c_2(tagPickDialog, chip, tag, 2)).start();
                }
            }
            return true;
            default: {
                CropImageView imageBox = (CropImageView) state;
                ImageEditFragment fragment = (ImageEditFragment) target;
                FragmentEditImgCropBinding this_useVB = (FragmentEditImgCropBinding) extra;
                int id = item.getItemId();
                // Default icon, kept by the 3:4 and screen choices, which set no icon of their
                // own.
                int ico = R.drawable.ic_crop_3x4;
                if (id == R.id.crop_16x9) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.setAspectRatio(16, 9);
                    ico = R.drawable.ic_crop_16x9;
                } else if (id == R.id.crop_1x1) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.setAspectRatio(1, 1);
                    ico = R.drawable.ic_crop_1x1;
                } else if (id == R.id.crop_3x2) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.setAspectRatio(3, 2);
                    ico = R.drawable.ic_crop_3x2;
                } else if (id == R.id.crop_3x4) {
                    imageBox.setFixedAspectRatio(true);
                    imageBox.setAspectRatio(3, 4);
                } else if (id == R.id.crop_as_image) {
                    // The ratio is the image's own width to height, e.g. a 4000x3000 photo gives
                    // 4000:3000. When the rect is null, the ratio and fixed flag stay as they
                    // were, but the icon still changes.
                    Rect rect = imageBox.getWholeImageRect();
                    if (rect != null) {
                        imageBox.setAspectRatio(rect.width(), rect.height());
                        imageBox.setFixedAspectRatio(true);
                    }
                    ico = R.drawable.ic_crop_as_image;
                } else if (id == R.id.crop_screen) {
                    imageBox.setFixedAspectRatio(true);
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    // Width and height follow the orientation. In portrait, a screen with sides
                    // 1080 and 2340 gives 1080:2340; in landscape it gives 2340:1080. The side
                    // values are cast to int.
                    imageBox.setAspectRatio((int) (ScreenUtils.isLandscape(activity) ? ScreenUtils.screenLongSide() : ScreenUtils.screenShortSide()),
                            (int) (ScreenUtils.isLandscape(activity) ? ScreenUtils.screenShortSide() : ScreenUtils.screenLongSide()));
                } else if (id == R.id.crop_free) {
                    imageBox.setFixedAspectRatio(false);
                    ico = R.drawable.ic_crop_free;
                } else {
                    imageBox.setFixedAspectRatio(false);
                    ico = R.drawable.ic_crop_free;
                }
                // Runs after every branch, so the crop-mode button shows the icon chosen above.
                this_useVB.cropMode.setImageResource(ico);
            }
            return true;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        MediaBaseActivity activity = (MediaBaseActivity) state;
        kotlin.jvm.internal.Ref.BooleanRef originalLeft = (kotlin.jvm.internal.Ref.BooleanRef) target;
        EventHandler setInsetsTemp = (EventHandler) extra;
        Insets innerBarInsets = insets.getInsets(519);
        Insets imeInsets = insets.getInsets(8);
        // A zero top inset falls back to the measured status-bar height. The bottom takes the
        // larger of the keyboard inset and the bar inset, so with the keyboard at 800 and a 48 bar
        // the bottom is 800.
        int top = innerBarInsets.top > 0 ? innerBarInsets.top : ScreenUtils.statusBarHeight(activity);
        int baseBottom = Math.max(imeInsets.bottom,
                innerBarInsets.bottom > 0 ? innerBarInsets.bottom : ScreenUtils.navigationBarHeight(activity));
        // The handler is called when the bottom is positive, or when the top is positive and
        // originalLeft is set. With originalLeft false, top 60 and bottom 0, nothing is sent.
        if ((originalLeft.element && top > 0) || baseBottom > 0) {
            Rect rect = new Rect(innerBarInsets.left, top, innerBarInsets.right, baseBottom);
            setInsetsTemp.invoke(view, rect);
        }
        // The insets are returned as received, with nothing consumed.
        return insets;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        EditorController isCanceledByUser = (EditorController) state;
        kotlinx.coroutines.Job imagePrintedSuccess = (kotlinx.coroutines.Job) target;
        androidx.fragment.app.FragmentActivity activity = (MediaBaseActivity) extra;
        // The controller's flag is set before either job is cancelled, so it is already true when
        // the cancellation is observed.
        isCanceledByUser.flag = true;
        kotlinx.coroutines.Job printIdListener = isCanceledByUser.job;
        // The controller's job may be null and is then skipped; the other job is cancelled
        // unconditionally.
        if (printIdListener != null) {
            printIdListener.cancel(null);
        }
        imagePrintedSuccess.cancel(null);
        // Removes the listener under that key from the activity's fragment manager, so later
        // results under it are not delivered here.
        activity.getSupportFragmentManager().clearFragmentResultListener("cancel_images_print");
    }
}
