/*
 * Produces a filtered copy of an image file as a coroutine body. It decodes the file, copies the
 * bitmap, combines the adjuster's color matrix with one built from contrast, saturation, effect
 * and brightness, and draws the copy through that filter. It returns the bitmap, or null when
 * decoding yields nothing. The body never suspends, so it runs straight through on whatever
 * dispatcher the caller chose.
 */
package app.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;

import adjust.ColorAdjustments;
import adjust.ImageAdjuster;
import app.gallery.AppHelper;
import app.media2.AppUtils;
import app.media2.GalleryUtils;

import java.io.File;

public final class FilterBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the scope handed to create so that invokeSuspend can read it.
     */
    public Object L$0;
    public final File $file;
    public final AdjustmentViewModel this$0;

    public FilterBitmapCoroutine(kotlin.coroutines.Continuation continuation, File file, AdjustmentViewModel adjustmentViewModel) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = adjustmentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start builds a fresh instance carrying the same file and fragment, so no state is
        // shared between runs.
        FilterBitmapCoroutine filterBitmapCoroutine = new FilterBitmapCoroutine(continuation, this.$file, this.this$0);
        filterBitmapCoroutine.L$0 = obj;
        return filterBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterBitmapCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of continuing.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        Bitmap decodeBitmap = AppUtils.decodeScaledBitmap(this.$file, 0, -1);
        Bitmap bitmap;
        if (decodeBitmap != null) {
            bitmap = GalleryUtils.copyBitmap(decodeBitmap, true);
            AdjustmentViewModel adjustmentViewModel = this.this$0;
            ImageAdjuster adjuster = adjustmentViewModel.getImageAdjuster();
            Context context = adjustmentViewModel.requireContext();
            adjuster.getClass();
            ColorMatrix colorMatrix = adjuster.buildMatrix();
            ColorAdjustments adjustments = adjuster.adjustments;
            adjustments.getClass();
            int effect = adjustments.effect;
            int brightness = adjustments.brightness;
            float[] buildColorMatrix = AppHelper.buildColorMatrix(adjustments.contrast, adjustments.saturation, effect, brightness);
            // postConcat sets the result to the second matrix times the first. A pixel therefore
            // goes through buildMatrix's transform first and the contrast, saturation, effect and
            // brightness matrix second; preConcat would reverse that order.
            colorMatrix.postConcat(new ColorMatrix(buildColorMatrix));
            // Draw the copy through the combined color filter onto itself
            Canvas canvas = new Canvas(bitmap);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            bitmapDrawable.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            // The bounds must cover the whole bitmap; a drawable with empty bounds draws nothing.
            // Bounds from 0,0 to width,height map it one to one onto the canvas.
            bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            bitmapDrawable.draw(canvas);
        } else {
            // A failed decode gives null, and the caller must handle it.
            bitmap = null;
        }
        return bitmap;
    }
}
