package com.easy.apps.easygallery.activity

import android.os.Environment
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renmero.prefs.PrefApp
import java.io.File

/** S4: the main menu's items open their dialogs and screens and do what they say. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @Test
    fun mainMenuItems() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val fragments = main.supportFragmentManager
        fun open(item: Int, tag: String): DialogFragment {
            shadowOf(main).clickMenuItem(item)
            TestMediaStore.waitUntil { (fragments.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
            return fragments.findFragmentByTag(tag) as DialogFragment
        }
        for ((item, tag) in listOf(R.id.sort to "sorting", R.id.group to "group_settings", R.id.appearance to "appearance",
            R.id.create_cluster to "create_cluster", R.id.folderFilter to "select_folders")) {
            open(item, tag).dismissNow()
        }

        shadowOf(main).clickMenuItem(R.id.search)
        assertTrue(main.searchMenuPlugin.actionMode != null)
        main.searchMenuPlugin.actionMode!!.finish()

        // a new folder in Pictures; a blank name is refused with the invalid-name message and the dialog stays
        val newFolder = open(R.id.create_folder, "new_folder")
        val toasts = ShadowToast.shownToastCount()
        newFolder.dialog!!.findViewById<EditText>(R.id.editText)!!.setText("")
        newFolder.dialog!!.findViewById<android.view.View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { ShadowToast.shownToastCount() > toasts && newFolder.dialog!!.findViewById<android.view.View>(R.id.positive)!!.isEnabled }
        assertEquals(main.getString(R.string.filename_invalid_characters), ShadowToast.getTextOfLatestToast())
        assertTrue(newFolder.dialog!!.isShowing)
        newFolder.dialog!!.findViewById<EditText>(R.id.editText)!!.setText("Holidays")
        newFolder.dialog!!.findViewById<android.view.View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Holidays").isDirectory }

        // show hidden collections and excluded folders switch their setting
        val prefApp = PrefApp(RuntimeEnvironment.getApplication())
        val hiddenCollections = prefApp.isVisibleHidedCollections
        shadowOf(main).clickMenuItem(R.id.showHidedCollection)
        assertNotEquals(hiddenCollections, prefApp.isVisibleHidedCollections)
        val excluded = prefApp.temporarilyShowExcluded
        shadowOf(main).clickMenuItem(R.id.temporarilyShowExcluded)
        assertNotEquals(excluded, prefApp.temporarilyShowExcluded)

        shadowOf(main).clickMenuItem(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
