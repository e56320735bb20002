/*
 * Shared predicate that returns true exactly when its argument is a Media; null gives false.
 */
package app.gallery2;

import renmero.items.Media;

public final class MediaFilter implements kotlin.jvm.functions.Function1 {
    public static final MediaFilter instance = new MediaFilter();
    public final Object invoke(Object obj) {
        return obj instanceof Media;
    }

}
