package app.edit

import actions.ColorChangeAction
import android.graphics.Color
import androidx.appcompat.app.j0_2
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import androidx.core.view.OneShotPreDrawListener

class DrawSetup(
    private val binding: FragmentEditImgDrawBinding,
    private val owner: DrawFragment,
    private val imagePath: String,
) {
    suspend fun setup() {
        val rasmContext = binding.drawImage.rasmContext

        // Records the current background color in the history, then switches it to black.
        val state = rasmContext.state
        val drawContext = state.context
        val colorChange = ColorChangeAction(drawContext.backgroundColor)
        val history = state.history
        (history.redoActions as ArrayList<*>).clear()
        // The previous background colour is stored so undo can bring it back.
        history.push(history.undoActions as ArrayList<*>, colorChange)
        drawContext.backgroundColor = Color.BLACK
        // The state is refreshed after the colour switch.
        state.update()

        // The bitmap is decoded on IO and set on the caller's dispatcher.
        val bitmap = withContext(Dispatchers.IO) { DrawBitmapLoader(imagePath, binding).load() }
        rasmContext.setBitmap(bitmap)
        binding.drawImage.refresh()
        val drawImage = binding.drawImage
        OneShotPreDrawListener.add(drawImage, j0_2(drawImage, owner, 13))

        // After the suspension above the fragment may be detached. If so, context!! throws here.
        owner.penColor = owner.context!!.getColor(R.color.pro_accent)
        owner.arrowColor = owner.context!!.getColor(R.color.pro_accent)
        owner.pencilColor = owner.context!!.getColor(R.color.grey_900)
        owner.markerColor = owner.context!!.getColor(R.color.highlighter)
        // This is called only after all four tool colours are assigned.
        owner.selectTool(owner.shapeType)
        // The seek bar listener is attached only while the binding still exists.
        owner.binding?.run {
            sizeSeekBar.setOnSeekBarChangeListener(
                SizeSeekBarListener(this, 0, owner)
            )
        }
    }
}
