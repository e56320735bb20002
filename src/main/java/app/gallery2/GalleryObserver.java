/*
 * Observer that passes each emitted value to its fragment's view binding. kind selects the
 * handling: 0 expects a Boolean and refreshes the selection state of the page, and any other kind
 * expects a List of media handed on with the fragment.
 */
package app.gallery2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.media2.BindingFragment;
import kotlin.reflect.KProperty;
import app.ui.LambdaDispatcher;

import java.util.List;

public final class GalleryObserver implements Observer {

    /**
     * Fixed at construction. 0 means Boolean values, and every other number means lists.
     */
    public final int kind;
    public final BaseMediaFragment2 fragment;


    public GalleryObserver(BaseMediaFragment2 baseMediaFragment2, int i) {
        kind = i;
        fragment = baseMediaFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        BindingFragment bindingFragment = fragment;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if null is emitted.
                boolean value = (Boolean) obj;
                KProperty[] properties = BaseMediaFragment2.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                // With kind 0, PageRefreshAction disables swipe-to-refresh when the value is true
                // and rebinds the check marks of bound media rows.
                bindingFragment.withBinding(new PageRefreshAction(0, value));
                return;
            default:
                List mediaList = (List) obj;
                KProperty[] delegatedProperties = BaseMediaFragment2.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
                // A null list fails here before any binding work is done.
                Intrinsics.checkNotNullParameter(mediaList, "mediaList");
                bindingFragment.withBinding(new LambdaDispatcher(bindingFragment, 12, mediaList));
                return;
        }
    }
}
