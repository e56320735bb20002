/*
 * Adapts a Kotlin Continuation to a no-argument Function0, so that calling it resumes the
 * suspended caller with Unit. The constructor stores the continuation and an int selector, and
 * invoke reads both.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * invoke() resumes the stored continuation and returns Unit.
 */
public final class ContinuationResumer implements Function0 {

    /**
     * Selects the branch that invoke takes. Any int is accepted: values other than 0 to 5 go to
     * the default branch.
     */
    public final int state;

    /**
     * The suspended caller. Each call to invoke resumes it once through resumeWith.
     */
    public final Continuation continuation;

    public ContinuationResumer(Continuation continuation, int state) {
        this.state = state;
        this.continuation = continuation;
    }

    // Every variant resumes the continuation with Unit.
    @Override
    public final Object invoke() {
        Unit unit;
        Object result = null;
        switch (state) {
            case 0:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 1:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 2:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 3:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 4:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 5:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
            default:
                unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                result = unit;
                break;
        }
        // Returns the same Unit instance that the continuation received, as the Function0 result.
        return result;
    }

}
