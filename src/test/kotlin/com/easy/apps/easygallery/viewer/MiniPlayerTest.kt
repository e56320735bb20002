package com.easy.apps.easygallery.viewer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import app.gallery.ui3.AudioPlayerDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.views.MiniPlayerView
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import renmero.items.Media
import renmero.playback.service.PlaybackService
import java.io.File
import java.nio.ByteBuffer

/** The host's retriever: Robolectric's gives no embedded picture; this one reads it from the file's ID3v2 tag (its APIC frame), as Android does. */
@Implements(MediaMetadataRetriever::class)
class PictureRetriever : ShadowMediaMetadataRetriever() {
    private var path: String? = null

    @Implementation
    override fun setDataSource(path: String) {
        this.path = path
        super.setDataSource(path)
    }

    @Implementation
    fun getEmbeddedPicture(): ByteArray? {
        val tag = File(path ?: return null).readBytes()
        val frame = String(tag, Charsets.ISO_8859_1).indexOf("APIC").takeIf { it >= 0 } ?: return null
        val end = { from: Int -> (from until tag.size).first { tag[it] == 0.toByte() } }
        // the frame's data: text encoding, MIME type, picture type, description, then the picture
        return tag.copyOfRange(end(end(frame + 11) + 2) + 1, frame + 10 + ByteBuffer.wrap(tag, frame + 4, 4).int)
    }
}

/**
 * V3: audio minimised to the mini player on the main screen plays on, and a folder screen opened then shows the mini player too; its close stops playback.
 * The mini player shows the song's cover picture, or the placeholder for a song without one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PictureRetriever::class])
class MiniPlayerTest {
    @Test
    fun theFolderScreenShowsTheMiniPlayerOfThePlayingAudio() {
        val app = RuntimeEnvironment.getApplication()
        val main = Timeline.startWithSongs()
        val (tapped, _, sheet, _) = Timeline.openSong(main)
        // the playing song gets a 5x3 cover picture in its ID3v2 tag
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val apic = byteArrayOf(0) + "image/png".toByteArray() + byteArrayOf(0, 3, 0) + png
        val size = 10 + apic.size
        File(tapped.path).writeBytes("ID3".toByteArray() + byteArrayOf(3, 0, 0) + listOf(21, 14, 7, 0).map { (size shr it and 0x7f).toByte() } +
            "APIC".toByteArray() + ByteBuffer.allocate(4).putInt(apic.size).array() + byteArrayOf(0, 0) + apic + ByteArray(4096))
        val cover = { mini: MiniPlayerView -> (mini.binding.albumArt.drawable as BitmapDrawable).bitmap.let { it.width to it.height } }
        shadowOf(app).nextStoppedService
        (sheet.binding as DialogAudioBinding).minimize.performClick()
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog") == null }
        TestMediaStore.waitUntil { cover(main.findViewById<View>(R.id.miniPlayer) as MiniPlayerView) == 5 to 3 }

        val folder = MainScreens.openFolder(main, "Music")
        val miniPlayer = folder.findViewById<View>(R.id.miniPlayer) as MiniPlayerView
        TestMediaStore.waitUntil { miniPlayer.visibility == View.VISIBLE && miniPlayer.hideHandler != null && cover(miniPlayer) == 5 to 3 }
        // the next song has no picture: the placeholder shows
        miniPlayer.binding.nextButton.performClick()
        TestMediaStore.waitUntil { miniPlayer.binding.trackName.text != tapped.name && shadowOf(miniPlayer.binding.albumArt.drawable).createdFromResId == R.drawable.headphones_item_big }
        miniPlayer.binding.closeButton.performClick()
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        TestMediaStore.waitUntil { miniPlayer.visibility == View.GONE }
    }
}
