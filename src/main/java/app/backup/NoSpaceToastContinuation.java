/*
 * A coroutine body that warns the user of insufficient space and then reports false. It formats
 * the transfer's totalSize and requiredBytes as byte sizes, shows them in the no_space string as a
 * long Toast, and passes Boolean.FALSE to the callback. It runs to completion without suspending.
 */
package app.backup;

import android.content.Context;
import android.widget.Toast;

import app.flow.MediaFlowProducer;
import app.media2.FileSize;

import com.easy.apps.easygallery.App;
import com.easy.apps.easygallerypro.R;

public final class NoSpaceToastContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;

    public Object value;

    public final MediaTransfer owner;

    public final long requiredBytes;

    public NoSpaceToastContinuation(kotlin.coroutines.Continuation completion, MediaTransfer owner, long requiredBytes, kotlin.jvm.functions.Function1 callback) {
        super(2, completion);
        this.owner = owner;
        this.requiredBytes = requiredBytes;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        NoSpaceToastContinuation continuation = new NoSpaceToastContinuation(completion, this.owner, this.requiredBytes, this.callback);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoSpaceToastContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        // Index 0 holds totalSize and index 1 holds requiredBytes; the placeholders in no_space
        // are filled in this order.
        Object[] sizes = new Object[2];
        MediaTransfer transfer = this.owner;
        MediaFlowProducer producer = transfer.transitionCallback;
        // The producer is null-checked here, so a missing transitionCallback throws before any
        // Toast is built.
        producer.getClass();
        sizes[0] = (new FileSize(transfer.totalSize)).toByteSize(2).format(true);
        sizes[1] = (new FileSize(this.requiredBytes)).toByteSize(2).format(true);
        // The producer's context must be the App instance, or this cast throws ClassCastException.
        App app = (App) producer.context;
        // Duration 1 is Toast.LENGTH_LONG. Toast.makeText needs a thread with a Looper, so this
        // body must be dispatched to one, such as the main thread.
        Toast.makeText((Context) app, (CharSequence) app.getString(R.string.no_space, sizes), 1).show();
        result = Boolean.FALSE;
        this.callback.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
