/*
 * Base for bottom sheets whose view comes from a binding factory. The binding is built in
 * onCreateView and dropped in onDestroyView, and withBinding runs code only while it exists. Each
 * onStart makes the dialog background transparent and opens the sheet fully expanded, skipping the
 * collapsed state. Hiding and dragging are off for MediaTabsFragment.
 */
package app.media2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.gallery.ui3.MediaTabsFragment
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment(
    val bindingFactory: BindingInflater,
    dialogFlags: Boolean,
) : BottomSheetDialogFragment() {
    @JvmField var binding: ViewBinding? = null

    init {
        // Launched from the constructor, so the job sits in the fragment's lifecycle scope from
        // creation on.
        if(dialogFlags) lifecycleScope.launch {
            DialogFlagsCoroutine(this@BaseBottomSheetFragment, this@BaseBottomSheetFragment)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the inflater passed in.
        binding = bindingFactory.inflateBinding(layoutInflater, group)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Final, so subclasses can't skip clearing the binding. After this, withBinding returns
        // null.
        binding = null
    }

    fun <T> withBinding(block: (ViewBinding) -> T): T? {
        return binding?.let {
            block(it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val sheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = isDraggableSheet
                isDraggable = isDraggableSheet
                val callback = SheetCallback(0)
                // onStart runs on every start. addBottomSheetCallback skips a callback already
                // added, so repeated starts do not add it twice (this relies on SheetCallback equality).
                addBottomSheetCallback(callback)
            }
        }
    }

    /**
     * Sets both isHideable and isDraggable in onStart.
     */
    open val isDraggableSheet: Boolean
        get() = this !is MediaTabsFragment

     fun expandSheet(){
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // Stretches the sheet to full height before expanding. Does nothing when the dialog
            // isn't a BottomSheetDialog or has no sheet view.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
