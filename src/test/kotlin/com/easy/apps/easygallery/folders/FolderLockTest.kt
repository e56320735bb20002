/*
 * Takes a folder through locking and unlocking with a PIN. The tile menu's lock shows a disclaimer
 * and then the PIN entry; afterwards the secure preferences hold a node for the folder that
 * accepts "1234" and rejects "9999". Opening the folder then asks for the PIN. Using the lock
 * entry again asks for the PIN once more and removes the node. Each stage relies on the lock state
 * left by the one before, so the order must stay.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.gallery.list.FolderAdapter
import app.gallery.ui3.FolderMenuDialog
import app.page.FolderListFragment
import app.secure.prefs.SecurePreferences
import app.zalranix.PasswordKeysDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.FolderActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder

/** F6: "lock" in the folder tile menu shows the disclaimer, then takes a PIN twice; the PIN is stored for the folder. */
@RunWith(RobolectricTestRunner::class)
class FolderLockTest {
    @Test
    fun lockingAFolderStoresItsPin() {
        MainScreens.storage()
        val camera = TestMediaStore.addImage("DCIM/Camera", "a.png").parentFile!!
        val main = MainScreens.start()
        val list = MainScreens.recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        // One image gives one folder tile, so position 0 is that folder.
        TestMediaStore.waitUntil { folders.items.size == 1 }
        val folder = folders.items[0] as Folder
        MainScreens.longPress(list, 0)
        TestMediaStore.waitUntil { MainScreens.shown<FolderMenuDialog>(main) != null }
        MainScreens.shown<FolderMenuDialog>(main)!!.requireView().findViewById<View>(R.id.lock)!!.performClick()

        // The wait ends only when the tagged disclaimer's dialog is showing, so its positive
        // button exists to click.
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("disclaimer")?.let { (it as DialogFragment).dialog?.isShowing } == true }
        ((main.supportFragmentManager.findFragmentByTag("disclaimer") as DialogFragment).dialog as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        MainScreens.setPin(main)
        // The node appears asynchronously after the PIN is set, hence the wait before verifying
        // "1234".
        TestMediaStore.waitUntil { SecurePreferences.hasNode(folder.node()) }
        assertTrue(SecurePreferences.verifyPassword(folder.node(), "1234"))
        assertTrue(!SecurePreferences.verifyPassword(folder.node(), "9999"))
        // The folder item's path is the Camera directory of the added image, so the stored node
        // belongs to that folder.
        assertEquals(camera.path, folder.path)

        // entering the folder asks for the PIN: a wrong one is refused, the right one shows the folder
        MainScreens.tap(list, 0)
        // Robolectric only records the intent, so the folder activity is built from it.
        val screen = org.robolectric.Robolectric.buildActivity(FolderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        MainScreens.unlockRefusingAWrongPin(screen)
        val root = screen.findViewById<View>(R.id.fragmentBox)!!.rootView
        // After the right PIN, the root's first child must be visible, which is taken as the
        // folder being shown.
        assertEquals(View.VISIBLE, (root as android.view.ViewGroup).getChildAt(0).visibility)

        // "unlock" in the tile menu removes the PIN once it is given
        MainScreens.longPress(list, 0)
        TestMediaStore.waitUntil { MainScreens.shown<FolderMenuDialog>(main) != null }
        MainScreens.shown<FolderMenuDialog>(main)!!.requireView().findViewById<View>(R.id.lock)!!.performClick()
        TestMediaStore.waitUntil { MainScreens.shown<PasswordKeysDialog>(main) != null }
        // the back key's press alone leaves the PIN sheet open: only its release closes it
        val pin = MainScreens.shown<PasswordKeysDialog>(main)!!
        // Only the ACTION_DOWN half of the back key is sent; the sheet must still be showing
        // afterwards.
        pin.dialog!!.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        assertTrue(pin.dialog!!.isShowing)
        // Keys 1, 2, 3, 4 and confirm enter the stored PIN, after which the folder's node must
        // disappear.
        MainScreens.type(MainScreens.shown<PasswordKeysDialog>(main)!!, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.confirm)
        TestMediaStore.waitUntil { !SecurePreferences.hasNode(folder.node()) }
    }
}
