/*
 * Coroutine body that switches the gallery to one media type and refreshes the screen. When run,
 * it stores the new type through the activity's type preferences, redraws the type panel's
 * highlight, and sends false to the activity's loader state.
 */
package app.gallery.drawer;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchGalleryTypeAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds the first argument given to create, which is the coroutine scope when the action is
     * started through invoke.
     */
    public Object result;
    public final MainActivity activity;
    public final Media.Type mediaType;

    public SwitchGalleryTypeAction(Media.Type mediaType, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.mediaType = mediaType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwitchGalleryTypeAction switchGalleryTypeAction = new SwitchGalleryTypeAction(this.mediaType, this.activity, continuation);
        switchGalleryTypeAction.result = obj;
        return switchGalleryTypeAction;
    }

    @Override
    public final Object invoke(CoroutineScope o2, Continuation<? super Unit> continuation) {
        // Each invoke builds a new instance with the same type and activity.
        return ((SwitchGalleryTypeAction) create(o2, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        mainActivity.getPrefTypes().switchGalleryType1(this.mediaType);
        // This runs after the preference write, so a highlight read from the stored types shows
        // the new type.
        mainActivity.getTypeFilterPanel().updateTypeHighlight();
        mainActivity.sendLoaderState(false);
        return Unit.INSTANCE;
    }
}
