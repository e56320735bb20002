/*
 * Carries the suspended state of Downsampler.decode across suspensions. When resumed,
 * invokeSuspend stores the result, flags label, and re-enters decode with null arguments and
 * itself as the continuation.
 */
package app.media2;

import imaging.Downsampler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LambdaAction extends ContinuationImpl {

    public final Downsampler receiver;
    public Object result;
    public int label;
    public String path;
    public Downsampler owner;


    public LambdaAction(Downsampler receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.decode(null, null, this);
    }

}
