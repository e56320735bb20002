/*
 * Maps between file paths, content URIs and MediaStore rows, and guesses the removable SD card
 * root. Path-to-URI lookups try a document-tree lookup for OTG paths, then a MediaStore id match
 * on the `_data` column, then a FileProvider URI. URI-to-path lookups branch on the document
 * provider authority and finally read `_data` from the URI itself. Inserted rows are written with
 * IS_PENDING set and then cleared on Android Q and above. The SD card root is computed on the
 * first call and kept in a file-level variable for every later call.
 */
package app.storage2

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import renmero.items.Media
import app.gallery.AppContext
import database.CursorUtils.getLongOrNull
import database.CursorUtils.getStringValue
import app.media2.AppPrefs
import app.media2.GalleryUtils
import app.media2.MediaUris
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * Android数据库操作同步操作
 */

fun Context.getUriForPath(
    path: String
): Uri? {
    var uri: Uri?
    if (StorageHelper.isOtgPath(this, path)) {
        uri = StorageHelper.findDocumentFile(this, path)?.uri
    } else {
        val fileUri = path.toUri()
        uri = fileUri
        // Content URIs come back unchanged; any other string is treated as a file path.
        if (fileUri.scheme != "content") {
            val fileUriPath = if (fileUri.toString().startsWith("/")) {
                fileUri.toString()
            } else {
                fileUri.path!!
            }
            val file = File(fileUriPath)
            // Media files are matched in their type's collection; every other file is matched in
            // the Files table.
            uri = if (ApplicationResolver.isMediaFile(file)) {
                getMediaUriForPath(file.absolutePath)
            } else {
                findMediaIdUri(
                    MediaStore.Files.getContentUri("external"),
                    file.absolutePath
                )
            }
            // With no MediaStore row, the result is a FileProvider URI under the authority
            // packageName + ".provider".
            if (uri == null) {
                uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    file
                )
            }
        }
    }
    return uri
}

fun Context.getPrefs() = AppPrefs(this)

