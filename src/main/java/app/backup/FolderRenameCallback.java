package app.backup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.flow.MediaFlowProducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The answer of MediaFileUtils.renameFolder for RenameFolderJob: whether the folder was renamed.
 * It runs FolderRenameTask on the IO dispatcher of the producer's activity, which moves the
 * folder's caches and records to the new path when the rename succeeded, then reports the result
 * to callback and turns the MediaStore observer back on.
 */
public final class FolderRenameCallback implements Function1<Boolean, Unit> {
    public final MediaFlowProducer producer;
    public final String oldPath;
    public final Function1 callback;

    public FolderRenameCallback(MediaFlowProducer producer, String oldPath, Function1 callback) {
        this.producer = producer;
        this.oldPath = oldPath;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean renamed) {
        // The task reads the third value as the folder's new path; the producer holds the new name there.
        MediaFlowProducer renamedTo = new MediaFlowProducer(this.producer.first, this.producer.second, this.producer.getTargetPath());
        FolderRenameTask task = new FolderRenameTask(renamed, this.oldPath, renamedTo, this.callback);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.producer.first), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, completion) -> task.invoke(completion));
        return Unit.INSTANCE;
    }
}
