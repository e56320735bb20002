/*
 * Coroutine body that flattens the drawing screen into one bitmap. It decodes the file being
 * edited and renders the drawing view's strokes into a layer the size of the drawing surface. It
 * then scales that layer against the photo and paints it from the photo's top-left corner. If no
 * photo decodes, it renders the strokes into a fresh bitmap instead, with RenderableFactory's flag
 * set to true. create copies the lambda with the launching scope and invoke runs it; nothing in
 * the body suspends, so the bitmap comes back in one pass.
 */
package app.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Size;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import renmero.drawing.RasmContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.media2.AppUtils;
import app.media2.GalleryUtils;
import app.media2.ImageSizes;
import app.render.RenderableFactory;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.utils.CursorUtils;
import drawing2.CompositeRenderable;

public final class DrawBitmapRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope the body runs in, set by create.
     */
    public Object L$0;
    public final DrawFragment this$0;
    public final FragmentEditImgDrawBinding this_useVB;

    public DrawBitmapRenderer(FragmentEditImgDrawBinding fragmentEditImgDrawBinding, Continuation continuation, DrawFragment drawFragment) {
        super(2, continuation);
        this.this$0 = drawFragment;
        this.this_useVB = fragmentEditImgDrawBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DrawFragment drawFragment = this.this$0;
        DrawBitmapRenderer drawBitmapRenderer = new DrawBitmapRenderer(this.this_useVB, continuation, drawFragment);
        drawBitmapRenderer.L$0 = obj;
        return drawBitmapRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawBitmapRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any decoding starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Bitmap bitmapDecodeBitmapFromPath = AppUtils.decodeBitmapFromPath(CursorUtils.editActivity(this.this$0).getCurrentFilePath());
        if (bitmapDecodeBitmapFromPath != null) {
            // Replaced by a copy before anything is drawn, because the Canvas built on it below
            // needs a mutable bitmap and throws IllegalStateException without one.
            bitmapDecodeBitmapFromPath = GalleryUtils.copyBitmap(bitmapDecodeBitmapFromPath, true);
        }
        RasmContext rasmContext = this.this_useVB.drawImage.getRasmContext();
        // The layer takes the drawing surface's size, not the photo's, so the strokes keep the
        // coordinates they were drawn in.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(rasmContext.getWidth2(), rasmContext.getHeight2(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        // The flag is true only when there is no photo, and this renderable is used only in the
        // photo branch, where the flag is false.
        CompositeRenderable renderable = RenderableFactory.create(rasmContext, bitmapDecodeBitmapFromPath == null);
        if (bitmapDecodeBitmapFromPath != null) {
            renderable.draw(new Canvas(bitmapCreateBitmap));
            Canvas canvas = new Canvas(bitmapDecodeBitmapFromPath);
            Size size = new Size(bitmapDecodeBitmapFromPath.getWidth(), bitmapDecodeBitmapFromPath.getHeight());
            // The layer is fitted against the photo's size and drawn at the origin, so if the
            // fitted size is smaller than the photo in either direction, the strokes cover only
            // its top-left part.
            Size fitted = ImageSizes.fitSize(new Size(bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight()), size, true);
            // Paint(1) sets Paint.ANTI_ALIAS_FLAG, and the filtered scaling smooths the strokes as
            // they are resized.
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmapCreateBitmap, fitted.getWidth(), fitted.getHeight(), true), 0.0f, 0.0f, new Paint(1));
        } else {
            // Without a photo, the result has the drawing surface's size rather than a photo's
            // size.
            bitmapDecodeBitmapFromPath = Bitmap.createBitmap(rasmContext.getWidth2(), rasmContext.getHeight2(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmapDecodeBitmapFromPath, "createBitmap(...)");
            RenderableFactory.create(rasmContext, true).draw(new Canvas(bitmapDecodeBitmapFromPath));
        }
        // Returned directly, never COROUTINE_SUSPENDED, because nothing in the body suspends.
        return bitmapDecodeBitmapFromPath;
    }

}
