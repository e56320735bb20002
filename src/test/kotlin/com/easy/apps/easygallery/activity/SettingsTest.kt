/*
 * Exercises the settings screen end to end, along with its backup round trip. The first test opens
 * SettingsActivity from the intent the main menu starts. It flips each switch and checks that the
 * stored preference changed, picks popup choices and reads them back, sets forced media types,
 * clears the cache and swaps the launcher icon. The second test exports the settings to a file in
 * the public Documents folder and changes a value. It then answers the import's activity request
 * with that file and waits for the old value to return. Every check builds a fresh PrefSettings
 * after the action.
 */
package com.easy.apps.easygallery.activity

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.View
import app.backup.ConflictResolution
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import renmero.items.Media
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.prefs.PrefSettings

/** A1: the settings screen, opened from the main menu, saves its switches and swaps the launcher icon. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun switchesAreSavedAndTheIconSwaps() {
        val app = RuntimeEnvironment.getApplication()
        val main = MainScreens.start()
        shadowOf(main).clickMenuItem(R.id.settings)
        // The intent recorded from the menu click is used to build the settings activity, so the
        // test covers how main opens it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val switches = mapOf<Int, (PrefSettings) -> Boolean>(
            R.id.isShowMediaPanel to { it.isShowMediaTypePanel }, R.id.isMixType to { it.isMixTypes },
            R.id.isRememberType to { it.isRememberType }, R.id.isUseEmbeddedPlayer to { it.isUseEmbeddedPlayer },
            R.id.isMoveToTrash to { it.isUseRecycleBin }, R.id.isFullBrightness to { it.isFullBrightness },
        )
        for ((id, value) in switches) {
            val before = value(PrefSettings(app))
            settings.findViewById<View>(id)!!.performClick()
            // Only a change is required, not a direction, so each switch passes from either
            // starting value; the resource entry name labels which switch failed.
            assertNotEquals("switch ${app.resources.getResourceEntryName(id)}", before, value(PrefSettings(app)))
        }

        // the popups' choices: language, conflict strategy, launch page, image and video orientation
        fun choose(row: Int, item: Int) { settings.findViewById<View>(row)!!.performClick(); MainScreens.clickPopupItem(item) }
        choose(R.id.lang, R.id.rus)
        assertEquals(app.getString(R.string.russian), PrefSettings(app).language)
        choose(R.id.selectConflictStrategy, R.id.saveBoth)
        assertEquals(ConflictResolution.SaveBoth, PrefSettings(app).conflictStrategy)
        choose(R.id.launchPage, R.id.collections)
        assertEquals(2, PrefSettings(app).launchPage)
        choose(R.id.orientationImage, R.id.orientation_landscape)
        // Both orientations are set before either is read, so the image check also shows that the
        // video choice left it unchanged.
        choose(R.id.orientation, R.id.orientation_portrait)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, PrefSettings(app).imageOrientation)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, PrefSettings(app).videoOrientation)

        // the forced media types: the popup's boxes, saved when it closes, turn the media-type panel (switched on again here) off
        settings.findViewById<View>(R.id.isShowMediaPanel)!!.performClick()
        // The loop above flipped this switch once; the click here must leave it on, so the false
        // read later comes from the forced-type popup.
        assertEquals(true, PrefSettings(app).isShowMediaTypePanel)
        settings.findViewById<View>(R.id.selectTypesForced)!!.performClick()
        val types = shadowOf(app).latestPopupWindow
        types.contentView.findViewById<android.widget.CheckBox>(R.id.images)!!.isChecked = true
        types.contentView.findViewById<android.widget.CheckBox>(R.id.audios)!!.isChecked = true
        types.contentView.findViewById<android.widget.CheckBox>(R.id.videos)!!.isChecked = false
        types.dismiss()
        assertEquals(listOf(Media.Type.IMAGE, Media.Type.AUDIO), PrefSettings(app).forceSelectedTypes)
        assertEquals(false, PrefSettings(app).isShowMediaTypePanel)

        // clear cache empties the app's cache folder
        java.io.File(app.cacheDir, "thumb.bin").writeBytes(ByteArray(64))
        settings.findViewById<View>(R.id.clearCache)!!.performClick()
        // Polled rather than checked at once, so a clear that finishes later still passes.
        com.easy.apps.easygallery.TestMediaStore.waitUntil { !java.io.File(app.cacheDir, "thumb.bin").exists() }

        // the old launcher icon: the alias is enabled and the first launcher entry disabled
        settings.findViewById<View>(R.id.oldIcon)!!.performClick()
        val pm = app.packageManager
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            pm.getComponentEnabledSetting(ComponentName(app, "com.easy.apps.easygallery.activity.SplashAlias")))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            pm.getComponentEnabledSetting(ComponentName(app, Splash::class.java)))
    }
}

/** A2: the settings are exported to a backup file and imported back from it. */
@RunWith(RobolectricTestRunner::class)
class SettingsBackupTest {
    @Test
    fun exportThenImportRestoresTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // MainScreens.start runs after the settings activity is built but before its setup.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).also { MainScreens.start() }.setup().get()
        PrefSettings(app).isMixTypes = true
        settings.findViewById<View>(R.id.exportBtn)!!.performClick()
        val folder = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS), "Easy Gallery Backup")
        com.easy.apps.easygallery.TestMediaStore.waitUntil { folder.listFiles()?.any { it.length() > 0 } == true }

        // Setting the value back to false makes the import visible: only restoring the exported
        // true ends the wait below.
        PrefSettings(app).isMixTypes = false
        settings.findViewById<View>(R.id.importBtn)!!.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult
        // The import's pending request is answered with the file URI of the first file in the
        // backup folder.
        shadowOf(settings).receiveResult(request.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(folder.listFiles()!!.first())))
        com.easy.apps.easygallery.TestMediaStore.waitUntil { PrefSettings(app).isMixTypes }
    }
}
