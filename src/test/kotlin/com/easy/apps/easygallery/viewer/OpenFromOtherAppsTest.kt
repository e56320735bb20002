/*
 * Checks the path of a VIEW intent for one of two images in Download: the package manager resolves
 * it, addressed to the app, to its image opener; MainScreens.handOn passes it to that opener and
 * returns the intent the opener starts, which must name ImageActivity; the viewer built from that
 * intent must end on the sent image, with both images in its list.
 */
package com.easy.apps.easygallery.viewer

import android.provider.MediaStore
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V4: another app's VIEW intent with an image's content URI opens the image viewer on it and closes. */
@RunWith(RobolectricTestRunner::class)
class OpenFromOtherAppsTest {
    @Test
    fun viewIntentWithAnImageOpensTheViewer() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        val image = TestMediaStore.addImage("Download", "sent.png")
        // A second image in the same folder, so a list size of 2 shows the viewer loaded the
        // folder and not the sent image alone.
        TestMediaStore.addImage("Download", "other.png")
        val view = MainScreens.viewIntent(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image, "image/png")
        // the intent reaches the app's image opener
        assertEquals(ActionViewImageActivity::class.java.name, app.packageManager.resolveActivity(view.setPackage(app.packageName), 0)!!.activityInfo.name)

        val open = MainScreens.handOn(ActionViewImageActivity::class.java, view)
        assertEquals(ImageActivity::class.java.name, open.component!!.className)
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, open).setup().get()
        // Polled, because the viewer fills its media and list after setup has returned.
        TestMediaStore.waitUntil { viewer.media?.path == image.path && viewer.mediaList.items.size == 2 }
    }
}
