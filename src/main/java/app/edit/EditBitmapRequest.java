/*
 * Decodes the image file at path into a scaled bitmap and returns it as the coroutine's result. It
 * calls AppUtils.decodeScaledBitmap with the arguments 0 and 1000. invokeSuspend finishes in one
 * step without suspending, so no resume state is kept beyond path and the scope stored in value.
 */
package app.edit;

import app.media2.AppUtils;
import java.io.File;

public final class EditBitmapRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final String path;

    public EditBitmapRequest(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.path = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EditBitmapRequest editBitmapRequest = new EditBitmapRequest(this.path, continuation);
        // The coroutine scope passed to create is kept in value so invokeSuspend can read it.
        editBitmapRequest.value = obj;
        return editBitmapRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before any decoding starts.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        return AppUtils.decodeScaledBitmap(new File(this.path), 0, 1000);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it with Unit, so no state
        // carries over between calls.
        return ((EditBitmapRequest) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
