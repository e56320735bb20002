package com.easy.apps.easygallery.actions

import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui4.MediaBaseActivity
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.file_transfers.CopyService
import java.io.File

/**
 * M2 in the background: the copy's progress dialog sends the copy to the background, where CopyService shows
 * it in a notification while the files arrive and stops at its end; a second copy sent there is stopped by the
 * notification's Cancel.
 */
@RunWith(RobolectricTestRunner::class)
class CopyBackgroundTest {
    @Test
    fun copyInTheBackgroundShowsCopyServiceNotificationWhoseCancelStopsIt() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        // a small PNG, then padding, so that each file takes many progress steps to copy
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val sources = (1..3).map { n ->
            TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Trips", "p$n.png", "image/png") { it.write(png); it.write(ByteArray(4 shl 20)) }
        }
        val dest = TestMediaStore.addImage("Pictures/Dest", "x.png").parentFile!!
        val dest2 = TestMediaStore.addImage("Pictures/Dest2", "y.png").parentFile!!
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 3)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // the copy's progress dialog goes to the background: CopyService posts the copy's notification, the files arrive, it stops
        val service = copyAllInBackground(folder, list, dest)
        TestMediaStore.waitUntil { notifications.getNotification(1) != null }
        assertEquals(app.getString(R.string.copying), notifications.getNotification(1).extras.getString(android.app.Notification.EXTRA_TITLE))
        TestMediaStore.waitUntil { shadowOf(service.get()).isStoppedBySelf }
        for (source in sources) assertEquals(true, TestMediaStore.isCopyOf(File(dest, source.name), source))
        service.destroy()

        // a second copy in the background: the notification's Cancel stops it before all has arrived
        val service2 = copyAllInBackground(folder, list, dest2)
        val copy = folder.storageBinder!!.flowController!!.progressJob!!
        val cancel = shadowOf(service2.get()).lastForegroundNotification.actions.first { it.title == app.getString(R.string.cancel) }
        cancel.actionIntent.send()
        stepUntil { shadowOf(service2.get()).isStoppedBySelf }
        TestMediaStore.waitUntil { copy.isCancelled && copy.isCompleted && folder.storageBinder!!.flowController == null }
        assertTrue(sources.count { TestMediaStore.isCopyOf(File(dest2, it.name), it) } < sources.size)
    }

    /** Runs the main thread's tasks one at a time until [done]: the copy waits for the main thread at each step, so it moves on by a step at a time. */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (looper.nextScheduledTaskTime != java.time.Duration.ZERO) looper.runOneTask() else Thread.sleep(2)
        }
    }

    /** Selects all of the folder, copies it to [dest] (picked in FolderSelectActivity) and sends the copy to the background; Android creates the service that this starts. */
    private fun copyAllInBackground(folder: MediaBaseActivity, list: RecyclerView, dest: File): org.robolectric.android.controller.ServiceController<CopyService> {
        MainScreens.selectionAction(folder, list, File(MainScreens.media(list).first().path), R.id.selectAll)
        val mode = folder.selectablePlugin.actionMode!!
        TestMediaStore.waitUntil { mode.subtitle?.toString()?.startsWith("3 / 3") == true }
        MainScreens.selectionAction(folder, list, null, R.id.copy)
        // from the picked folder on, the copy goes on a step at a time, so that it is still running when it goes to the background
        MainScreens.pickFolder(folder, dest)

        stepUntil { (folder.supportFragmentManager.findFragmentByTag("progress_line") as? DialogFragment)?.dialog?.isShowing == true }
        val progress = (folder.supportFragmentManager.findFragmentByTag("progress_line") as DialogFragment).dialog as AlertDialog
        progress.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        stepUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(CopyService::class.java.name, started.component!!.className)
        return Robolectric.buildService(CopyService::class.java, started).create().startCommand(0, 1)
    }
}
