package app.media.scan;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saved state of HiddenMediaSource.collectHiddenMedias; scope and the three sets carry the scan's
 * progress across suspensions.
 */
public final class ScanContinuation extends ContinuationImpl {
    // Outer owner this continuation is continuing execution of.
    public final HiddenMediaSource outer;

    // Locals/state extracted from the original suspend implementation.
    public HiddenMediaSource repo;
    public CoroutineScope scope;
    public Set visited;
    public Set seenFolders;
    public Set folders;
    public Object result;
    public int state;

    public ScanContinuation(HiddenMediaSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Bootstrap resumption into the owner's state machine.
        this.result = result;
        // Without this bit the callee would see a fresh call and lose the sets saved in this
        // object.
        this.state |= Integer.MIN_VALUE; // Flag used to distinguish invokeSuspend call path.
        // Delegate to the owner's suspend function with this as the continuation.
        return HiddenMediaSource.collectHiddenMedias(this.outer, null, this);
    }
}
