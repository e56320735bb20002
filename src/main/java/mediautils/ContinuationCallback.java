package mediautils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A completion callback that resumes a suspended coroutine. Kind 6: the media scan of an edited
 * image has finished, so the copy task waiting on it goes on; the continuation is resumed once
 * however often the scanner reports.
 */
public final class ContinuationCallback implements Function0<Unit> {
    public final Continuation<Unit> continuation;
    public final int kind;
    private boolean resumed;

    public ContinuationCallback(Continuation<Unit> continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 6:
                if (!this.resumed) {
                    this.resumed = true;
                    this.continuation.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
