/*
 * Shared-element callback for BaseImageFragment: it maps the transition's first name to the
 * fragment's image view and passes readiness on to onTransitionsFinished.
 */
package app.edit;

import android.view.View;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SharedElementCallback extends androidx.core.app.SharedElementCallback implements androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener {
    public final View $sharedView;
    public final BaseImageFragment this$0;

    public SharedElementCallback(View view, BaseImageFragment baseImageFragment) {
        this.$sharedView = view;
        this.this$0 = baseImageFragment;
    }

    @Override
    public final void onMapSharedElements(List names, Map sharedElements) {
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
        // Only the first name is mapped, and an empty list throws IndexOutOfBoundsException.
        Object firstName = names.get(0);
        View view = this.$sharedView;
        // The name maps to null when the root view is null or when the tree has no view with that
        // id.
        sharedElements.put(firstName, view != null ? view.findViewById(this.this$0.getImageViewId()) : null);
    }

    @Override
    public final void onSharedElementsReady() {
        this.this$0.onTransitionsFinished();
    }
}
