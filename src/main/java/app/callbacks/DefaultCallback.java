package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback used where a caller gives none: it does nothing. kind only tells the places apart
 * (3 the progress dialog's onResume, 22 to 27 the media type buttons' clicks and long clicks).
 */
public final class DefaultCallback implements Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
