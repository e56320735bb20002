/*
 * Runs as a Kotlin suspend lambda: invoke makes a fresh copy through create and calls its
 * invokeSuspend directly. That walks the selection, asks MarkNotTrashedJob to untrash each media,
 * then returns ClearTrashJob's result.
 */
package app.gallery.tasks;

import java.util.List;

import app.backup.ClearTrashJob;
import app.backup.MarkNotTrashedJob;
import app.gallery.media2.selection.MediaSelection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import renmero.items.Media;

/**
 * Restore from the recycle bin with all-files access (API 30 and up): each selected media is
 * taken out of the system trash directly (MarkNotTrashedJob), then the media sources reload and
 * done gets true (ClearTrashJob).
 */
public final class StorageManagerTrashTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaSelection selection;
    public final Function1 done;

    public StorageManagerTrashTask(Continuation continuation, MediaSelection selection, Function1 done) {
        super(2, continuation);
        this.selection = selection;
        this.done = done;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorageManagerTrashTask(continuation, this.selection, this.done);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StorageManagerTrashTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The selection's values are taken as a list of Media.
        for (Media media : (List<Media>) this.selection.values) {
            try {
                // Each media is caught on its own, so one failed untrash is printed and the rest
                // are still tried.
                new MarkNotTrashedJob(this.selection, media, null).invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // true is passed even when some media failed above, since those failures are only printed.
        return new ClearTrashJob(true, this.selection, this.done, null).invokeSuspend(Unit.INSTANCE);
    }
}
