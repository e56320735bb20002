package app.media2;

import hh.k_2;
import sh.a_2;

/**
 * a() resumes the stored continuation and returns Unit.
 */
public final class ContinuationResumer implements a_2 {

    public final int state;

    public final k_2 continuation;

    /**
     * The argument order is continuation then state, which differs from the field order.
     */
    public ContinuationResumer(k_2 continuation, int state) {
        this.state = state;
        this.continuation = continuation;
    }

    // Every variant resumes the continuation with Unit.
    @Override
    public final Object a() {
        dh.v_2 unit;
        Object result = null;
        // state never changes the outcome, since every branch is identical and out-of-range values
        // take the default one.
        switch (state) {
            case 0:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 1:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 2:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 3:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 4:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
            case 5:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
            default:
                unit = dh.v_2.a;
                continuation.resumeWith(unit);
                result = unit;
                break;
        }
        return result;
    }

}
