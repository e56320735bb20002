package app.gallery2;

import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

/**
 * Two-argument coroutine body for one viewer binding. Apart from the scope set in create, it holds
 * only that binding. It acts on the plain image view first and the gesture view second.
 */
public final class ImageViewerInitCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final FragmentImageViewerBinding binding;

    public ImageViewerInitCoroutine(hh.c_2 continuation, FragmentImageViewerBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    /**
     * Each call makes a fresh instance that shares the same binding, so one template can be
     * started many times.
     */
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ImageViewerInitCoroutine imageViewerInitCoroutine = new ImageViewerInitCoroutine(continuation, this.binding);
        imageViewerInitCoroutine.scope = obj;
        return imageViewerInitCoroutine;
    }

    /**
     * Runs the body at once and always returns the unit value, whatever the body yields.
     */
    public final Object invoke(Object obj, Object obj2) {
        ImageViewerInitCoroutine imageViewerInitCoroutine = (ImageViewerInitCoroutine) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        imageViewerInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        FragmentImageViewerBinding viewerBinding = this.binding;
        View view = viewerBinding.simpleImageView;
        th.l_2.e(view, "simpleImageView");
        com.bumptech.glide.d_2.d(view);
        view = viewerBinding.simpleImageGestureView;
        th.l_2.e(view, "simpleImageGestureView");
        com.bumptech.glide.d_2.d(view);
        return dh.v_2.a;
    }

}
