/*
 * Defines an abstract base whose subclasses supply an SQL query with its argument binding, plus
 * hooks for view scaling, zoom limits, margins, snapping and flinging. The base runs that query on
 * a connection, and when type is 12 it derives its string and hash from the subclass name. A
 * companion holds static helpers callable from Java: Room-backed cache updates that move a media
 * row to a new path or run a batch of writes, OpenGL shader compilation and error checks,
 * read-only mapping of a content URI, artwork caching, argument checks, stream-to-file copying,
 * preference lookup, MIME type merging and temporary file creation. The helpers keep no state of
 * their own beyond files they create in the cache directory. getCachedArtwork names its files
 * through getCacheFile, and copyResourceToFile routes through copyStreamToFile and closeQuietly.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.room.util.performSuspending
import app.gallery.media2.MediaCacheDao
import app.gallery.media2.MediaDatabaseCallable
import app.gallery.media2.MediaRowCallable
import app.gallery.media2.MediaCacheRepository
import app.gallery.ui.ActionInvoker
import app.media2.copyWithNewPath
import app.storage2.PathUtils
import app.ui.LambdaDispatcher
import renmero.items.Media
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getTotalChangedRows
import app.gallery.AppContext
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * The type value fixed at construction selects how hashCode and toString behave; it is not used by
 * executeStatement or the abstract hooks.
 */
abstract class ViewBehavior(@JvmField val type: Int) {

    /**
     * SQL text that executeStatement prepares; its placeholders must match what bindArgs binds.
     */
    abstract val query: String

    /**
     * Called by executeStatement with the freshly prepared statement for query and the non-null
     * args, before its single step.
     */
    abstract fun bindArgs(
      stmt: SQLiteStatement,
      args: Any?
    )

    abstract val orientation: Int

    abstract fun onViewScaled(child: View, scaleFactor: Float): Boolean

    abstract fun getScaleForIndex(index: Int): Float

    abstract fun getDependencyOffset(child: View): Int

    abstract fun getCurrentZoom(): Int

    abstract fun getZoomStep(): Int

    abstract fun getMinZoom(): Int

    abstract fun getMaxZoom(): Int

