/*
 * Shares one process-wide CoroutineScope bound to the main dispatcher, created once when the class
 * is initialised.
 */
package app.media2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ScopeHolder {

    public static final CoroutineScope mainScope;
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        mainDispatcher = Dispatchers.getMain();
        // CoroutineScope adds a Job when the context has none.
        mainScope = CoroutineScopeKt.CoroutineScope(mainDispatcher);
    }

}
