/*
 * Adapts one object to a dozen unrelated roles, chosen by the constructor: a copy/move
 * confirmation, a cached string preference, an editor launch, an image viewer dialog, rotation
 * matrices, a track output that wraps text tracks, playback handlers, a Glide registry supplier, a
 * task hook, metadata maps, a disk-cache edit and a spatializer listener. Each constructor stores
 * its objects in the four shared fields `source`, `state`, `target` and `flag`. Each method then
 * casts those fields back to what its matching constructor stored. A method called on an instance
 * built by a different constructor fails at the first cast.
 */
package app.editor

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.provider.MediaStore
import android.support.v4.media.session.p_2
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.media2.ListenerHandler
import app.media2.ScopeHolder
import app.media2.toProviderUri
import app.storage2.MediaFileUtils
import app.storage2.MediaUtils
import app.storage2.PathUtils
import app.storage2.isOtgPath
import renmero.items.Folder
import renmero.items.Media
import audio.AudioServices
import audio.HandlerExecutor
import audio.SpatializerClient
import audio.SpatializerStateListener
import cache.CacheEntry
import cache.LruDiskCache
import callbacks.DismissCallback
import callbacks.PageCallback
import callbacks.ResultCallback
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallerypro.R
import edit.LaunchOptions
import export.ExportTask
import extractor.OutputSink
import extractor.SeekPoints
import extractor.TrackSink
import gallery.viewer.MediaFragment
import gallery.viewer.TransferFinished
import imageviewer.ImageViewerView
import imageviewer.ViewerDismissListener
import imageviewer.ViewerKeyListener
import imageviewer.ViewerSettings
import imageviewer.ViewerShowListener
import imageviewer.R as ViewerR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import metadata.KeyValueMap
import metadata.MetadataStore
import playback.PlaybackEvents
import playback.ReleaseTask
import playback.util.LooperHandler
import playback.util.TimeSource
import playback.util.Verify
import prefs.PreferenceSource
import registry.GeneratedModules
import registry.RegistryInit
import registry.RegistrySupplier
import repo.ExportProgress
import rotation.RotationState
import tasks.TaskCallback
import tasks.TaskScheduler
import tasks.TaskSource
import transfer.AwaitTransfer
import transfer.task.ConflictStrategy
import transfer.task.RunTransfer
import transfer.task.TransferTask
import transfer.type.TransferMode
import ui.UiUtils
import validation.Require
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt

class EditHandler : OutputSink, RegistrySupplier<Any>, FragmentResultListener {

    /**
     * Assigned by every constructor, since it is a `val`; its type depends on the role.
     */
    @JvmField
    val source: Any?

    @JvmField
    var state: Any? = null

    /**
     * Holds the role's secondary object: the media list, preference store, shared view, viewer
     * settings, handler, cache, listener or text-track map.
     */
    @JvmField
    var target: Any? = null

    /**
     * Per-role boolean: move instead of copy, external edit, non-text track seen, registry build
     * in progress, preference already loaded, large metadata map, or immersive spatializer.
     */
    @JvmField
    var flag: Boolean = false

    companion object {
        /** Sets [outMatrix] to a rotation about the Y axis taken from the model's forward vector. */
        @JvmStatic
        fun rotateYMatrix(outMatrix: FloatArray, modelMatrix: FloatArray) {
            android.opengl.Matrix.setIdentityM(outMatrix, 0)
            // `kb` is the length of the forward vector's projection onto the XZ plane. Dividing by
            // it normalises the cosine (index 10) and sine (index 8) terms. For example, m8=1 and
            // m10=0 give out[0]=0, out[2]=1, out[8]=-1 and out[10]=0, a quarter turn.
            val kb = sqrt(modelMatrix[8] * modelMatrix[8] + modelMatrix[10] * modelMatrix[10]).toFloat()
            outMatrix[0] = modelMatrix[10] / kb
            outMatrix[2] = modelMatrix[8] / kb
            outMatrix[8] = -modelMatrix[8] / kb
            outMatrix[10] = modelMatrix[10] / kb
        }
    }

    /**
     * Used by `onFragmentResult`: `flag` selects a move (true) or a copy (false) of `medias` into
     * `folder`.
     */
    constructor(fragment: MediaFragment, folder: Folder, medias: List<Media>, move: Boolean) {
        source = fragment
        state = folder
        target = medias
        flag = move
    }

