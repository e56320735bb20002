/*
 * Holds the suspended state of MediaTransfer.copyMedia. Its fields carry the counters, stream,
 * buffer and media across suspension points. Resuming stores the incoming result and re-enters
 * copyMedia with this object.
 */
package app.backup;

import renmero.items.Media;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public final class LargeFileCopyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public long bytesCopied;

    public AtomicLong byteCounter;

    public int chunkIndex;

    public Object lastResult;

    public Media media;

    public int retryCount;

    public int state;

    public final MediaTransfer owner;

    public Serializable source;

    public Object payload;

    public String path;

    public OutputStream outputStream;

    public byte[] buffer;

    public long totalBytes;

    public Object extra1;

    public MediaTransfer host;

    public Serializable extra;

    public Object tag;

    public LargeFileCopyContinuation(MediaTransfer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // OR-ing in the sign bit leaves the low bits, which hold the resume point, unchanged.
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null; the call receives this continuation, whose fields hold the
        // saved values.
        return this.owner.copyMedia(null, null, this);
    }
}
