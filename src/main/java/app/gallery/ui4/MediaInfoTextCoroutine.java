/*
 * Coroutine body that writes a captured string into the objectsInfo view of a MediaActivity's
 * binding. create copies the activity and the text into a new instance with the scope in L$0.
 * invoke runs that instance at once and returns Unit.
 */
package app.gallery.ui4;

import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MediaInfoTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MediaActivity this$0;
    public final String $text;

    /**
     * The text is fixed when the coroutine is built, so showing a different string needs a new
     * instance.
     */
    public MediaInfoTextCoroutine(Continuation continuation, MediaActivity mediaActivity, String str) {
        super(2, continuation);
        this.this$0 = mediaActivity;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaInfoTextCoroutine mediaInfoTextCoroutine = new MediaInfoTextCoroutine(continuation, this.this$0, this.$text);
        mediaInfoTextCoroutine.L$0 = obj;
        return mediaInfoTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaInfoTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ((ActivityMediaBinding) this.this$0.getBinding()).objectsInfo.setText(this.$text);
        return Unit.INSTANCE;
    }
}
