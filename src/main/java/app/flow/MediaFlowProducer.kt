package app.flow

import app.edit.actions.LambdaAction
import app.gallery.ui4.MediaBaseActivity
import app.media.progress.Progress
import app.media.progress.ProgressState
import kotlinx.coroutines.flow.MutableSharedFlow
import renmero.items.Folder
import java.io.File

/**
 * Three values for a file operation, one class in three roles:
 * - progress of a copy or move (MediaRepository, MediaTransfer): [context] the app, [items] the
 *   media, [events] the flow of Progress; [onProgress] reports one step;
 * - renaming a folder (RenameFolderDialog): [host] the activity, second the Folder, third the new
 *   name; [targetPath] is the renamed folder's path, [start] renames it (RenameFolderJob);
 * - renaming a file (SetNameDialog): [host] the activity, second the file's path, third the new
 *   file name; [newName] is the renamed file's path, [execute] renames it (MediaFlowJob).
 */
class MediaFlowProducer(first: Any?, second: Any?, third: Any?) {
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third

    /** The first value as the app context (progress role). */
    @JvmField val context: Any? = first

    /** The first value as the activity (rename roles). */
    @JvmField val host: Any? = first

    /** The second value as the transferred media (progress role). */
    @JvmField val items: Any? = second

    /** The third value as the Progress flow (progress role). */
    @JvmField val events: Any? = third

    /** The folder's path after renaming: its parent folder plus the new name (a blank one leaves "parent/", which NameValidator refuses). */
    val targetPath: String
        get() = File((second as Folder).path).parent + "/" + (third as String)

    /** The file's path after renaming: its folder plus the new file name. */
    val newName: String
        get() = File(File(second as String).parent, third as String).path

    /** Reports that item [index] (0-based) of [items] is [percent] done. */
    fun onProgress(index: Int, percent: Int) {
        @Suppress("UNCHECKED_CAST")
        (events as MutableSharedFlow<Any?>).tryEmit(
            Progress(index + 1, (items as List<*>).size, percent, ProgressState.PROGRESS)
        )
    }

    /** Renames the folder once access to it is granted; [onResult] gets whether it was renamed. */
    fun start(onResult: Function1<Boolean, *>) {
        (host as MediaBaseActivity).ensureFolderAccess((second as Folder).path, LambdaAction(onResult, 17, this))
    }

    /** Renames the file once access to its folder is granted; [callback] gets the outcome. */
    fun execute(callback: Function1<Boolean, *>) {
        val folder = File(second as String).parent ?: ""
        (host as MediaBaseActivity).ensureFolderAccess(folder, LambdaAction(this, 18, callback))
    }
}
