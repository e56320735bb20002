/*
 * Base bottom sheet fragment that inflates its ViewBinding by reflection from the subclass's
 * generic argument and opens each sheet fully expanded. onCreateView finds the binding class,
 * calls its static inflate(LayoutInflater, ViewGroup, Boolean) and stores the result in binding.
 * onDestroyView clears binding, so it is only non-null between these two calls. onStart styles the
 * dialog's sheet and swaps in a fresh StateCallback, and expandSheet can later stretch the sheet
 * to full height.
 */
package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.zalranix.PasswordKeysDialog
import app.gallery.ui3.TagPickDialog
import kotlinx.coroutines.launch
import app.media2.DialogFlagsCoroutine
import sheet.StateCallback
import java.lang.reflect.ParameterizedType

abstract class BaseBindingBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {
    init {
        // Started from the constructor on lifecycleScope, which cancels the coroutine when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            DialogFlagsCoroutine(this@BaseBindingBottomSheet, this@BaseBindingBottomSheet)
        }
    }

    @JvmField var binding: VB? = null

    private var sheetStateCallback: StateCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val layoutInflater = this.layoutInflater
        // Find binding class
        val superType = javaClass.genericSuperclass
        // Only the direct superclass is read, so a subclass must extend this class directly with a
        // concrete binding type; a non-parameterized superclass makes this cast throw.
        val typeArguments = (superType as ParameterizedType).actualTypeArguments
        // filterIsInstance keeps only plain Class arguments; a type variable or parameterized
        // argument is dropped, and if none is left, InflateException is thrown.
        val vbClass =
            typeArguments.filterIsInstance<Class<*>>().firstOrNull()
                ?: throw InflateException("The first generic type must be the ViewBinding generic type.")
        // getMethod throws NoSuchMethodException unless the class has a public inflate with
        // exactly these parameter types; it is static, hence the null receiver in invoke.
        val inflateMethod = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )

        // Invoke binding
        @Suppress("UNCHECKED_CAST")
        binding = inflateMethod.invoke(
            null,
            layoutInflater,
            container,
            false,
        ) as VB

        // binding was assigned on the step before, so this assertion fails only if inflate
        // returned null.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; subclasses must not read binding after this point.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no sheet styling
        // happens.
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bottomSheet =
                it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bSB = BottomSheetBehavior.from(bottomSheet)
            bSB.state = BottomSheetBehavior.STATE_EXPANDED
            bSB.skipCollapsed = true
            // PasswordKeysDialog sheets cannot be swiped away, and TagPickDialog sheets cannot be
            // dragged unless a subclass overrides allowsDragging.
            bSB.isHideable = this !is PasswordKeysDialog
            bSB.isDraggable = allowsDragging()

            // onStart can run many times, so the old callback is removed first, keeping at most
            // one StateCallback registered on the behavior.
            sheetStateCallback?.let { old -> bSB.removeBottomSheetCallback(old) }
            val stateCallback = StateCallback(1)
            sheetStateCallback = stateCallback
            bSB.addBottomSheetCallback(stateCallback)
        }
    }

    open fun allowsDragging(): Boolean {
        return this !is TagPickDialog
    }

    fun expandSheet() {
        dialog?.let {
            if (it is BottomSheetDialog) {
                val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bSB = BottomSheetBehavior.from(bottomSheet)
                    val list = bottomSheet.layoutParams
                    list.height = ViewGroup.LayoutParams.MATCH_PARENT // Sheet taking full height
                    bottomSheet.layoutParams = list
                    // Unlike onStart, this method ignores a missing sheet or a dialog that is not
                    // a BottomSheetDialog.
                    bSB.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