fun Context.insertMediaRecord(path: String, type: Media.Type, dateTaken: Long, dateModified: Long) {
    // Any failure is swallowed, so the caller cannot tell whether a row was written.
    runCatching {
        val mimeType = PathUtils.getMimeTypeFromPath(path)
        val uri = MediaUris.getContentUri(type, StorageHelper.isExtSdPath(path))
        val values = ContentValues()
        when(type) {
            Media.Type.IMAGE -> {
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken)
            }

            Media.Type.VIDEO -> {
                values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateTaken)
            }

            Media.Type.AUDIO -> {
                // The Audio DATE_TAKEN column is only written from Android Q on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    values.put(MediaStore.Audio.AudioColumns.DATE_TAKEN, dateTaken)
            }
        }
        // The row is inserted as pending and flipped to 0 after the insert, so it only becomes
        // visible once complete.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            values.put(MediaStore.Files.FileColumns.IS_PENDING, 1)
        // DATE_ADDED is given the same value as dateTaken.
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateTaken)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateModified)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, PathUtils.getFilenameFromPath(path))
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.DATA, path)
        // A null insert result ends the function without clearing the pending flag.
        val u = contentResolver.insert(uri, values) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                values.clear()
                values.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                contentResolver.update(u, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

@WorkerThread
fun Context.queryDataColumn(con: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    try {
        cursor = contentResolver.query(con, arrayOf(MediaStore.Files.FileColumns.DATA), selection, selectionArgs, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if(cursor == null) return null
    return try {
        cursor.use {
            if (!it.moveToFirst()) return@use null
            val idx = getStringValue(it, MediaStore.Files.FileColumns.DATA)
            val idxV = idx
            if (idxV != "null") idxV else null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Matches `_data` exactly and appends the first row's `_id` to the collection URI, e.g. id 42
 * gives "<curi>/42"; any exception gives null.
 */
fun Context.findMediaIdUri(curi: Uri, path: String): Uri? {
    try {
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val selection = MediaStore.MediaColumns.DATA + "= ?"
        val selectionArgs = arrayOf(path)
        contentResolver.query(
            curi,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val id = cursor.getInt(columnIndex)
                return Uri.withAppendedPath(curi, id.toString())
            }
        }
    } catch (e: Exception) {
    }
    return null
}

fun Context.getMediaUriForPath(
    path: String
): Uri? {
    // The collection is chosen by StorageHelper.getMediaContentUri from the path.
    return findMediaIdUri(StorageHelper.getMediaContentUri(path), path)
}

/**
 * Gives Java callers a plain static function with a name distinct from the extension.
 */
@JvmName("mediaUriForPath")
fun getMediaUriForPath(context: Context, path: String): Uri? = context.getMediaUriForPath(path)

fun Context.getMediaId(path: String): Long {
    // -111 is the result whenever no id is found.
    var id = -111L
    StorageHelper.getMediaContentUri(path).let { curi ->
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        runCatching {
            val selection = MediaStore.MediaColumns.DATA + "= ?"
            val selectionArgs = arrayOf(path)
            contentResolver.query(curi, projection, selection, selectionArgs, null)?.use { cursor ->
                if(cursor.moveToFirst()) {
                    // These returns are non-local: they leave getMediaId itself, since runCatching
                    // and use are inline; a null `_id` also yields -111.
                    id = getLongOrNull(cursor, MediaStore.MediaColumns._ID) ?: return id
                    return id
                }
            }
        }

        // 尝试在回收站中查询ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The trash lookup passes a query Bundle with a raw SQL selection, which needs Android
            // R. Once a cursor comes back, this branch returns at once, giving -111 when it has no
            // rows.
            runCatching {
                contentResolver.query(
                    curi,
                    projection,
                    bundleOf(
                        "android:query-arg-match-trashed" to 3,
                        ContentResolver.QUERY_ARG_SQL_SELECTION to "_data = ?",
                        ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to arrayOf(path)
                    ), null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        id = getLongOrNull(cursor, MediaStore.MediaColumns._ID) ?: return id
                        return id
                    } else {
                        return id
                    }
                }
            }
        }
    }
    return id
}

fun Context.getMimeType(uri: Uri): String {
    val path = uri.path
    // The MIME type is guessed from the path extension first.
    var mimeType =
        if (path != null)
            PathUtils.getMimeTypeFromPath(path)
        else
            ""
    if (mimeType.isBlank()) {
        try {
            // The resolver is only asked when the extension gives nothing; a null answer becomes
            // "".
            mimeType = contentResolver.getType(uri) ?: ""
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    return mimeType
}

fun Context.getOtgRealPath(): String {
    // Returns "" when the preference was never set.
    return getPrefs().prefs.getString("otg_real_path_2", "")!!
}

fun Context.getFilePathFromUri(fileUri: Uri): String? {
    if ("file" == fileUri.scheme) {
        return fileUri.path
    }
    // Downloads documents resolve only purely numeric ids, via the public_downloads table. Other
    // ids, and rows without a path, fall through to the last query in the function.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && "com.android.providers.downloads.documents" == fileUri.authority) {
        val id = DocumentsContract.getDocumentId(fileUri)
        val compile = Pattern.compile("[0-9]+")

        if (compile.matcher(id).matches()) {
            val contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"),
                java.lang.Long.valueOf(id)
            )
            val filePath = queryDataColumn(contentUri, null, null)
            if (filePath != null) {
                return filePath
            }
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && "com.android.externalstorage.documents" == fileUri.authority) {
        val id = DocumentsContract.getDocumentId(fileUri)
        // A document id such as "primary:DCIM/a.jpg" becomes "<external storage root>/DCIM/a.jpg".
        // Non-primary volumes fall through.
        val split = id.split(":")
        if (split[0].equals("primary", true)) {
            val storageRoot = Environment.getExternalStorageDirectory().absolutePath
            return "$storageRoot/${split[1]}"
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && "com.android.providers.media.documents" == fileUri.authority) {
        val id = DocumentsContract.getDocumentId(fileUri)
        // A media document id such as "image:42" queries the Images collection with _id 42. Any
        // type other than "video" or "audio" is looked up in Images.
        val split = id.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
        val type = split[0]

        val contentUri: Uri
        if ("video" == type) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else if ("audio" == type) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val selection = "_id=?"
        val selectionArgs = arrayOf(split[1])
        val filePath = queryDataColumn(contentUri, selection, selectionArgs)
        if (filePath != null) {
            return filePath
        }
    }

    // The fallback reads `_data` directly from the given URI.
    return queryDataColumn(fileUri, null, null)
}


// 独立SD卡根目录
private var sdCardPath: String? = null

// 获取SD卡真实路径
fun getSdCardPath(): String? {
    // null means not yet computed and "" means computed with no card found. Once set, the value is
    // never recomputed in this process.
    if (sdCardPath == null) {
        val context = AppContext.get()
        // A linked set drops duplicates and keeps discovery order, which the firstOrNull picks
        // below depend on.
        val paths = linkedSetOf<String>()
        //1. volume paths
        try {
            (AppContext.get().getSystemService(Context.STORAGE_SERVICE) as StorageManager).storageVolumes.forEach {
                // StorageVolume's path is read by reflection; a failure only skips this source.
                val pathR = it.javaClass.getMethod("getPath").invoke(it) as String
                paths.add(pathR)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        //2. getExternalFilesDirs
        context.getExternalFilesDirs(null).forEach { file ->
            val path = file?.absolutePath
            path?.let {
                var index = -1
                // "/storage/ABCD-1234/Android/data/pkg/files" is cut back to "/storage/ABCD-1234".
                if(it.indexOf("/Android/").also { i -> index = i } != -1) {
                    paths.add(it.substring(0, index))
                } else {
                    paths.add(it)
                }
            }
        }
        //3. SECONDARY_STORAGE
        val secondaryStorage = System.getenv("SECONDARY_STORAGE")
        if(secondaryStorage != null) {
            // SECONDARY_STORAGE is a colon-separated list of roots.
            paths.addAll(secondaryStorage.split(":").filter { !it.isBlank() })
        }
        val p = paths.filter { !it.isBlank() }.distinct()

        // internal storage and OTG partitions are not SD cards
        val sdPaths = p.filter{
            // Drops the internal storage root, "/storage/emulated/0" in any case, and paths ending
            // with the configured OTG path when one is set.
            it != StorageHelper.getInternalStoragePath() &&
                !it.equals("/storage/emulated/0", true) &&
                (context.getPrefs().otgPath.isEmpty() || !it.endsWith(context.getPrefs().otgPath))
        }

        val patVirtualPrifix = Pattern.compile("^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
        var cardPath = sdPaths.firstOrNull {
            patVirtualPrifix.matcher(it).matches() // higher priority
        }

        if (cardPath == null) {
            cardPath = sdPaths.firstOrNull {
                // Without such a name, the first candidate whose lowercase form is not in
                // extSdCardPaths wins.
                !StorageHelper.extSdCardPaths.contains(it.lowercase(Locale.getDefault()))
            }
        }

        if (cardPath == null) {
            cardPath = ""
        }

        // When no candidate was found, an existing /storage/sdcard1 is cached and returned at
        // once. Otherwise the last candidate is used.
        if (cardPath.trimEnd('/').isEmpty()) {
            val file = File("/storage/sdcard1")
            if (file.exists()) {
                sdCardPath = file.absolutePath
                return sdCardPath
            }
            cardPath = sdPaths.lastOrNull() ?: ""
        }

        if (cardPath.isEmpty()) {
            val hashPatt = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
            val path = "/storage"
            val sd = File(path)
            try {
                // Last resort: scan the children of /storage. The loop keeps overwriting, so the
                // last matching name wins.
                for (f in GalleryUtils.listChildFiles(sd)) {
                    if (hashPatt.matcher(f.name).matches()) {
                        cardPath = path + "/${f.name}"
                    }
                }
            } catch (ex: Exception) { ex.printStackTrace() }
        }
        // The trailing slash is trimmed; a path that does not exist is cached as "".
        val sd = cardPath.orEmpty().trimEnd('/')
        val file = File(sd)
        if (file.exists())
            sdCardPath = sd
        else
            sdCardPath = ""
    }
    return sdCardPath
}

fun String.toLocale(): Locale {
    // From API 36 the string is passed to the deprecated Locale constructor as the language. Below
    // that it is parsed as a BCP 47 language tag.
    return if (Build.VERSION.SDK_INT >= 36) @Suppress("DEPRECATION") Locale(this) else Locale.forLanguageTag(this)
}
