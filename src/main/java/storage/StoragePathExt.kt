/*
 * Kotlin shorthands that pass paths to StorageHelper and PathUtils; SdCardPath gives an empty
 * string when getSdCardPath returns null.
 */
package storage

import app.storage2.PathUtils
import app.storage2.StorageHelper
import app.storage2.getSdCardPath

val String.isExtSdPath: Boolean
    get() = StorageHelper.isExtSdPath(this)

val String.directoryName: String
    get() = PathUtils.getFilenameFromPath(this)

fun getInternalStoragePath(): String = StorageHelper.getInternalStoragePath()

val SdCardPath: String
    get() = getSdCardPath() ?: ""
