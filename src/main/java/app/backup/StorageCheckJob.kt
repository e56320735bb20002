/*
 * Decides whether a media transfer fits on its destination volume, and runs it only if it does. On
 * API 26 and above it looks for a storage volume of the same kind as the destination path and
 * reads that volume's free and total bytes. Otherwise, or if no volume can be measured, it reads
 * them from the path. If space is short, NoSpaceToastContinuation runs on the main dispatcher and
 * the function returns. If not, the queue continuation runs, MediaScanLoop is awaited as the
 * transfer's progressJob, and then the media are copied, moved and reported as true.
 */
package app.backup

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import app.diskspace.StorageSpace
import app.storage2.StorageHelper
import renmero.repo.pref_media_cache.PrefHiddenCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Checks the free space on the destination volume and only runs the media
 * transfer when it is large enough.
 */
internal suspend fun CoroutineScope.storageCheckJob(transfer: MediaTransfer, callback: (Boolean) -> Unit) {
    val ctx = transfer.context
    val dest = transfer.folder.path
    val space = StorageSpace(0)
    // This large starting value stays in effect only if neither the volume loop nor fromPath
    // overwrites free, and in that case the size check passes.
    space.free = 99999999999999L
    if (Build.VERSION.SDK_INT >= 26) {
        val manager = ctx.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        var found = false
        for (vol in manager.storageVolumes) {
            // Since && binds tighter than ||, a volume matches if it is removable and the
            // destination is an external SD path, or if it is non-removable and the destination
            // starts with a non-empty internal storage path.
            val removable = vol.isRemovable &&
                    StorageHelper.isExtSdPath(dest) ||
                    !vol.isRemovable &&
                    StorageHelper.getInternalStoragePath().isNotEmpty() &&
                    dest.startsWith(StorageHelper.getInternalStoragePath())
            if (!removable) continue
            val uuid: UUID? = if (Build.VERSION.SDK_INT >= 31) {
                vol.storageUuid ?: try {
                    // A null uuid throws here, so the volume is measured under UUID_DEFAULT.
                    UUID.nameUUIDFromBytes(vol.uuid!!.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                    StorageManager.UUID_DEFAULT
                }
            } else {
                try {
                    // A null string, or one that is not in UUID form, throws and falls back to
                    // UUID_DEFAULT.
                    UUID.fromString(vol.uuid)
                } catch (e: Exception) {
                    e.printStackTrace()
                    StorageManager.UUID_DEFAULT
                }
            }
            val stats = ctx.getSystemService(StorageStatsManager::class.java)
            if (stats != null && uuid != null) {
                try {
                    space.free = stats.getFreeBytes(uuid)
                    space.total = stats.getTotalBytes(uuid)
                    found = true
                    // The first volume that can be measured wins; if reading it throws, the loop
                    // moves on to the next matching volume.
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // No volume could be measured: fall back to the destination path itself
        if (!found && space.total <= 0L) {
            space.fromPath(dest)
        }
    } else {
        space.fromPath(dest)
    }
    // Example: with free = 1,000,000,000 bytes, minFree = 52,428,800 + 1,000,000,000 =
    // 1,052,428,800, so a 1,100,000,000-byte transfer takes the no-space path.
    val minFree = 50 * 1024 * 1024L + space.free
    if (transfer.totalSize > minFree) {
        withContext(Dispatchers.Main) {
            (NoSpaceToastContinuation(null, transfer, minFree, callback) as suspend CoroutineScope.() -> Unit)(this)
        }
        // On this path the callback is handed only to NoSpaceToastContinuation, and no media are
        // copied.
        return
    }
    withContext(Dispatchers.Main) {
        (ReorderQueueContinuation(null, transfer) as suspend CoroutineScope.() -> Unit)(this)
    }
    // A progress counter that starts at zero and is shared with MediaScanLoop.
    val counter = AtomicLong(0)
    val job = launch {
        MediaScanLoop(transfer, counter)(this)
    }
    transfer.progressJob = job
    // Waiting here ensures that copying and moving start only after the scan loop finishes or is
    // cancelled through progressJob.
    job.join()
    val prefCache = PrefHiddenCache.instance
    // If there is no PrefHiddenCache instance, this copy step is skipped and the move still runs.
    prefCache?.copyMedias(transfer.mediaList, transfer.folder)
    transfer.moveMediaAndRefresh()
    withContext(Dispatchers.Main) {
        (ReportTrueContinuation(null, callback) as suspend CoroutineScope.() -> Unit)(this)
    }
}
