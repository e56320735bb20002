/*
 * Checks the "lock" action on the favourites collection's tile: the PIN set through the dialog is
 * stored under the collection's node in SecurePreferences. Opening the collection's screen
 * afterwards demands the PIN, where a wrong one is refused and the right one leaves the screen
 * open.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import app.gallery.list.MediaAdapter
import app.page.ClusterPageFragment
import app.secure.prefs.SecurePreferences
import app.zalranix.PasswordKeysDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ClusterActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Cluster

/** F3: "lock" in a collection's tile menu takes a PIN twice; the collection's screen then asks for it, and a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class CollectionLockTest {
    @Test
    fun aLockedCollectionAsksForItsPin() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        // The favourites tile is used, so no custom collection needs creating first.
        TestMediaStore.waitUntil { clusters.items.any { it is Cluster.Fav } }
        val fav = clusters.items.first { it is Cluster.Fav } as Cluster
        MainScreens.longPress(list, clusters.items.indexOf(fav))
        MainScreens.clickPopupItem(R.id.lock)
        MainScreens.setPin(main)
        // A stored node for the collection shows that the PIN was saved.
        TestMediaStore.waitUntil { SecurePreferences.hasNode(fav.node()) }
        // The check against "1234" shows that this is the PIN setPin enters.
        assertTrue(SecurePreferences.verifyPassword(fav.node(), "1234"))

        // The index is looked up again from the current items.
        MainScreens.tap(list, clusters.items.indexOfFirst { it is Cluster.Fav })
        // The collection screen is built from the intent the tap started.
        val screen = Robolectric.buildActivity(ClusterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        MainScreens.unlockRefusingAWrongPin(screen)
        // The screen staying open shows the correct PIN was accepted after the wrong one.
        assertTrue(!screen.isFinishing)
    }
}
