/*
 * Runs as a Kotlin suspend lambda: invoke makes a fresh copy through create and calls its
 * invokeSuspend directly. invokeSuspend moves each selected file back with restore and collects
 * the paths that arrived. It asks the media scanner to index them, then hands the overall outcome
 * to ClearTrashJob, whose result is returned.
 */
package app.gallery.tasks;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.backup.ClearTrashJob;
import app.gallery.media.MediaDeleter;
import app.gallery.media2.selection.MediaSelection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import renmero.items.Media;

/**
 * Restore from the recycle bin below API 30: each selected media file goes back from its place in
 * the app's recycler-bin folder (MediaDeleter.getRecyclerBinFile) to its own path, the restored
 * files are scanned into the media store, then the media sources reload and done gets true when
 * every file came back (ClearTrashJob).
 */
public final class LegacyTrashTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaSelection selection;
    public final Function1 done;

    public LegacyTrashTask(Continuation continuation, MediaSelection selection, Function1 done) {
        // The arity 2 matches the Function2 this lambda implements.
        super(2, continuation);
        this.selection = selection;
        this.done = done;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each run gets its own instance bound to the given
        // continuation.
        return new LegacyTrashTask(continuation, this.selection, this.done);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LegacyTrashTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The selection's source must be a Context, which the media scanner call needs.
        Context context = (Context) this.selection.source;
        ArrayList<String> restored = new ArrayList<>();
        // A failed file clears this flag, yet the loop goes on: with three media and the second
        // missing from the bin, two paths are restored and done gets false.
        boolean allRestored = true;
        for (Media media : (List<Media>) this.selection.values) {
            File binFile = MediaDeleter.getRecyclerBinFile(media);
            File target = new File(media.getPath());
            if (restore(binFile, target)) {
                restored.add(target.getAbsolutePath());
            } else {
                allRestored = false;
            }
        }
        // The scan is skipped when no file came back.
        if (!restored.isEmpty()) {
            // With no callbacks the scan runs in the background and nothing waits for it.
            MediaScannerConnection.scanFile(context, restored.toArray(new String[0]), null, null);
        }
        return new ClearTrashJob(allRestored, this.selection, this.done, null).invokeSuspend(Unit.INSTANCE);
    }

    /** Moves binFile to target (a copy and delete where a rename fails), keeping its date. */
    private static boolean restore(File binFile, File target) {
        // A bin file that is gone counts as a failure, and no folder or file is created for it.
        if (!binFile.exists()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The date is read before the move, because after a rename binFile no longer exists.
        long lastModified = binFile.lastModified();
        // renameTo can fail, for example across file systems, so the bytes are copied instead.
        if (!binFile.renameTo(target)) {
            try (InputStream in = new FileInputStream(binFile); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The partly written target is removed, and the bin file stays where it was.
                target.delete();
                return false;
            }
            // The bin file is deleted only after a full copy; if that delete fails, a copy stays
            // in the bin.
            binFile.delete();
        }
        target.setLastModified(lastModified);
        return true;
    }
}
