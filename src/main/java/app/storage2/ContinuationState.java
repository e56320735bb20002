/*
 * Holds the suspended state of MediaFileUtils.saveBitmapToFile and, on resume, stores the result
 * and re-enters that method with itself as the continuation.
 */
package app.storage2;

import android.content.Context;

import app.gallery.view.MediaFileUtils;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public String path;
    public Object result;
    public int state;

    public ContinuationState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return MediaFileUtils.saveBitmapToFile(null, null, null, null, this);
    }
}