    /**
     * The store must be non-null and the key non-empty. `state` stays null and `flag` stays false
     * until the first `getPreferenceValue` read.
     */
    constructor(store: PreferenceSource, key: String) {
        Objects.requireNonNull(store)
        target = store
        Require.notEmpty(key)
        source = key
    }

    /**
     * Used by `launchEditor`. A null `sharedView` means the editor is launched without a scene
     * transition.
     */
    constructor(fragment: MediaFragment, media: Media, edit: Boolean, sharedView: View?) {
        source = fragment
        state = media
        flag = edit
        target = sharedView
    }

    /**
     * The value stored in `state` is what `preloadAllOnly` later casts to `p_2`.
     */
    constructor(fragment: MediaFragment) {
        source = fragment
        state = p_2(4, fragment)
    }

    /**
     * Builds the viewer view with zoom and swipe-to-dismiss enabled and zero image margin. It
     * wraps the view in a dialog kept in `source` and sets `flag` to true.
     */
    constructor(context: Context, builderData: ViewerSettings) {
        target = builderData
        val viewerView = ImageViewerView(context)
        state = viewerView
        flag = true
        viewerView.isZoomingAllowed = true
        viewerView.isSwipeToDismissAllowed = true
        viewerView.containerPadding = builderData.containerPadding
        viewerView.imagesMargin = 0
        viewerView.overlayView = builderData.overlayView
        viewerView.setBackgroundColor(builderData.backgroundColor)
        viewerView.setImages(builderData.images, builderData.startPosition)
        viewerView.onPageChange = PageCallback(3, this)
        viewerView.onDismiss = DismissCallback(16, this)
        // The dialog theme depends on `hideStatusBar`.
        val dialog = androidx.appcompat.app.f(
            context,
            if (builderData.hideStatusBar) ViewerR.style.ImageViewerDialog_NoStatusBar else ViewerR.style.ImageViewerDialog_Default
        ).setView(viewerView)
            .a(ViewerKeyListener(this)).create()
        dialog.setOnShowListener(ViewerShowListener(this))
        dialog.setOnDismissListener(ViewerDismissListener(this))
        source = dialog
    }

    constructor() {
        // Two 16-float buffers, each the size of one 4x4 OpenGL matrix.
        source = FloatArray(16)
        state = FloatArray(16)
        target = RotationState()
    }

    constructor(delegate: OutputSink, parserFactory: ParserFactory) {
        source = delegate
        state = parserFactory
        // Maps a track id to its `TextTrackSink`; `track` fills it and `endTracks` walks it.
        target = SparseArray<TextTrackSink>()
    }

    constructor(context: Context, looper: Looper, eventLooper: Looper, events: PlaybackEvents, timeSource: TimeSource) {
        source = context.applicationContext
        // `target` posts to the playback looper. The listener handler in `state` delivers events
        // on `eventLooper`.
        target = timeSource.createHandler(looper, null)
        state = ListenerHandler(this, timeSource.createHandler(eventLooper, null), events)
    }

    constructor(glide: com.bumptech.glide.c_2, modules: List<*>, annotationModule: GeneratedModules) {
        source = glide
        state = modules
        target = annotationModule
    }

    constructor(taskSource: TaskSource, scheduler: TaskScheduler) {
        target = TaskCallback(0, this)
        state = taskSource
        source = scheduler
    }

    /**
     * The map capacity is 8192 when `large` is set and 1024 otherwise. The markable reference
     * starts unmarked.
     */
    constructor(store: MetadataStore, large: Boolean) {
        target = store
        state = AtomicReference<Any?>(null)
        flag = large
        val values = KeyValueMap(if (large) 8192 else 1024)
        source = AtomicMarkableReference(values, false)
    }

