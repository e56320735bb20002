/*
 * Renders the draw screen's result on the IO dispatcher and hands the returned bitmap to the edit
 * activity's saveBitmap, as a two-state coroutine body. create builds a fresh instance for each
 * launch, carrying the draw binding and the fragment, and invoke creates one and runs it. label
 * records where the body resumes: 0 on first entry, and 1 after withContext has returned its
 * bitmap.
 */
package app.edit;

import android.graphics.Bitmap;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;

import app.ui.providers.ConstantProvider;
import app.utils.CursorUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The draw screen's confirm (DrawClickListener mode 0): the drawing is flattened onto the current
 * version off the main thread (DrawBitmapRenderer) and the result is saved as the next version,
 * after which the editor goes back to its home screen (EditImageActivity.saveBitmap).
 */
public final class LoadBitmapIntoActivity extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentEditImgDrawBinding binding;
    public final DrawFragment fragment;
    public Object scope;
    public int label;

    public LoadBitmapIntoActivity(FragmentEditImgDrawBinding binding, Continuation continuation, DrawFragment fragment) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadBitmapIntoActivity load = new LoadBitmapIntoActivity(this.binding, continuation, this.fragment);
        load.scope = obj;
        return load;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapIntoActivity) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label becomes 1 before the call, so that when withContext suspends and later
                // resumes this body, it enters case 1 with the bitmap as obj.
                obj = BuildersKt.withContext(Dispatchers.getIO(), new DrawBitmapRenderer(this.binding, null, this.fragment), this);
                // While the IO work is unfinished, the suspension marker goes back up to the
                // caller; otherwise obj already holds the bitmap and the body falls through to the
                // save.
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed render arrives here as a failure result and is rethrown, so saveBitmap
                // never runs for it.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The edit activity is looked up through the draw fragment only now, after the render has
        // finished.
        CursorUtils.editActivity(this.fragment).saveBitmap((Bitmap) obj, true, new ConstantProvider(12));
        return Unit.INSTANCE;
    }
}
