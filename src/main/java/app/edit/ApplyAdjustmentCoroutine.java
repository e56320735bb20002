package app.edit;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;

import java.io.File;

import app.gallery.AppHelper;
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
 * The adjustment screen's confirm (ClickListenerAction kind 8, started with the progress dialog
 * showing): the current adjustments are drawn into the full-size image off the main thread
 * (FilterBitmapCoroutine) and the result is saved as the next version, after which the editor goes
 * back to its home screen (EditImageActivity.saveBitmap). An image that cannot be decoded closes
 * the progress dialog and shows the error toast.
 */
public final class ApplyAdjustmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentEditImgAdjustmentBinding binding;
    public final AdjustmentViewModel fragment;
    public final File file;
    public Object scope;
    public int label;

    public ApplyAdjustmentCoroutine(FragmentEditImgAdjustmentBinding binding, AdjustmentViewModel fragment, File file, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyAdjustmentCoroutine apply = new ApplyAdjustmentCoroutine(this.binding, this.fragment, this.file, continuation);
        apply.scope = obj;
        return apply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyAdjustmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new FilterBitmapCoroutine(null, this.file, this.fragment), this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap == null) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                AppHelper.launchInLifecycle(activity);
                AppHelper.showError(activity);
            }
            return Unit.INSTANCE;
        }
        CursorUtils.editActivity(this.fragment).saveBitmap(bitmap, true, new ConstantProvider(12));
        return Unit.INSTANCE;
    }
}
