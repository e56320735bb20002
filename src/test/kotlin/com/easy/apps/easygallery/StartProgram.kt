package com.easy.apps.easygallery

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renmero.viewtree.walkViewTree
import java.io.File

/**
 * The program's start (README): the launcher activity `Splash` under Robolectric, then the screen that
 * it opens; prints the text that the screen shows and saves a picture of it to target/start.png.
 * Run by `mvn test -Dtest=StartProgram`; left out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        // The app's all-files check reads the primary external storage, which Robolectric leaves unset.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val splash = try {
            Class.forName("com.easy.apps.easygallery.activity.Splash")
        } catch (e: ClassNotFoundException) {
            println("START: Splash is not yet in the build (see left-out.txt and the README)")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val first = Robolectric.buildActivity(splash as Class<Activity>).setup().get()
        val next = shadowOf(first).nextStartedActivity
        val shown = if (next == null) first
            else Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        val root = shown.window.decorView
        println("START: ${shown.javaClass.name} shows:")
        walkViewTree(root).filter { it is TextView && it.visibility == View.VISIBLE }
            .forEach { println("  " + (it as TextView).text) }
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: picture saved to target/start.png")
    }
}