    abstract fun getMarginEnd(marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getMarginStart(marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun applyMargins(marginLayoutParams: ViewGroup.MarginLayoutParams, val1: Int, val2: Int)

    abstract fun applyMarginStart(marginLayoutParams: ViewGroup.MarginLayoutParams, val1: Int)

    abstract fun shouldSnapTo(zoomLevel: Float): Boolean

    abstract fun getLayoutHeight(coordinatorLayout: CoordinatorLayout): Int

    abstract fun shouldFling(velocityX: Float, velocityY: Float): Boolean

    abstract fun isViewDependent(argument: View): Boolean

    /**
     * Runs query once and returns how many rows the connection reports as changed.
     */
    fun executeStatement(connection: SQLiteConnection, args: Any?): Int {
        // A null args skips preparing anything and reports 0 changed rows, so no statement is ever
        // stepped without bound values.
        if (args == null) {
            return 0
        } else connection.prepare(query).use { statement ->
            bindArgs(statement, args)
            // Steps only once, so a query that returns several rows is not iterated; use closes
            // the statement before the change count is read.
            statement.step()
        }
        return getTotalChangedRows(connection)
    }

    public override fun hashCode(): Int {
        return when (type) {
            // With type 12, two instances of the same subclass yield equal hashes because the hash
            // comes from the shared simple class name.
            12 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    public override fun toString(): String {
        return when (type) {
            // The simple name is the class name without its package, so a subclass named Foo in
            // any package prints as Foo.
            12 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchMedia(
            dao: MediaCacheRepository, path: String, newPath: String) {
            // The cast means the repository passed in must be a MediaCacheDao, or a
            // ClassCastException is thrown before any database work.
            return (dao as MediaCacheDao).let {
                // Read the stored media for the old path
                val currentData = performSuspending(
                    it.database, true, false, LambdaDispatcher(it, 9, path)
                ) as Media? ?: return

                // The old row is removed before the copy is stored, so afterwards only the entry
                // for newPath remains, with the other fields of the old row.
                it.delete(listOf(currentData))

                // Store a copy that points to the new path
                val updated = copyWithNewPath(newPath, currentData)
                performSuspending(it.database, false, true, MediaRowCallable(it, updated, 1))
            }
        }

        @JvmStatic
        fun hasInputType(
            notInputTypeText: EditText): Boolean {
            // An input type of 0 means no input class or flags are set, so this returns false only
            // for that case.
            return notInputTypeText.inputType != 0
        }

        @JvmStatic
        fun compileShader(
            shaderType: Int,
            source: String
        ): Int {
            // glCreateShader returns 0 on failure; that value is returned as is without throwing,
            // so callers must check for 0.
            val shader = GLES20.glCreateShader(shaderType)
            if (0 != shader) {
                GLES20.glShaderSource(shader, source)
                GLES20.glCompileShader(shader)
                val compiled = IntArray(1)
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
                if (0 == compiled[0]) {
                    val info: String = GLES20.glGetShaderInfoLog(shader)
                    // The failed shader is deleted before throwing, so a compile error leaves no
                    // shader handle behind.
                    GLES20.glDeleteShader(shader)
                    throw RuntimeException("Could not compile shader $shaderType:$info")
                }
            }
            return shader
        }

        @JvmStatic
        fun mapUriToBuffer(
            context: Context,
            uri: Uri
        ): MappedByteBuffer? {
            val localContentResolver: ContentResolver = context.contentResolver
            try {
                // The whole file is mapped read-only from offset 0; the mapping stays usable after
                // the stream and descriptor are closed by use.
                localContentResolver.openFileDescriptor(uri, "r", null).use { pfd ->
                    if (pfd != null) {
                        FileInputStream(pfd.fileDescriptor).use { `is` ->
                            val channel = `is`.getChannel()
                            return channel.map(
                              FileChannel.MapMode.READ_ONLY, 0, channel.size()
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                // A missing descriptor or any IOException while opening or mapping yields null
                // instead of an exception.
                return null
            }
            return null
        }

        @JvmStatic
        suspend fun processAll(
          dao: MediaCacheRepository,
          items: Collection<*>) {
            try {
                (dao as MediaCacheDao).let {
                    // Both steps run in order on the same database; if either throws, the
                    // exception is printed and swallowed, so the caller cannot tell it failed.
                    performSuspending(it.database, false, true, ActionInvoker<SQLiteConnection, Unit>(11))
                    performSuspending(it.database, false, true, MediaDatabaseCallable(it, items, 1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getCachedArtwork(
            media: Media,
        ): File {
            // A hit on the cache file returns at once, even if an earlier failure left that file
            // empty.
            val cacheFile = getCacheFile(media)

            if (cacheFile.exists()) {
                return cacheFile
            }
            try {
                val path: String = media.path

                val retriever = MediaMetadataRetriever()

                val art: ByteArray? = try {
                    retriever.setDataSource(path)
                    val bytes = retriever.embeddedPicture
                    // release runs only on the success path; if setDataSource throws, the catch
                    // turns the result into null and the MediaStore fallback is tried.
                    retriever.release()
                    bytes
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if (art != null) {
                    FileOutputStream(cacheFile).use { it.write(art) }
                } else {
                    // Fallback: album art from MediaStore
                    try {
                        val context = AppContext.get()
                        val resolver = context.contentResolver

                        // Query MediaStore for the album_id of this media
                        val cursor = resolver.query(
                            media.uriOfMediaContent,
                            null,
                            null,
                            null,
                            null
                        )

                        cursor?.use {
                            if (it.moveToFirst()) {
                                // getColumnIndexOrThrow throws if the URI row has no album_id
                                // column, which lands in the catch below.
                                val albumId = it.getLong(it.getColumnIndexOrThrow("album_id"))

                                // The album id is appended as the last path segment, so album id 7
                                // gives the albumart URI ending in /7.
                                val uri =
                                    ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)

                                resolver.openInputStream(uri)?.use { input ->
                                    FileOutputStream(cacheFile).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An empty cache file is created so later calls hit the exists check and
                        // do not retry extraction for this media.
                        cacheFile.createNewFile()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When neither source yields bytes and no error occurs, no file is written, so the
            // returned File may not exist.
            return getCacheFile(media)

        }

        @JvmStatic
        fun getCacheFile(media: Media): File {
            // On Android R and later the name is mediaId and dateModify, so a modified item gets a
            // new file; mediaId 42 with dateModify 17 gives 42_17. Older versions use name and
            // size instead.
            return File(
              AppContext.get().cacheDir,
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                  "${media.mediaId}_${media.dateModify}"
              } else {
                  "${media.name}_${media.size}"
              }
            )
        }

        @JvmStatic
        fun checkArgument(
            errorMessage: String,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotNegative(argument: Int) {
            if (argument < 0) {
                // Any negative value fails with no message; zero passes.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkGlError(op: String) {
            val error = GLES20.glGetError()
            if (error != 0) {
                throw RuntimeException("$op: glError $error")
            }
        }

        @JvmStatic
        fun requireNonNegative(
            value: Long,
            name: String
        ) {
            // The message includes the name and value, so name "offset" with value -3 reads
            // "offset (-3) must be >= 0".
            require(value >= 0) {
                "$name ($value) must be >= 0"
            }

        }

        @JvmStatic
        fun requireNonNull(
            foo: Any?,
            message: String
        ) {
            if (foo == null) {
                throw NullPointerException(message)
            }
        }


        @JvmStatic
        fun checkZoomLevels(
            minZoom: Float,
            mediumZoom: Float,
            maxZoom: Float
        ) {
            // The zoom levels must be strictly increasing: 1, 1.75, 3 passes, while 2, 2, 3 fails
            // this first check. Written as not greater-or-equal, a NaN value passes both checks.
            require(!(minZoom >= mediumZoom)) { "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value" }

            require(!(mediumZoom >= maxZoom)) { "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value" }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null argument is a no-op; only IOException is swallowed, other exceptions
                // still propagate.
                closeable?.close()
            } catch (e: IOException) {
                // Ignored
            }
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean {
            var input: InputStream? = null
            return try {
                input = resources.openRawResource(resourceId)
                copyStreamToFile(file, input)
            } finally {
                // Runs even when openRawResource throws, in which case input is still null and
                // nothing is closed.
                closeQuietly(input)
            }
        }

        @JvmStatic
        fun copyStreamToFile(destFile: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed on this thread for the copy, and the previous policy is
            // restored in finally whatever the outcome.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            return try {
                // Passing false truncates any existing destination instead of appending.
                output = FileOutputStream(destFile, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte stream is written
                // as 1024, 1024 and 452 bytes. The input stream is not closed here; the caller
                // keeps ownership.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun getAppPreferences(context: Context): SharedPreferences {
            // The name is the package name with _preferences appended, which is the file name
            // androidx PreferenceManager uses for default preferences.
            val sharedPreferencesName = context.packageName + "_preferences"
            return context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun mergeMimeTypes(mimeTypes: List<String>): String {
            val typesSet = HashSet<String>(mimeTypes.size)
            val subTypesSet = HashSet<String>(mimeTypes.size)
            for (mime in mimeTypes) {
                // Each entry goes through PathUtils.getMimeTypeFromPath before being split at
                // every slash, so a result without exactly one slash returns the wildcard at once.
                val typeAndSubType = PathUtils.getMimeTypeFromPath(mime).split("/")
                if (typeAndSubType.size != 2) {
                    // Any malformed MIME type falls back to the wildcard.
                    return "*/*"
                }
                typesSet.add(typeAndSubType[0])
                subTypesSet.add(typeAndSubType[1])
            }
            // An empty list leaves both sets empty, so neither branch applies and the wildcard is
            // returned.
            var mergedType = "*/*"
            if (subTypesSet.size == 1) {
                // All MIME types share one sub type; it is joined with the first type.
                mergedType = typesSet.first() + "/" + subTypesSet.first()
            } else if (typesSet.size == 1) {
                // All MIME types share one type.
                mergedType = typesSet.first() + "/*"
            }
            return mergedType
        }

        /*
         * Creates a new empty temp file in the cache directory, or returns null.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // Process and thread ids in the prefix keep names apart for threads creating files at
            // the same time.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Check for a number to suffix to the temp file to avoid collisions
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the name already exists, so the loop moves
                    // on to the next of the 100 suffixes 0 to 99.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Failed to create, try next.
                }
            }
            // Reached only after all 100 candidate names are taken or fail to be created.
            return null
        }
    }
}
