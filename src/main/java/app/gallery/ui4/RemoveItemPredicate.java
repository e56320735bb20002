package app.gallery.ui4;

import java.util.function.Predicate;

/** Matches the viewer's list items whose file is gone (MissingFileFilter), for removeIf. */
public final class RemoveItemPredicate implements Predicate {
    @Override
    public final boolean test(Object item) {
        return ((Boolean) MissingFileFilter.INSTANCE.invoke(item)).booleanValue();
    }
}
