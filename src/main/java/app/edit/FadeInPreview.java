/*
 * Fades the home screen's preview out over 200 ms and then takes it out of the layout, as a
 * coroutine body launched on the fragment's lifecycle scope when the subsampling view reports
 * ready. create copies the binding and the fragment into a fresh instance for each launch, invoke
 * creates one and runs it at once, and invokeSuspend does all the work without suspending.
 */
package app.edit;

import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run once the subsampling view has the full image (ImageEventListener.onReady): the preview that
 * stood in for it fades away and is then taken out of the layout, so the full image shows.
 */
public final class FadeInPreview extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long FADE_DURATION_MS = 200L;
    public final FragmentEditImgHomeBinding binding;
    public final EditImageHomeFragment fragment;
    public Object scope;

    public FadeInPreview(FragmentEditImgHomeBinding binding, EditImageHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FadeInPreview fade = new FadeInPreview(this.binding, this.fragment, continuation);
        fade.scope = obj;
        return fade;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInPreview) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View preview = this.binding.preview;
        // Only a visible preview is animated; one that is GONE or INVISIBLE stays as it is.
        if (preview.getVisibility() == View.VISIBLE) {
            // GONE is set in the end action, once alpha reaches 0, so the layout drops the preview
            // only after the fade has finished.
            preview.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction(() -> preview.setVisibility(View.GONE));
        }
        return Unit.INSTANCE;
    }
}
