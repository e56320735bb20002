/*
 * Shows one image received by content URI in a full-screen viewer, with an overlay bar for its
 * name, size, sharing and closing. When the inherited viewer flow resolves the URI, onUriResolved
 * reads the name and size from the cursor's current row, builds the overlay and opens the viewer
 * over a one-item list. showMedia instead hands a media list and its chosen item to MediaOpener.
 */
package com.easy.apps.easygallery.activity.action_view

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog

import renmero.items.Media

import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.ActivityActionViewImageBinding
import com.easy.apps.easygallerypro.databinding.ControlImageActionViewBinding

import app.media2.FileSize
import app.media2.GalleryUtils

import app.viewer.MediaViewActivity
import app.viewer.ImageViewLoader
import dagger.hilt.android.AndroidEntryPoint
import com.stfalcon.imageviewer.StfalconImageViewer
import dalmevex.MediaOpener
import com.stfalcon.imageviewer.loader.ImageLoader

@AndroidEntryPoint
class ActionViewImageActivity : MediaViewActivity(
    ActivityActionViewImageBinding::class.java), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's activity part, as the other viewers hold it: the component, and member injection
    // (androidx.appcompat.app.h kind 13) once the context is there
    @JvmField var injected = false
    private val componentManager by lazy { dagger.hilt.android.internal.managers.ActivityComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    init {
        addOnContextAvailableListener(androidx.appcompat.app.h(this, 13))
    }

    override fun showMedia(mediaList: List<Media>, media: Media) {
        MediaOpener(this, null, mediaList, null, 0x10).addItem(media) // the image form, default intent configuration
    }

    override fun onUriResolved(contentUri: Uri, cursor: Cursor) {
        val controlActionView = ControlImageActionViewBinding.inflate(layoutInflater)
        controlActionView.fav.setVisibility(View.GONE)
        controlActionView.more.setImageResource(R.drawable.ic_share)
        controlActionView.more.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, contentUri),
                    null
                )
            )
        }
        controlActionView.home.setOnClickListener { finish() }
        // The spacer takes the status bar's height so the overlay's controls sit below the status
        // bar.
        val height: Int = GalleryUtils.getStatusBarHeight(this)
        val layoutParams = controlActionView.marginBox.layoutParams
        layoutParams.height = height
        controlActionView.marginBox.layoutParams = layoutParams
        // getColumnIndexOrThrow throws if the cursor has no such column; a null name falls back to
        // "Image".
        val nameIndex = cursor.getColumnIndexOrThrow("_display_name")
        val title: String =
            (if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)) ?: "Image"
        controlActionView.title.text = title
        val sizeIndex = cursor.getColumnIndexOrThrow("_size")
        // A null size becomes -1, which selects "Size not known"; a known size, say 2048, goes
        // through FileSize with two decimals.
        val size = (if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex)) ?: -1L
        controlActionView.objectsInfo.text =
            if (size >= 0L) FileSize(size).toByteSize(2).toFormattedString(true) else "Size not known"

        // The one-element list makes the viewer show only this image, loaded by ImageViewLoader.
        val imageList = listOf(contentUri)
        // The viewer opens only when the list has an entry; otherwise a warning is logged and no
        // viewer is shown.
        StfalconImageViewer.Builder<Any?>(this, imageList, ImageViewLoader(this) as ImageLoader<Any?>)
            .withBackgroundColor(getColor(R.color.bg_main))
            .withOverlayView(controlActionView.root)
            .show(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is logged only after the base class has finished its own creation steps.
        GalleryUtils.logAnalyticsEvent("open_action_view_image")
    }

    companion object {
        @JvmField
        val defaultFlags: Int = 0
    }
}
