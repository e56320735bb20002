/*
 * Stateless Kotlin predicate, shared as one instance, that answers true only for Chip objects.
 */
package app.gallery.ui3;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

public final class ChipFilter implements Function1 {
    public static final ChipFilter instance = new ChipFilter();

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof Chip;
    }
}