    constructor(cache: LruDiskCache, entry: CacheEntry) {
        target = cache
        source = entry
        // The written-flag array exists only while the entry has never been readable, sized to one
        // slot per cache value.
        state = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(context: Context?, client: SpatializerClient, disabled: Boolean?) {
        // Every field is null or false when there is no context, no audio manager, or `disabled`
        // is true.
        val manager: AudioManager? = if (context == null) null else AudioServices.audioManager(context)
        if (manager != null && (disabled == null || !disabled)) {
            val spatializer = manager.spatializer
            source = spatializer
            // `flag` is true when the immersive audio level is non-zero.
            flag = spatializer.immersiveAudioLevel != 0
            val listener = SpatializerStateListener(client)
            target = listener
            val looper = Looper.myLooper()
            // The constructor must run on a thread that has a Looper. State-change callbacks are
            // delivered through a handler on that thread.
            Verify.notNull(looper)
            val handler = Handler(looper!!)
            state = handler
            spatializer.addOnSpatializerStateChangedListener(HandlerExecutor(handler), listener)
        } else {
            source = null
            flag = false
            state = null
            target = null
        }
    }

    @Throws(IOException::class)
    fun abort() {
        // Finishes this cache edit with a failure result.
        LruDiskCache.completeEdit(target as LruDiskCache, this, false)
    }

    suspend fun preloadAllOnly(medias: ArrayList<Media>, position: Int, progress: ExportProgress) {
        // `flag` is cleared before the export starts. `target` receives the export's result once
        // the IO-dispatched work returns.
        flag = false
        val exporter = state as p_2
        target = withContext(Dispatchers.IO, ExportTask(exporter, medias, position, progress))
    }

    override fun endTracks() {
        (source as OutputSink).endTracks()
        // Text outputs are marked ended only if `track` was ever asked for a non-text track, which
        // is what sets `flag`.
        if (flag) {
            val outputs = target as SparseArray<*>
            for (i in 0 until outputs.size()) {
                (outputs.valueAt(i) as TextTrackSink).tracksEnded = true
            }
        }
    }

    fun launchEditor(done: (Boolean) -> Unit) {
        val editLauncher = (source as MediaFragment).editLauncher
        val media = state as Media
        var uri = media.uriOfMediaContent
        var path = media.path
        // The result callback is installed before the path is resolved. If resolution fails below,
        // the method returns with the callback set and `done` not yet called.
        val callback = ResultCallback(this, 16, done)
        editLauncher.onResult = callback
        val activity = editLauncher.activity
        if (path == null) {
            path = MediaFileUtils.getPath(activity, uri) ?: return
        }
        val mimeType = MediaFileUtils.getMimeType(activity, uri)
        val edit = flag
        val intent: Intent
        // The built-in editor handles images only when `flag` is false. Everything else goes out
        // as an ACTION_EDIT intent to other apps.
        if (!edit && mimeType.startsWith("image")) {
            intent = Intent(activity, EditImageActivity::class.java)
            intent.putExtra("from_app", true)
        } else {
            intent = Intent(Intent.ACTION_EDIT)
        }
        intent.setDataAndType(uri, mimeType)
        if (edit) {
            // The edited copy goes next to the original as "<name>_1.<ext>".
            val directory = PathUtils.getDirectory(path)
            // `substringBeforeLast` returns the whole name when it has no dot, so a file named
            // "IMG" yields "IMG_1".
            val fileName = PathUtils.getFileName(path).substringBeforeLast('.') + "_1"
            val extension = PathUtils.getExtension(path)
            val file = File(directory, android.support.v4.media.c_2.D(fileName, ".", extension))
            // For OTG paths the output URI stays the original content URI. Otherwise it points at
            // the new sibling file through the provider.
            if (!activity.isOtgPath(path)) {
                uri = Uri.fromFile(file).toProviderUri()
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // On Android Q and later the intent carries only read access. Write access then comes
            // solely from the explicit grants below.
            if (MediaUtils.isAndroidQOrLater()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            val resolveInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager.queryIntentActivities(intent, androidx.appcompat.app.u_2.d())
            } else {
                activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
            // Every app that can handle the intent gets both read and write access to the output
            // URI, on all versions.
            for (info in resolveInfoList) {
                activity.grantUriPermission(
                    info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
        // The resolved file path is always sent, whether or not this is an external edit.
        intent.putExtra("real_file_path_2", path)
        val sharedView = target as View?
        intent.putExtra("is_transient", sharedView != null)
        val resultLauncher = editLauncher.resultLauncher
        try {
            if (sharedView == null) {
                resultLauncher.launch(intent, null)
            } else {
                // The view's transition name must match the name passed to the scene transition.
                sharedView.transitionName = "edit_image"
                resultLauncher.launch(
                    intent,
                    LaunchOptions(26, ActivityOptions.makeSceneTransitionAnimation(activity, sharedView, "edit_image"))
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Shown when no app can handle the intent.
            UiUtils.toastRes(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is shown as the text "null".
            UiUtils.toastText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    fun getCachedFile(): File {
        val cache = target as LruDiskCache
        // All checks run under the cache's lock. The edit is rejected if another editor has
        // replaced this one on the entry.
        synchronized(cache) {
            val entry = source as CacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // On an entry never read before, index 0 is marked written so that committing keeps
            // this value.
            if (!entry.readable) {
                (state as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            // The cache directory is created so the caller can write the returned dirty file
            // straight away.
            cache.directory.mkdirs()
            return file
        }
    }

    fun cancelPending() {
        // `flag` guards the post, so the release task is queued at most once until `flag` is set
        // again.
        if (!flag) return
        (target as LooperHandler).post(ReleaseTask(4, this))
        flag = false
    }

    override fun get(): Any {
        // `flag` marks a build in progress, so a re-entrant call throws instead of recursing.
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(UiUtils.traceTag("Glide registry"))
        flag = true
        try {
            return RegistryInit.build(source as com.bumptech.glide.c_2, state as List<*>, target as GeneratedModules)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val string = result.getString("strategy")
        // A missing "strategy" defaults to SaveBoth. A name with no matching constant makes
        // `valueOf` throw.
        val strategy = ConflictStrategy.valueOf(string ?: "SaveBoth")
        val fragment = source as MediaFragment
        val move = flag
        val mode = if (move) TransferMode.Move else TransferMode.Copy
        val transfer = fragment.fileTransfer
        val folder = state as Folder
        @Suppress("UNCHECKED_CAST")
        val medias = target as List<Media>
        val pending = transfer.pendingMedias
        // The pending list is replaced by exactly the medias in this request.
        pending.clear()
        pending.addAll(medias)
        val task = TransferTask(
            transfer.app, folder, medias, transfer.mediaIndex, transfer.mediaStoreSync,
            transfer.hiddenCache, transfer.favoriteCache, transfer.historyCache,
            transfer.folderRepository, transfer.mediaRepository, strategy, move, transfer.settings
        )
        transfer.currentTask = task
        val done = ResultCallback(transfer, 14, medias)
        // The transfer runs in the app-wide scope, so it keeps going if the fragment is destroyed.
        ScopeHolder.appScope.launch(Dispatchers.IO, block = RunTransfer(task, done))
        val observedTransfer = fragment.fileTransfer
        // The wait for completion runs in the fragment's lifecycle scope, so it stops when the
        // fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(
            block = AwaitTransfer(observedTransfer, TransferFinished(fragment, mode, move, medias))
        )
    }

    override fun seekMap(seekPoints: SeekPoints) {
        (source as OutputSink).seekMap(seekPoints)
    }

    fun getPreferenceValue(): String? {
        // The first call reads from preferences and caches the result. Later calls return the
        // cached value, even when it is null.
        if (!flag) {
            flag = true
            state = (target as PreferenceSource).preferences().getString(source as String, null)
        }
        return state as String?
    }

    fun setPreferenceValue(value: String?) {
        val editor = (target as PreferenceSource).preferences().edit()
        editor.putString(source as String, value)
        // `apply` updates the in-memory preferences at once and writes to disk in the background.
        // The local cache is kept in step with it.
        editor.apply()
        state = value
    }

    override fun track(id: Int, type: Int): TrackSink {
        val delegate = source as OutputSink
        // Type 3 marks text tracks, which get their own output per id.
        if (type != 3) {
            // Any non-text request sets `flag`, which `endTracks` checks before marking text
            // outputs ended.
            flag = true
            return delegate.track(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val outputs = target as SparseArray<TextTrackSink>
        val existing = outputs.get(id)
        // Repeated requests for the same text id reuse one wrapper, so the delegate's `track` runs
        // once per text id.
        if (existing != null) {
            return existing
        }
        val created = TextTrackSink(delegate.track(id, type), state as ParserFactory)
        outputs.put(id, created)
        return created
    }
}
