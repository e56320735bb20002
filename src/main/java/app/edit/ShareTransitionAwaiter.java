/*
 * Loads the current version into the home screen's preview and then starts the activity's
 * postponed enter transition, as a two-state coroutine body. create gives each launch its own
 * instance with the fragment and the file path, and invoke creates one and runs it. The order
 * matters: the transition is let go only after loadPreviewBitmap has returned, so the shared
 * element shows with its bitmap already in it.
 */
package app.edit;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's preview load (EditHomeCallback mode 1): the current version is decoded into the
 * preview, and then the activity's entry transition, held back while the activity waited for its
 * image ("is_transient"), is let go with the preview in place.
 */
public final class ShareTransitionAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditImageHomeFragment fragment;
    public final String path;
    public Object scope;
    public int label;

    public ShareTransitionAwaiter(EditImageHomeFragment fragment, String path, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareTransitionAwaiter awaiter = new ShareTransitionAwaiter(this.fragment, this.path, continuation);
        awaiter.scope = obj;
        return awaiter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareTransitionAwaiter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The bitmap that loadPreviewBitmap returns is not kept; the call is awaited only
                // for filling the preview, and a null path returns at once without decoding.
                if (EditImageHomeFragment.loadPreviewBitmap(this.fragment, this.path, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // getActivity gives null once the fragment is detached, and then no transition is started.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.supportStartPostponedEnterTransition();
        }
        return Unit.INSTANCE;
    }
}
