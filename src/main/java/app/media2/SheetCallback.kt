package app.media2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet callback that BaseBottomSheetFragment adds on every start (kind 0). Equal kinds
 * are equal callbacks, so adding it again on a later start does not add a second one. The sheet's
 * own dialog already cancels itself once the sheet is hidden, so kind 0 has nothing more to do.
 */
data class SheetCallback(val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
