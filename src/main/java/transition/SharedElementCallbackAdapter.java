package transition;

import android.view.View;

import java.util.List;
import java.util.Map;

import rotation.RotationState;

/**
 * Exit shared-element callback of a list page when the viewer returns: the views the page put in
 * the RotationState stand for their transition names, and they turn from the viewer's rotation back
 * to none while the transition runs.
 */
public final class SharedElementCallbackAdapter extends android.app.SharedElementCallback {
    public final RotationState state;

    public SharedElementCallbackAdapter(RotationState state) {
        this.state = state;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        if (this.state.sharedElements.isEmpty()) {
            return;
        }
        names.clear();
        sharedElements.clear();
        for (View view : this.state.sharedElements) {
            String name = view.getTransitionName();
            if (name != null) {
                names.add(name);
                sharedElements.put(name, view);
            }
        }
    }

    @Override
    public void onSharedElementStart(List<String> names, List<View> elements, List<View> snapshots) {
        for (View view : this.state.sharedElements) {
            view.setRotation(this.state.rotation);
        }
    }

    @Override
    public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
        for (View view : this.state.sharedElements) {
            view.setRotation(0f);
        }
    }
}
