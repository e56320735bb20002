package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss action a dialog holds until a caller sets its own, and again after that one has
 * run (WallpaperDialog, kind 0): it does nothing.
 */
public final class DefaultDismissAction implements Function0 {
    public final int kind;

    public DefaultDismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
