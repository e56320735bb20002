/*
 * Keeps the suspended state of DateTakenQueriesKt.moveDateTaken, including the current file, path,
 * file iterator and LayerSet, across suspension points.
 */
package app.gallery.media2;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.utils.DateTakenQueriesKt;

public final class ScanFilesContinuation extends ContinuationImpl {
    public Object result;
    public File file;
    public String path;
    public Iterator files;
    public LayerSet owner;
    public Object suspendResult;
    public int resumeState;

    public ScanFilesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // With the sign bit set on resumeState, moveDateTaken is re-entered through this object,
        // which carries its saved state.
        Object scanned = DateTakenQueriesKt.moveDateTaken(null, null, null, this);
        return scanned;
    }
}
