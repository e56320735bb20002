package com.easy.apps.easygallery.editor

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.viewer.Timeline
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import renmero.viewtree.walkViewTree

/** The contacts app's provider, as far as the app uses it: contact 7 with raw contact 3, and the data rows written (kept in memory). */
class ContactsStandIn : ContentProvider() {
    val data = mutableListOf<MutableMap<String, Any?>>()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor = when (uri.pathSegments[0]) {
        "contacts" -> MatrixCursor(arrayOf("_id")).apply { if (uri.lastPathSegment == "7") addRow(arrayOf(7L)) }
        "raw_contacts" -> MatrixCursor(arrayOf("_id")).apply { if (args?.firstOrNull() == "7") addRow(arrayOf(3L)) }
        else -> MatrixCursor(arrayOf("_id")).apply {   // "raw_contact_id = N AND mimetype == photo"
            val raw = Regex("raw_contact_id = (\\d+)").find(selection ?: "")?.groupValues?.get(1)
            data.filter { it["raw_contact_id"].toString() == raw && it["mimetype"] == "vnd.android.cursor.item/photo" }.forEach { addRow(arrayOf(it["_id"])) }
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = mutableMapOf<String, Any?>("_id" to (data.size + 1L)); values!!.keySet().forEach { row[it] = values.get(it) }; data.add(row)
        return ContentUris.withAppendedId(uri, data.size.toLong())
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val rows = data.filter { it["_id"].toString() == args?.firstOrNull() }   // "_id = ?"
        rows.forEach { row -> values!!.keySet().forEach { row[it] = values.get(it) } }
        return rows.size
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** E8: the viewer's menu "set as contact photo" opens the editor in its contact mode; its confirm picks a contact, whose photo becomes the image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class ContactPhotoTest {
    @Test
    fun thePickedContactGetsTheImageAsPhoto() {
        // Robolectric's native graphics look up the NIO classes once, from the first thread that needs them; a
        // background thread of the app can't find them (abort "Class not found: java/nio/DoubleBuffer"): look them up here
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(16))
        MainScreens.storage()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val contacts = Robolectric.setupContentProvider(ContactsStandIn::class.java, ContactsContract.AUTHORITY)
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val viewer = Timeline.openImage(main, 1).second
        TestMediaStore.waitUntil { viewer.media != null }
        val opened = Timeline.viewerMenu(viewer, R.id.contact)
        assertEquals("contact_photo", opened.action)

        val editor = Editor.open(opened).get()
        val toolbar = walkViewTree(Editor.home(editor)!!.requireView()).filterIsInstance<Toolbar>().first()
        toolbar.menu.performIdentifierAction(R.id.confirm, 0)
        var pick: ShadowActivity.IntentForResult? = null
        TestMediaStore.waitUntil { pick = shadowOf(editor).nextStartedActivityForResult; pick?.intent?.action == Intent.ACTION_PICK }
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick!!.intent.data)
        // the contacts app answers with the contact the user picked
        shadowOf(editor).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)))

        TestMediaStore.waitUntil { editor.isFinishing }
        val photos = contacts.data.filter { it["raw_contact_id"] == 3 && it["mimetype"] == "vnd.android.cursor.item/photo" }
        assertEquals(1, photos.size)
        val photo = photos[0]["data15"] as ByteArray
        assertEquals(8, BitmapFactory.decodeByteArray(photo, 0, photo.size).width)   // the image (8x6), as a JPEG
        assertEquals(1, photos[0]["is_super_primary"])
    }
}
