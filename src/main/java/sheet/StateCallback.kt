package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet callback that BaseBindingBottomSheet adds to its behaviour (kind 1). Hiding the
 * sheet is left to BottomSheetDialog, which dismisses itself on STATE_HIDDEN.
 */
class StateCallback(private val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
