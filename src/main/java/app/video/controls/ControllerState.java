/*
 * Shared mutable state for the double-tap seek overlay. It holds a tap index, a running flag and a
 * list of started icon animators for each direction, plus the binding and the lifecycle scope that
 * the fade jobs launch into.
 */
package app.video.controls;

import com.easy.apps.easygallerypro.databinding.ControllerCenterVideoBinding;

import java.util.ArrayList;

public final class ControllerState {
    public int backIndex;
    public final ControllerCenterVideoBinding binding;
    public final ArrayList backAnimators;
    public boolean backRunning;
    public int forwardIndex;
    public final ArrayList forwardAnimators;
    public boolean forwardRunning;
    public final androidx.lifecycle.LifecycleCoroutineScope lifecycleScope;

    public ControllerState(ControllerCenterVideoBinding controllerCenterBinding, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controllerCenterBinding, "controllerCenterBinding");
        this.binding = controllerCenterBinding;
        this.lifecycleScope = lifecycleScope;
        // Both animator lists start empty; PlayIconAnimator adds to them and ControlsReset clears
        // them.
        this.forwardAnimators = new ArrayList();
        this.backAnimators = new ArrayList();
    }
}
