/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate, so the same function objects can
 * be passed to Java APIs that filter with a Predicate. The kind field chooses the concrete
 * function type that the stored function is cast to before it is invoked, and the Boolean it
 * returns becomes the test result.
 */
package renmero.repo.pref_media_cache;

import app.playback.DispatchLambda;

import app.miniplayer.ThumbnailCallbacks;

import renmero.items.WorkDatabaseQuery;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class CachePredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public CachePredicate(int n, Function1 function) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final boolean test(Object object) {
        // Kinds 3, 4 and 5 cast to MediaFunction, 2 and 6 to WorkDatabaseQuery, 1 to
        // DispatchLambda, and any value not listed, negatives included, to ThumbnailCallbacks; a
        // function of another type throws ClassCastException, and a null result throws
        // NullPointerException when unboxed.
        switch (this.kind) {
            default: {
                Boolean result = (Boolean)((ThumbnailCallbacks)this.function).invoke(object);
                return result;
            }
            case 6: {
                Boolean result = (Boolean)((WorkDatabaseQuery)this.function).invoke(object);
                return result;
            }
            case 5: {
                Boolean result = (Boolean)((MediaFunction)this.function).invoke(object);
                return result;
            }
            case 4: {
                Boolean result = (Boolean)((MediaFunction)this.function).invoke(object);
                return result;
            }
            case 3: {
                Boolean result = (Boolean)((MediaFunction)this.function).invoke(object);
                return result;
            }
            case 2: {
                Boolean result = (Boolean)((WorkDatabaseQuery)this.function).invoke(object);
                return result;
            }
            case 1: {
                Boolean result = (Boolean)((DispatchLambda)this.function).invoke(object);
                return result;
            }
            // Kind 0 has no body and falls out of the switch to the shared call below, which hands
            // the function, as a MediaFunction, to PrefHistoryMediaCache.matchesPredicate.
            case 0: 
        }
        return PrefHistoryMediaCache.matchesPredicate((MediaFunction)this.function, object);
    }
}
