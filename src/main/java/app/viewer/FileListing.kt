package app.viewer

import app.media2.GalleryUtils
import java.io.File

/** The files in this directory, as GalleryUtils lists them. */
internal fun File.listChildFiles(): List<File> = GalleryUtils.listChildFiles(this)
