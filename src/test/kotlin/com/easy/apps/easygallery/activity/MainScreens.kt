package com.easy.apps.easygallery.activity

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.gallery.list.MediaListAdapter
import app.gallery.ui4.MediaBaseActivity
import app.gallery2.BaseMediaFragment2
import app.gallery2.FolderSelectionFragment3
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowEnvironment
import renmero.items.Folder
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** Test steps shared by the tests: the program's start as a user makes it, and the ways through its screens. */
object MainScreens {
    /** The device's storage, with the media permissions granted; before any media is added. */
    fun storage() {
        val app = RuntimeEnvironment.getApplication()
        if (app.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) return
        ShadowEnvironment.addExternalDir("external")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
    }

    /** Splash -> MainActivity, with the storage and permissions of [storage]. */
    fun start(): MainActivity {
        storage()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The list of the page [F] of [activity], once the page is shown. */
    inline fun <reified F : Fragment> recycler(activity: FragmentActivity): RecyclerView {
        TestMediaStore.waitUntil { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        val page = activity.supportFragmentManager.fragments.first { it is F }
        return walkViewTree(page.requireView()).filterIsInstance<RecyclerView>().first()
    }

    /** The view of the list's item at [index], laid out on a phone-sized screen and scrolled to. */
    fun itemView(list: RecyclerView, index: Int): View {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        TestMediaStore.waitUntil {
            list.scrollToPosition(index); list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(index) != null
        }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Taps the list's item at [index] as a user does: a tile list drops a tap that comes within its throttle's interval
     * after the last one it let through (a double tap opens one screen), so a second tap comes once that has passed.
     */
    fun tap(list: RecyclerView, index: Int) {
        afterThrottle(throttle(list))
        itemView(list, index).performClick()
    }

    /**
     * Taps [view] as a finger does: down and up at the middle of its part that is on screen, sent to its window, so
     * that the tap goes to what is there (a view without size or out of sight is not tapped; a view that covers it gets the tap).
     */
    fun touch(view: View) {
        val seen = android.graphics.Rect()
        runCatching { TestMediaStore.waitUntil { view.isShown && view.getGlobalVisibleRect(seen) } }
            .onFailure { throw AssertionError("${view.resources.getResourceEntryName(view.id)} is not on screen (${view.width}x${view.height})") }
        tapAt(view.rootView, seen)
    }

    /** Taps [root] at the centre of [place] (screen pixels), whatever stands there now. */
    fun tapAt(root: View, place: android.graphics.Rect) {
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Long-presses the list's item at [index] as a user does: the tile lists' throttle takes long presses too (see [tap]). */
    fun longPress(list: RecyclerView, index: Int) {
        afterThrottle(throttle(list))
        itemView(list, index).performLongClick()
    }

    private fun throttle(list: RecyclerView) =
        (list.adapter as? FolderAdapter)?.listeners ?: (list.adapter as? app.gallery.list.MediaAdapter)?.listeners

    /** Waits until [throttle] (a screen's click throttle) takes a tap again, as a user's next tap comes later. */
    fun afterThrottle(throttle: app.media2.LruCache?) {
        while (throttle != null && System.currentTimeMillis() - throttle.lastClickTime <= throttle.interval) Thread.sleep(20)
    }

    /** From the main screen's folders tab, taps the tile of [name] and builds the screen that it starts. */
    fun openFolder(main: MainActivity, name: String): Activity {
        val list = recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.any { it is Folder && File(it.path).name == name } }
        tap(list, folders.items.indexOfFirst { it is Folder && File(it.path).name == name })
        val next = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Clicks the item [id] of the popup menu shown last (the screens' "more" menus). */
    fun clickPopupItem(id: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = walkViewTree(popup).filterIsInstance<android.widget.ListView>().first()
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        menu.performItemClick(null, position, 0)
    }

    /** The media that a grid shows. */
    fun media(list: RecyclerView): List<Media> = when (val a = list.adapter) {
        is app.gallery.list.MediaListAdapter -> a.items.filterIsInstance<Media>()
        is app.gallery.list.MediaAdapter -> a.items.filterIsInstance<Media>()
        else -> emptyList()
    }

    /** The screen of the folder [name], opened from the main screen's folders tab, and its grid once it shows [count] media. */
    fun folderGrid(main: MainActivity, name: String, count: Int): Pair<MediaBaseActivity, RecyclerView> {
        val folder = openFolder(main, name) as MediaBaseActivity
        val list = recycler<BaseMediaFragment2<*>>(folder)
        TestMediaStore.waitUntil { media(list).size == count }
        return folder to list
    }

    /** Long-presses [file]'s cell in [list] (none: the selection that is open), then taps [id] in [screen]'s selection bar. */
    fun selectionAction(screen: MediaBaseActivity, list: RecyclerView, file: File?, id: Int) {
        val presenter = screen.selectablePlugin
        if (file != null) longPress(list, (list.adapter as MediaListAdapter).items.indexOfFirst { it is Media && it.path == file.path })
        TestMediaStore.waitUntil { presenter.actionMode != null }
        afterThrottle(presenter.thumbnailCache)
        presenter.itemListener.onActionItemClicked(presenter.actionMode!!, presenter.actionMode!!.menu.findItem(id))
    }

    /** The dialog fragment [tag] of [screen], once its dialog shows. */
    fun dialog(screen: FragmentActivity, tag: String): DialogFragment {
        runCatching { TestMediaStore.waitUntil { (screen.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true } }
            .onFailure { throw AssertionError("no $tag; fragments: ${screen.supportFragmentManager.fragments}") }
        return screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** The folder picker that [from] started for a result (copy, move). */
    fun folderPicker(from: Activity): FolderSelectActivity {
        var pick: ShadowActivity.IntentForResult? = null
        TestMediaStore.waitUntil { pick = shadowOf(from).nextStartedActivityForResult; pick?.intent?.component?.className == FolderSelectActivity::class.java.name }
        return Robolectric.buildActivity(FolderSelectActivity::class.java, pick!!.intent).setup().get()
    }

    /** Picks [dest] on the albums page of the folder picker that [from] started, confirms, and hands the result back to [from]. */
    fun pickFolder(from: Activity, dest: File) {
        val picker = folderPicker(from)
        val albums = recycler<FolderSelectionFragment3>(picker)
        val tiles = albums.adapter as FolderAdapter
        runCatching { TestMediaStore.waitUntil { tiles.items.any { it is Folder && it.path == dest.path } } }.onFailure { throw AssertionError("albums: ${tiles.items}") }
        tap(albums, tiles.items.indexOfFirst { it is Folder && it.path == dest.path })
        val confirm = picker.findViewById<View>(R.id.confirmFolder)!!
        TestMediaStore.waitUntil { confirm.isEnabled }
        confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(from).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Answers the name-conflict question of a copy or move with [choice] (R.id.overwrite, saveBoth, skip). */
    fun answerConflict(screen: FragmentActivity, choice: Int) {
        val conflict = dialog(screen, "conflict_strategy")
        (walkViewTree(conflict.dialog!!.window!!.decorView).first { it.id == choice } as RadioButton).performClick()
        (conflict.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The VIEW intent that another app sends for [file], a row of the store's [collection] of the mime [type]. */
    fun viewIntent(collection: Uri, file: File, type: String): Intent {
        val id = RuntimeEnvironment.getApplication().contentResolver.query(collection, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=?", arrayOf(file.path), null)!!.use { it.moveToFirst(); it.getLong(0) }
        return Intent(Intent.ACTION_VIEW).setDataAndType(ContentUris.withAppendedId(collection, id), type)
    }

    /** Builds the opener [opener] on another app's [view] intent and returns the intent it hands on, once it has finished. */
    fun handOn(opener: Class<out Activity>, view: Intent): Intent {
        val activity = Robolectric.buildActivity(opener, view).setup().get()
        TestMediaStore.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        TestMediaStore.waitUntil { activity.isFinishing }
        return next
    }

    /** The device's largest GL texture, which the image cropper asks EGL for (Robolectric has no EGL): as a device answers. */
    fun cropperTextureSize() =
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)

    /** Makes a collection of images named [name] through the main menu's new collection form, with [nameFilter] as its name rule if given. */
    fun createCollection(main: MainActivity, name: String, nameFilter: String? = null) {
        shadowOf(main).clickMenuItem(R.id.create_cluster)
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("create_cluster") as DialogFragment?)?.view != null }
        val form = (main.supportFragmentManager.findFragmentByTag("create_cluster") as DialogFragment).requireView()
        form.findViewById<android.widget.EditText>(R.id.nameEdittext)!!.setText(name)
        form.findViewById<android.widget.CheckBox>(R.id.checkboxImage)!!.isChecked = true
        if (nameFilter != null) form.findViewById<android.widget.EditText>(R.id.nameFilterEditText)!!.setText(nameFilter)
        form.findViewById<View>(R.id.confirm)!!.performClick()
    }

    /** Opens the edit form of the collection that [screen] shows, from its "more" menu; returns the form's view. */
    fun editCollection(screen: FragmentActivity): View {
        screen.findViewById<View>(R.id.more)!!.performClick()
        clickPopupItem(R.id.edit)
        TestMediaStore.waitUntil { (screen.supportFragmentManager.findFragmentByTag("create_cluster") as DialogFragment?)?.view != null }
        return (screen.supportFragmentManager.findFragmentByTag("create_cluster") as DialogFragment).requireView()
    }

    /**
     * The user pulls the list in [page] down until it shows [done]: a pull while a load runs is dropped, and a load
     * that began before the store changed may end after the pull's own, so the user pulls once more.
     */
    fun refreshUntil(page: View, done: () -> Boolean) {
        val swipe = renmero.viewtree.walkViewTree(page).filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().first()
        // its swipe-refresh listener runs (Robolectric does not drag)
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        var pulled = 0L
        TestMediaStore.waitUntil {
            if (System.currentTimeMillis() - pulled > 2000) {
                (listener.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
                pulled = System.currentTimeMillis()
            }
            done()
        }
    }

    /** Taps [keys] on a PIN pad dialog, one at a time. */
    fun type(dialog: DialogFragment, vararg keys: Int) = keys.forEach {
        dialog.requireView().findViewById<View>(it)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The dialog [D] shown by [activity] or one of its fragments, if any. */
    inline fun <reified D : DialogFragment> shown(activity: FragmentActivity): D? =
        (activity.supportFragmentManager.fragments + activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<D>().firstOrNull { it.view != null && it.isAdded }

    /** Sets the PIN 1234 (typed twice) on the PIN pad that [activity] shows. */
    fun setPin(activity: FragmentActivity) {
        TestMediaStore.waitUntil { shown<app.zalranix.PasswordKeysDialog>(activity) != null }
        val pin = shown<app.zalranix.PasswordKeysDialog>(activity)!!
        type(pin, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.confirm)
        type(pin, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.confirm)
    }

    /** On the PIN pad that [screen] asks with, a wrong PIN (9999) is refused and the pad stays; 1234 closes it. */
    fun unlockRefusingAWrongPin(screen: FragmentActivity) {
        TestMediaStore.waitUntil { shown<app.zalranix.PasswordKeysDialog>(screen) != null }
        val ask = shown<app.zalranix.PasswordKeysDialog>(screen)!!
        type(ask, R.id.key9, R.id.key9, R.id.key9, R.id.key9, R.id.confirm)
        TestMediaStore.waitUntil { ask.enteredPin.isEmpty() }
        org.junit.Assert.assertTrue(ask.isAdded)
        type(ask, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.confirm)
        TestMediaStore.waitUntil { !ask.isAdded }
    }
}
