/*
 * Prepares the drawing screen. It sets the canvas background, loads a scaled bitmap on the IO
 * dispatcher, installs it and resets the view transform, and then sets default colours for each
 * tool, reapplies the current tool and attaches the size seek bar listener. Views are touched both
 * before and after the IO switch, because withContext returns to the caller's dispatcher.
 */
package app.edit

import android.graphics.Color
import androidx.appcompat.app.j0_2
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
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

        // Records the current background color in the history, then switches it to black, so undo
        // can bring the previous colour back.
        rasmContext.setBackgroundColor(Color.BLACK)

        val bitmap = withContext(Dispatchers.IO) { (ScaledBitmapLoader(null, imagePath, binding) as suspend CoroutineScope.() -> Bitmap)(this) }
        rasmContext.setRasm(bitmap)
        binding.drawImage.resetTransformation()
        val drawImage = binding.drawImage
        // The listener runs once, before drawImage's next draw when its size is known, and then
        // removes itself.
        OneShotPreDrawListener.add(drawImage, j0_2(drawImage, owner, 13))

        // context!! throws if the fragment was detached while the bitmap was loading.
        owner.penColor = owner.context!!.getColor(R.color.pro_accent)
        owner.arrowColor = owner.context!!.getColor(R.color.pro_accent)
        owner.pencilColor = owner.context!!.getColor(R.color.grey_900)
        owner.markerColor = owner.context!!.getColor(R.color.highlighter)
        // This runs after the colour fields are assigned, so anything setShapeType reads from them
        // sees the defaults.
        owner.setShapeType(owner.shapeType)
        (owner.binding as FragmentEditImgDrawBinding?)?.run {
            sizeSeekBar.setOnSeekBarChangeListener(
                SeekBarListener2(this, 0, owner)
            )
        }
    }
}
