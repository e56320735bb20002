package rotation;

import android.view.View;

import java.util.ArrayList;

/**
 * State of a shared-element return from the viewer: the rotation (in degrees) the viewer reported in
 * its result extra "rotation", and the views the list page maps to the "media_view" transition name.
 * The page fills sharedElements once it has scrolled to the returned media; the exit shared-element
 * callback reads both.
 */
public final class RotationState {
    public final float rotation;
    public final ArrayList<View> sharedElements = new ArrayList<>();

    public RotationState(float rotation) {
        this.rotation = rotation;
    }
}
