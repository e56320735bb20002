package app.backup;

public final class SuspendForwarder extends jh.c_2 {

    public Object result;

    public int state;

    public final MediaTransfer owner;

    public MediaTransfer host;

    public SuspendForwarder(MediaTransfer owner, jh.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MediaTransfer.moveMediaAndRefresh(this.owner, this);
    }
}
