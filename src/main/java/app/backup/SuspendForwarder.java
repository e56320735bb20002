/*
 * Suspension state for MediaTransfer.moveMediaAndRefresh. Each resume records the result, sets the
 * sign bit of state and calls that method again with this object.
 */
package app.backup;

public final class SuspendForwarder extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int state;

    public final MediaTransfer owner;

    public MediaTransfer host;

    public SuspendForwarder(MediaTransfer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.moveMediaAndRefresh(this);
    }
}
