/*
 * Glide target that turns a finished image load into one of two actions, chosen by which
 * constructor built it. The constructor taking a FragmentActivity and a FunctionReference sets
 * mode 0. In that mode the loaded bitmap is passed to WallpaperDialogCompanion.show with the path
 * and the stored callback; on failure a bitmap made from the ic_images drawable is passed instead.
 * The constructor taking a CoverActivity and a File sets mode 1. In that mode the loaded bitmap is
 * written as JPEG to the file, or on failure the source file's bytes are copied there, and then
 * applyCoverAndFinish gets the file's absolute path.
 */
package app.miniplayer;

import app.ui.WallpaperDialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import com.bumptech.glide.RequestManager;
import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.R;


import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.dialogs.WallpaperDialogCompanion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;

public final class CoverImageTarget extends CustomTarget {
    /**
     * Either a plain FragmentActivity (mode 0) or a CoverActivity (mode 1); the mode-1 path casts
     * it back to CoverActivity, so it must be one there.
     */
    public final FragmentActivity host;
    public final String path;
    public final RequestManager requestManager;
    /**
     * Holds the payload for the mode: the dialog callback in mode 0 and the destination File in
     * mode 1; each callback casts it to the type its mode expects.
     */
    public final Serializable target;

    /**
     * 0 selects the wallpaper-dialog path and 1 the save-as-cover path; every switch sends any
     * value other than 0 to the cover path.
     */
    public final int mode;
    /**
     * Set by whichever result callback runs first, so a later onResourceReady or onLoadFailed on
     * the same target does nothing.
     */
    public boolean started;

