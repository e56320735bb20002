package app.media.scan;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved locals of HiddenMediaSource.removeHiddenMedias between suspension points;
 * invokeSuspend re-enters that method with this object.
 */
public final class PageLoadContinuation extends ContinuationImpl {
    // Outer owner this continuation is continuing execution of.
    public final HiddenMediaSource outer;

    // Locals/state extracted from the original suspend implementation.
    public HiddenMediaSource repo;
    public List pages;
    public Object result;
    public int state;

    public PageLoadContinuation(HiddenMediaSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the callee reuses this object and its saved fields
        // instead of starting over.
        this.state |= Integer.MIN_VALUE; // Flag used to distinguish invokeSuspend call path.
        return this.outer.removeHiddenMedias(null, this);
    }
}
