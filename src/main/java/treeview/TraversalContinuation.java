/*
 * Suspension state for e_2.h, carrying the lists, iterator and last result in its fields. On
 * resume it saves the result, sets the sign bit of labelState as Kotlin's resumption flag and
 * calls e_2.h again with itself.
 */
package treeview;

import hc.e_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation class for list processing
 */
public final class TraversalContinuation extends ContinuationImpl {
    public int labelState;
    public List pending; public List visited; public Object lastResult; public List result; public Iterator iterator;
    public TraversalContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        // A null first argument is passed, and this continuation is the second.
        return e_2.h(null, this);
    }
}