    public CoverImageTarget(String path, CoverActivity coverActivity, File file, RequestManager requestManager) {
        super();
        this.mode = 1;
        this.path = path;
        this.host = coverActivity;
        this.target = file;
        this.requestManager = requestManager;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.mode) {
            case 0:
                FragmentActivity activity = this.host;
                String imagePath = this.path;
                Serializable serializable = this.target;
                if (!this.started) {
                    this.started = true;
                    // The placeholder side is 24dp in pixels, e.g. density 2.0 gives a blank 48x48
                    // bitmap; it survives only when the ic_images drawable cannot be loaded.
                    int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
                    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Drawable icon = activity.getDrawable(R.drawable.ic_images);
                    Bitmap fallbackBitmap = null;
                    if (icon != null) {
                        int intrinsicWidth = icon.getIntrinsicWidth();
                        int intrinsicHeight = icon.getIntrinsicHeight();
                        if (icon instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) icon;
                            // A BitmapDrawable that holds no bitmap is rejected with an exception
                            // instead of falling back to the placeholder.
                            if (bitmapDrawable.getBitmap() == null) {
                                throw new IllegalArgumentException("bitmap is null");
                            }
                            // The icon is normalised to its intrinsic size: a bitmap whose pixel
                            // size differs, e.g. 96x96 pixels behind a 48x48 intrinsic size, is
                            // scaled with filtering; otherwise the existing bitmap is reused.
                            if (intrinsicWidth != bitmapDrawable.getBitmap().getWidth() || intrinsicHeight != bitmapDrawable.getBitmap().getHeight()) {
                                fallbackBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                            } else {
                                fallbackBitmap = bitmapDrawable.getBitmap();
                            }
                        } else {
                            // Other drawables are rasterised by drawing them at intrinsic size
                            // into a new ARGB_8888 bitmap; the current bounds are saved first and
                            // restored after drawing, so the drawable keeps its layout.
                            Rect bounds = icon.getBounds();
                            int left = bounds.left;
                            int top = bounds.top;
                            int right = bounds.right;
                            int bottom = bounds.bottom;
                            Bitmap drawnBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            icon.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            icon.draw(new Canvas(drawnBitmap));
                            icon.setBounds(left, top, right, bottom);
                            fallbackBitmap = drawnBitmap;
                        }
                    }
                    // fallbackBitmap stays null only when the icon is null, and in that case the
                    // blank placeholder is what the dialog gets.
                    if (fallbackBitmap != null) {
                        bitmap = fallbackBitmap;
                    }
                    WallpaperDialogCompanion companion = WallpaperDialogCompanion.INSTANCE;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // In mode 0 the target is the callback given to the constructor; the dialog
                    // receives it together with the path and the chosen bitmap.
                    FunctionReference callback = (FunctionReference) serializable;
                    companion.getClass();
                    WallpaperDialogCompanion.show(imagePath, bitmap, fragmentManager, callback);
                }
                break;
            default:
                // Even when the load fails, a cover is still produced: the file at path is copied
                // byte for byte into the destination instead of being re-encoded.
                File dstFile = (File) this.target;
                if (!this.started) {
                    this.started = true;
                    try {
                        // Nested tries close the output stream before the input stream;
                        // closeFinally closes each one and, when an error is already in flight,
                        // adds any close error to it as suppressed.
                        FileInputStream inputStream = new FileInputStream(new File(this.path));
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(dstFile);
                            try {
                                // Copies through an 8192-byte buffer until the input is exhausted.
                                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                            } catch (Throwable copyError) {
                                CloseableKt.closeFinally(fileOutputStream, copyError);
                                throw copyError;
                            }
                            CloseableKt.closeFinally(fileOutputStream, null);
                        } catch (Throwable streamError) {
                            CloseableKt.closeFinally(inputStream, streamError);
                            throw streamError;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    } catch (Throwable error) {
                        // Any failure, including a checked IOException from opening or copying,
                        // leaves this method unchecked, and applyCoverAndFinish is not reached.
                        throw rethrowUnchecked(error);
                    }
                    // Reached only after both streams have closed, so the file is complete when
                    // its absolute path is handed to the activity.
                    String coverPath = dstFile.getAbsolutePath();
                    CoverActivity coverActivity = (CoverActivity) this.host;
                    int flags = CoverActivity.defaultFlags;
                    coverActivity.applyCoverAndFinish(coverPath);
                }
                break;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.mode) {
            case 0:
                // In mode 0 the loaded resource must be a Bitmap; any other resource type fails
                // this cast.
                Bitmap bitmap = (Bitmap) obj;
                FragmentActivity activity = this.host;
                Serializable serializable = this.target;
                if (!this.started) {
                    this.started = true;
                    WallpaperDialogCompanion companion = WallpaperDialogCompanion.INSTANCE;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    FunctionReference callback = (FunctionReference) serializable;
                    String imagePath = this.path;
                    companion.getClass();
                    WallpaperDialogCompanion.show(imagePath, bitmap, fragmentManager, callback);
                }
                break;
            default:
                Bitmap resource = (Bitmap) obj;
                File dstFile = (File) this.target;
                if (!this.started) {
                    this.started = true;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(dstFile);
                        try {
                            // Re-encodes the loaded bitmap as JPEG at quality 70 straight into the
                            // destination file; the stream is closed through closeFinally whether
                            // or not compression throws.
                            resource.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
                        } catch (Throwable compressError) {
                            CloseableKt.closeFinally(fileOutputStream, compressError);
                            throw compressError;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable error) {
                        // As on the failure path, write errors propagate unchecked and skip
                        // applyCoverAndFinish.
                        throw rethrowUnchecked(error);
                    }
                    String coverPath = dstFile.getAbsolutePath();
                    CoverActivity coverActivity = (CoverActivity) this.host;
                    int flags = CoverActivity.defaultFlags;
                    coverActivity.applyCoverAndFinish(coverPath);
                }
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // Both modes detach this target from its request manager when Glide clears the
                // load; started is left as it is.
                this.requestManager.clear(this);
                return;
            default:
                this.requestManager.clear(this);
                return;
        }
    }

    public CoverImageTarget(FragmentActivity activity, String path, FunctionReference functionReference, RequestManager requestManager) {
        super();
        this.mode = 0;
        this.host = activity;
        this.path = path;
        this.target = functionReference;
        this.requestManager = requestManager;
    }

    // Passes checked stream exceptions through the overridden callbacks without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
