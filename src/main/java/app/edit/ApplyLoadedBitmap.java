/*
 * A suspend lambda kept as a state machine. create binds a copy to a new continuation and keeps
 * the scope. invokeSuspend first runs LoadImageCoroutine on path under the IO dispatcher, then
 * continues in the caller's context with the decoded bitmap or null. After that it checks that the
 * fragment is still attached, and then either shows a toast or saves the bitmap. The save's
 * callback rebinds the home screen.
 */
package app.edit;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallerypro.R;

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
 * The home screen's answer to a "compress_result" (EventHandler kind 1): the compressed image at
 * path is decoded off the main thread and saved as the next version (EditImageActivity.saveBitmap),
 * after which the home screen shows it. An image that cannot be decoded only gets an error toast.
 */
public final class ApplyLoadedBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditImageHomeFragment fragment;
    public final String path;
    public Object scope;
    public int label;

    public ApplyLoadedBitmap(EditImageHomeFragment fragment, String path, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyLoadedBitmap apply = new ApplyLoadedBitmap(this.fragment, this.path, continuation);
        apply.scope = obj;
        return apply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyLoadedBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before withContext, so a resume after suspension lands in case 1
                // with the bitmap as obj.
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadImageCoroutine(this.path, null), this);
                if (obj == suspended) {
                    return suspended;
                }
                // If withContext returned without suspending, obj already holds the bitmap, and
                // both paths meet at the code below.
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Bitmap bitmap = (Bitmap) obj;
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment detached while the image loaded has no activity. In that case nothing is
        // shown or saved, even if the bitmap decoded.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (bitmap == null) {
            Toast.makeText(activity, R.string.unexpected_error, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        EditImageHomeFragment home = this.fragment;
        ((EditImageActivity) activity).saveBitmap(bitmap, false, () -> {
            // Captured in home so the callback does not reach back into this coroutine.
            // EditHomeCallback kind 1 receives the home screen's binding.
            home.withBinding(new EditHomeCallback(home, 1));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
