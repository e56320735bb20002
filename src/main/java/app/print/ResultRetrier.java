/*
 * Continuation for the suspending preparePrintFile of an EditorController. On resumption it stores
 * the result in input, sets the sign bit of label and calls preparePrintFile again with null, 0,
 * null and itself.
 */
package app.print;

import app.editor.EditorController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultRetrier extends ContinuationImpl {
    public EditorController callee;
    public final EditorController source;
    public Object input;
    public int label;

    public ResultRetrier(EditorController fileLoader, Continuation continuation) {
        super(continuation);
        this.source = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.preparePrintFile(null, 0, null, this);
    }
}
