/*
 * Coroutine body that shows a short toast asking the user to reinsert the SD card, first
 * cancelling whatever toast the shared holder still references. invoke makes a fresh instance
 * through create, which carries over the holder and deleter and stores the scope argument, then
 * runs invokeSuspend, which finishes without suspending.
 */
package app.gallery.media;

import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class ReinsertSdCardToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final MediaDeleter deleter;
    /**
     * Last toast shown through this holder; each run cancels it and stores the new one, so
     * repeated messages replace rather than queue.
     */
    public final Ref.ObjectRef<Toast> toastHolder;

    public ReinsertSdCardToast(Continuation continuation, Ref.ObjectRef<Toast> objectRef, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.toastHolder = objectRef;
        this.deleter = mediaDeleter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ReinsertSdCardToast sdCardDamagedToast = new ReinsertSdCardToast(continuation, this.toastHolder, this.deleter);
        sdCardDamagedToast.result = obj;
        return sdCardDamagedToast;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReinsertSdCardToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any toast is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Ref.ObjectRef<Toast> objectRef = this.toastHolder;
        Toast toast = objectRef.element;
        if (toast != null) {
            toast.cancel();
        }
        MediaDeleter appContext = this.deleter;
        // Duration 0 is Toast.LENGTH_SHORT; the text is resolved through the deleter's application
        // context.
        Toast makeText = Toast.makeText(appContext.app, R.string.reinsert_sdcard, 0);
        objectRef.element = makeText;
        if (makeText != null) {
            makeText.show();
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        return null;
    }
}
