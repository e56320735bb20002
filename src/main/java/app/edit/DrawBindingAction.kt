/*
 * Three binding callbacks for the drawing fragment. One sizes the brush preview dot and stores the
 * brush size in the fragment field tied to the active tool, one wires the toolbar and tool buttons
 * to click listeners, and one forwards a fixed action to the binding. The first and third cast
 * their argument to FragmentEditImgDrawBinding and throw ClassCastException for anything else.
 */
package app.edit

import android.view.ViewGroup
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding
import app.ui.listeners.ClickDispatcher
import app.gallery.view.MediaFileUtils.Companion.dpToPxInt
import app.gallery.ui.ActionInvoker

class DrawBindingAction(
    private val owner: DrawFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val binding = it as FragmentEditImgDrawBinding
        with(binding.drawImage.rasmContext) {
            val minSizeInPixels = brushConfig.toPixels(brushConfig.size)
            // The dot's pixel size is the brush's pixel size plus dpToPxInt(1, owner), and both
            // width and height get that value, so the dot stays square.
            val sizeInPixels = minSizeInPixels + dpToPxInt(1, owner)
            binding.sizePoint.layoutParams =
                (binding.sizePoint.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = sizeInPixels
                    height = sizeInPixels
                }

            // Pen and Arrow write to the same brushSize field, so a size chosen with either tool
            // is the value both share.
            when (owner.shapeType) {
                DrawTool.Pen,
                DrawTool.Arrow -> owner.brushSize = brushConfig.size

                DrawTool.Eraser -> owner.opacity = brushConfig.size
                DrawTool.Pencil -> owner.hardness = brushConfig.size
                DrawTool.Marker -> owner.scale = brushConfig.size
            }
        }
    }
}

class DrawBindingAction3(
    private val owner: DrawFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        owner.withBinding(ActionInvoker<Any?, Any?>(27))
    }
}

class DrawBindingAction2(
    private val owner: DrawFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val binding = it as FragmentEditImgDrawBinding
        binding.toolbar.setNavigationOnClickListener(
            DrawToolClickListener(owner, 4)
        )

        binding.colorBtn.setOnClickListener(
            DrawClickListener(binding, owner)
        )

        binding.arrow.setOnClickListener(
            DrawToolClickListener(owner, 5)
        )

        binding.pen.setOnClickListener(
            DrawToolClickListener(owner, 6)
        )

        binding.pencil.setOnClickListener(
            DrawToolClickListener(owner, 0)
        )

        binding.marker.setOnClickListener(
            DrawToolClickListener(owner, 1)
        )

        binding.eraser.setOnClickListener(
            DrawToolClickListener(owner, 2)
        )

        // The canvas state is captured once, here, and the redo listener is built from it, while
        // undo goes through a fragment listener.
        val state = binding.drawImage.rasmContext.state

        binding.undo.setOnClickListener(
            DrawToolClickListener(owner, 3)
        )

        binding.redo.setOnClickListener(
            ClickDispatcher(17, state)
        )

        // DrawClickListener takes its arguments in the opposite order from the colour button's
        // listener, so a different constructor is used.
        binding.confirm.setOnClickListener(
            DrawClickListener(owner, binding)
        )
    }
}
