package app.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;
import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.media2.ImageSizes;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that decodes the image at $path and scales it to fit inside the draw binding's
 * root view.
 */
public final class ScaledBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $path;
    public final FragmentEditImgDrawBinding $this_useVB;

    public ScaledBitmapLoader(Continuation continuation, String str, FragmentEditImgDrawBinding fragmentEditImgDrawBinding) {
        super(2, continuation);
        this.$path = str;
        this.$this_useVB = fragmentEditImgDrawBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScaledBitmapLoader scaledBitmapLoader = new ScaledBitmapLoader(continuation, this.$path, this.$this_useVB);
        scaledBitmapLoader.L$0 = obj;
        return scaledBitmapLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScaledBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // A missing or undecodable file yields null here, and the following check stops the work
        // rather than scaling nothing.
        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(this.$path);
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeFile, "decodeFile(...)");
        View root = this.$this_useVB.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The root's current size is the target box, so this must run after layout. Before layout,
        // both the width and the height are 0.
        Size size = new Size(root.getWidth(), root.getHeight());
        Size fitted = ImageSizes.fitSize(new Size(bitmapDecodeFile.getWidth(), bitmapDecodeFile.getHeight()), size, true);
        return Bitmap.createScaledBitmap(bitmapDecodeFile, fitted.getWidth(), fitted.getHeight(), true);
    }
}
