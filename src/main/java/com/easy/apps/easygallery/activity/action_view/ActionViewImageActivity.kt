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
import imageviewer.ViewerBuilderData
import dalmevex.MediaOpener
import viewerdialog.ViewerDialog
import viewerres.ViewerStrings

@AndroidEntryPoint
class ActionViewImageActivity : MediaViewActivity<ActivityActionViewImageBinding?>(
    ActivityActionViewImageBinding::class.java) {

    override fun showMedia(mediaList: List<Media>?, media: Media) {
        MediaOpener(this, null, mediaList).addItem(media)
    }

    override fun onUriResolved(contentUri: Uri?, cursor: Cursor) {
        val controlActionView = ControlImageActionViewBinding.inflate(layoutInflater)
        controlActionView.fav.setVisibility(View.GONE)
        // The favourite button is hidden and the "more" button becomes a share action for the
        // viewed uri.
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
        // The margin box takes the status bar height so the controls sit below the status bar.
        val height: Int = GalleryUtils.getStatusBarHeight(this)
        val layoutParams = controlActionView.marginBox.layoutParams
        layoutParams.height = height
        controlActionView.marginBox.layoutParams = layoutParams
        // getColumnIndexOrThrow throws if the cursor lacks the column; a null name falls back to
        // "Image".
        val nameIndex = cursor.getColumnIndexOrThrow("_display_name")
        val title: String =
            (if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)) ?: "Image"
        controlActionView.title.text = title
        val sizeIndex = cursor.getColumnIndexOrThrow("_size")
        // A null size maps to -1, which shows "Size not known". A size of 0 is still formatted.
        val size = (if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex)) ?: -1L
        controlActionView.objectsInfo.text =
            if (size >= 0L) FileSize(size).decimals(2).format(true) else "Size not known"

        val imageList = listOf(contentUri)
        val builderData = ViewerBuilderData(imageList, ImageViewLoader(this))
        builderData.isViewVisible = false
        builderData.backgroundColor = getColor(R.color.bg_main)
        builderData.controlView = controlActionView.root
        builderData.imageLoader = ImageViewLoader(this)
        val viewerDialog = ViewerDialog(this, builderData)
        // The dialog opens only when the list has an entry; otherwise a warning is logged and no
        // viewer is shown.
        if (imageList.isNotEmpty()) {
            viewerDialog.animateOpen = true
            (viewerDialog.dialog as AlertDialog).show()
        } else {
            Log.w(getString(ViewerStrings.library_name), "Images list cannot be empty! Viewer ignored.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GalleryUtils.logEvent("open_action_view_image")
    }
}
