/*
 * Coroutine body that passes the simple image view and then the gesture view of an image viewer
 * binding to the same helper call. create makes a fresh instance bound to the same binding and
 * keeps the scope. invoke runs the body once and returns Unit, and the body never suspends.
 */
package app.gallery2;

import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

public final class ImageViewerInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final FragmentImageViewerBinding binding;

    public ImageViewerInitCoroutine(kotlin.coroutines.Continuation continuation, FragmentImageViewerBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ImageViewerInitCoroutine imageViewerInitCoroutine = new ImageViewerInitCoroutine(continuation, this.binding);
        imageViewerInitCoroutine.scope = obj;
        return imageViewerInitCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        ImageViewerInitCoroutine imageViewerInitCoroutine = (ImageViewerInitCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        imageViewerInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before either view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        FragmentImageViewerBinding viewerBinding = this.binding;
        View view = viewerBinding.simpleImageView;
        // A null view fails this check with a NullPointerException naming the field; if the first
        // view is null, the gesture view is never reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "simpleImageView");
        com.bumptech.glide.d_2.d(view);
        // The same local is reused, so the second helper call gets the gesture view, not the first
        // view.
        view = viewerBinding.simpleImageGestureView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "simpleImageGestureView");
        com.bumptech.glide.d_2.d(view);
        return kotlin.Unit.INSTANCE;
    }

}
