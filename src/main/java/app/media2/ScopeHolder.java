package app.media2;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

/**
 * Holds one shared scope built at class load.
 */
public abstract class ScopeHolder {

    public static final t_2 mainScope;
    public static final n0_2 mainDispatcher;

    static {
        // This is assigned first because the scope is built from it.
        mainDispatcher = n0_2.z;
        mainScope = y0_2.f(mainDispatcher);
    }

}
