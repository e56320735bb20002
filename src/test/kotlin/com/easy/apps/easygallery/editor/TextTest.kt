/*
 * Checks the editor's text tool. The first test adds an overlay, styles it through the config
 * panel's swatches, font list and buttons, and saves it as version 1. The second, on a small
 * screen with a large picture, checks that switching the tool's tabs moves neither the picture nor
 * the overlay frame. It then checks that the black text lands in the saved full-size file where
 * the screen showed it. Both tests reach the ImageFragment through the home screen's text button
 * and find overlays as TextOverlayView children of the text frame. blackBox measures the text on
 * both the screen capture and the saved bitmap.
 */
package com.easy.apps.easygallery.editor

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.edit.ImageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import textoverlay.TextOverlayView

/** E6: add a text overlay, style it (colour, background, font, bold, italic, alignment) and save it into the next version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class TextTest {
    /**
     * The styling is checked on the overlay's config before saving, and the saved pixels are
     * checked after.
     */
    @Test
    fun addStyledTextAndSave() {
        val (file, uri) = Editor.addImage(width = 640, height = 480)
        val editor = Editor.open(Editor.intent(file, uri)).get()
        // The text button on the home screen replaces the container's fragment with the
        // ImageFragment that is waited for next.
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.text).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageFragment)?.view != null }
        val view = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        val frame = view.requireViewById<FrameLayout>(R.id.textFrame)
        view.requireViewById<BottomNavigationView>(R.id.menu).menu.performIdentifierAction(R.id.addText, 0)
        // Adding text is menu-driven, so the test waits until an overlay child actually appears in
        // the frame.
        TestMediaStore.waitUntil { (0 until frame.childCount).any { frame.getChildAt(it) is TextOverlayView } }
        val overlay = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<TextOverlayView>().first()

        view.requireViewById<EditText>(R.id.editText).setText("HELLO")
        val config = view.requireViewById<View>(R.id.textConfig)
        // Colour swatches carry their colour int as their tag, which is how black is picked out.
        val colours = config.requireViewById<View>(R.id.textColorLayout).requireViewById<android.view.ViewGroup>(R.id.colorFrame)
        (0 until colours.childCount).map { colours.getChildAt(it) }.first { it.tag == Color.BLACK }.performClick()
        val backgrounds = config.requireViewById<View>(R.id.bgColorLayout).requireViewById<android.view.ViewGroup>(R.id.colorFrame)
        (0 until backgrounds.childCount).map { backgrounds.getChildAt(it) }.first { it.tag == Color.WHITE }.performClick()
        // a font from the list (the second one), then bold and italic on it
        val fonts = config.requireViewById<android.view.ViewGroup>(R.id.fontFrame)
        // The font list fills in later; at least two entries are needed so that index 1 (the
        // second font) exists.
        TestMediaStore.waitUntil { fonts.childCount > 1 }
        fonts.getChildAt(1).performClick()
        // A font entry's tag is compared with the overlay's font name, proving the click reached
        // the overlay.
        assertEquals(fonts.getChildAt(1).tag, overlay.config.font!!.name)
        config.requireViewById<View>(R.id.boldButton).performClick()
        config.requireViewById<View>(R.id.italicButton).performClick()
        config.requireViewById<View>(R.id.alignLeftButton).performClick()
        assertEquals(Color.BLACK, overlay.config.color)
        assertEquals(Color.WHITE, overlay.config.bgColor)
        // BOLD_ITALIC is BOLD | ITALIC, so both toggles must have taken effect on the chosen font.
        assertEquals(Typeface.BOLD_ITALIC, overlay.config.font!!.style)
        // The left-align button leaves align at 0.
        assertEquals(0, overlay.config.align)

        view.requireViewById<View>(R.id.save).performClick()
        // A current version of 1 means the saved edit has become the next version after the opened
        // image.
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor)
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue(pixels.any { Color.green(it) > 200 })   // the white background of the text; the picture has only red and blue
    }

    /** Black text on a picture larger than the screen: each tab leaves the picture and the texts in place; the saved file has the text where the screen showed it, at its size. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun textSavedWhereShown() {
        // 2400×1600 is wider than the w360dp xhdpi screen (720 px), so the picture is shown scaled
        // down.
        val (width, height) = 2400 to 1600
        val (file, uri) = Editor.addImage(width = width, height = height)
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.text).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageFragment)?.view != null }
        val view = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        val frame = view.requireViewById<FrameLayout>(R.id.textFrame)
        val image = view.requireViewById<View>(R.id.imageView)
        val menu = view.requireViewById<BottomNavigationView>(R.id.menu)
        // The tab is clicked through its view here, as a user would, rather than through the menu
        // API.
        menu.findViewById<View>(R.id.addText).performClick()
        TestMediaStore.waitUntil { (0 until frame.childCount).any { frame.getChildAt(it) is TextOverlayView } }
        view.requireViewById<EditText>(R.id.editText).setText("HELLO")
        val colours = view.requireViewById<View>(R.id.textColorLayout).requireViewById<android.view.ViewGroup>(R.id.colorFrame)
        (0 until colours.childCount).map { colours.getChildAt(it) }.first { it.tag == Color.BLACK }.performClick()
        // Runs the pending main-looper work so layout settles before positions are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        // where the picture and its frame stand, under each tab
        fun place(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.toList() + listOf(v.width, v.height)
        val shown = place(image)
        // The overlay frame must cover exactly the picture's view, or text placed on screen would
        // map to the wrong pixels.
        assertEquals(shown, place(frame))
        // Each tab is visited in turn, and after each one the picture and frame must keep their
        // first place.
        for (tab in listOf(R.id.textBgColor, R.id.textFont, R.id.textFormat, R.id.textColor)) {
            menu.findViewById<View>(tab).performClick()
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            assertEquals(shown, place(image))
            assertEquals(shown, place(frame))
        }

        // the black text's box on the screen, in the picture's pixels (the picture fits the frame, centred)
        val screen = android.graphics.Bitmap.createBitmap(frame.width, frame.height, android.graphics.Bitmap.Config.ARGB_8888)
        frame.draw(android.graphics.Canvas(screen))
        // The scale for fitting the picture inside the frame. For example, in a 720×1000 frame:
        // max(2400/720, 1600/1000) = max(3.33, 1.6) = 3.33.
        val ratio = maxOf(width.toFloat() / frame.width, height.toFloat() / frame.height)
        // The horizontal margin of the centred picture. With the example above, (720 −
        // 2400/3.33)/2 = 0.
        val left = (frame.width - width / ratio) / 2
        // The vertical margin. With the example above, (1000 − 1600/3.33)/2 = 260.
        val top = (frame.height - height / ratio) / 2
        // Each edge of the on-screen black box loses the margin and is multiplied by the ratio,
        // giving picture pixels. For example, a top edge at 300 becomes (300 − 260) × 3.33 ≈ 133.
        val onScreen = blackBox(screen).let { android.graphics.RectF((it.left - left) * ratio, (it.top - top) * ratio, (it.right - left) * ratio, (it.bottom - top) * ratio) }

        view.requireViewById<View>(R.id.save).performClick()
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor)
        // The saved file keeps the full 2400-pixel width, so the text was drawn at picture scale,
        // not screen scale.
        assertEquals(width, saved.width)
        val inFile = blackBox(saved)
        // Two screen pixels scaled to the picture, plus two: with a ratio of 3.33, the slack is
        // about 8.7 picture pixels per edge.
        val slack = 2 * ratio + 2
        for ((was, is_) in listOf(onScreen.left to inFile.left, onScreen.top to inFile.top, onScreen.right to inFile.right, onScreen.bottom to inFile.bottom))
            assertTrue("the text shown at $onScreen is saved at $inFile", Math.abs(was - is_) <= slack)
    }

    /** The box around the black pixels (the picture has only red and blue). */
    private fun blackBox(b: android.graphics.Bitmap): android.graphics.Rect {
        // Rect.union on an empty rect takes the given rect, so the first black pixel starts the
        // box and later ones widen it.
        val box = android.graphics.Rect()
        for (y in 0 until b.height) for (x in 0 until b.width) {
            val c = b.getPixel(x, y)
            // A pixel counts as black when it is nearly opaque and every channel is under 80. This
            // takes in the dark parts of anti-aliased edges, while red or blue picture pixels fail
            // on their high channel.
            if (Color.alpha(c) > 200 && Color.red(c) < 80 && Color.green(c) < 80 && Color.blue(c) < 80) box.union(x, y, x + 1, y + 1)
        }
        // An empty box means no text was found, which fails here rather than in the edge
        // comparisons.
        assertTrue(!box.isEmpty)
        return box
    }
}
