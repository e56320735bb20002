/*
 * Makes a folder hidden from media scanning by creating a .nomedia file in it, or unhides it
 * again, depending on noMedia. Every callback-based step is wrapped in suspendCoroutine, so the
 * steps run strictly one after another. The hide branch waits until the .nomedia file is found,
 * created or has failed, and then reports true. The unhide branch renames the folder and its
 * hidden parents, deletes their .nomedia files, and then rescans before reporting.
 */
package app.storage2

import app.gallery.ui4.MediaBaseActivity
import app.gallery.view.MediaFileUtils
import app.storage2.documents.MediaFileAction
import renmero.simplemobiles.HideFileException
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Creates a .nomedia file in the folder, or unhides the folder and its hidden parents
suspend fun noMediaScan(
    noMedia:  Boolean,
    callback: MediaFileAction,
    path:     String,
    activity: MediaBaseActivity
) {
    if (noMedia) {
        // Only onCreated resumes this continuation, so each branch must call it exactly once. A
        // missing call leaves the coroutine suspended forever, and a second call throws.
        suspendCoroutine<Unit> { cont ->
            val onCreated: (Boolean) -> Unit = { _ -> cont.resume(Unit) }
            val nomedia = File(path, ".nomedia")
            val nomediaPath = nomedia.absolutePath

            when {
                // .nomedia already exists
                StorageHelper.pathExists(activity, nomediaPath) ->
                    onCreated(true)

                // Needs folder access first
                StorageHelper.needsSafAccess(activity, path) ->
                    activity.ensureFolderAccess(
                        nomedia.absolutePath,
                        { confirmed -> onCreated(confirmed as Boolean) }
                    )

                // Direct file write
                else ->
                    try {
                        // createNewFile returns false when the file is already there, so that case
                        // reports false without throwing.
                        if (nomedia.createNewFile()) {
                            MediaUtils.runOffUiThread {
                                activity.runOnUiThread { onCreated(true) }
                            }
                        } else {
                            activity.runOnUiThread { onCreated(false) }
                        }
                    } catch (e: Exception) {
                        val msg = "create file error. Activity:907 msg:" + e.message
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(HideFileException(msg))
                        e.printStackTrace()
                        activity.runOnUiThread { onCreated(false) }
                    }
            }
        }
        // The Boolean given to onCreated is ignored, so callback gets true even when creation
        // failed.
        callback.invoke(true)
    } else {
        // ── Unhide the folder and its hidden parents, removing their .nomedia files ──
        val currentFile = File(path)
        // The folder itself is always processed, but a parent is added only when isHiddenMediaFile
        // reports it hidden. The list runs from the deepest folder upward.
        val pathsToProcess = arrayListOf(currentFile)
        var parent: File? = currentFile.parentFile
        while (parent != null) {
            if (MediaFileUtils.isHiddenMediaFile(parent)) pathsToProcess += parent
            parent = parent.parentFile
        }

        pathsToProcess.forEach { dir ->
            val dirPath           = dir.absolutePath
            // All leading dots are stripped from the last segment, so /a/.b/.c becomes /a/.b/c.
            // The deepest-first order matters here, because renaming /a/.b first would leave the
            // child's path stale.
            val parentNoHiddenDir = "${PathUtils.getParentPath(dirPath)}/${PathUtils.getFilename(dirPath).trimStart('.')}"
            // A name without a leading dot yields the same path, so no rename is done.
            if (dirPath != parentNoHiddenDir) {
                suspendCoroutine<Unit> { cont ->
                    MediaFileUtils.renameFile(activity, dirPath, parentNoHiddenDir) { cont.resume(Unit) }
                }
            }

            // Checked at the path the folder has after renaming
            val dirFile = File(parentNoHiddenDir)
            if (dirFile.isDirectory && File(dirFile, ".nomedia").exists()) {
                suspendCoroutine<Unit> { cont ->
                    val onRemoved: () -> Unit = { cont.resume(Unit) }
                    val nomedia = File(dirFile, ".nomedia")
                    // If StorageHelper does not report the file, the step resumes without deleting
                    // anything.
                    if (!StorageHelper.pathExists(activity, nomedia.absolutePath)) {
                        onRemoved()
                    } else {
                        val item = ApplicationResolver.toFileItem(activity.applicationContext, nomedia)
                        val afterDelete: (Boolean) -> Unit = { _ -> onRemoved() }
                        val onDeleted: (Boolean) -> Unit = { deleted ->
                            activity.runOnUiThread { afterDelete(deleted) }
                        }
                        // The delete runs off the UI thread and resumes on the UI thread; its
                        // result is ignored.
                        MediaUtils.runOffUiThread {
                            MediaFileUtils.deleteMediaFile(activity,
                                fileDirItem = item,
                                allowDeleteFolder = false,
                                callback = onDeleted
                            )
                        }
                    }
                }
            }
        }

        // callback is invoked only from the completion lambda of scanFiles.
        val folders = mutableListOf<File>().apply { pathsToProcess.forEach { addAll(StorageHelper.collectFiles(it)) } }
        StorageHelper.scanFiles(
            activity,
            folders,
            { callback.invoke(true) }
        )
    }
}
