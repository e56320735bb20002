package app.storage2;

import app.gallery.ui4.MediaBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the result of removing a deleted file's media store row (true when the row was not
 * removed cleanly). Kind 0: the file itself is gone, so the caller's callback gets true; when the
 * row stayed, the path is rescanned first so that the media store drops it.
 */
public final class DeletedPathCallback implements Function1<Object, Unit> {
    public final int kind;
    public final String path;
    public final Function1 callback;
    public final MediaBaseActivity activity;

    public DeletedPathCallback(int kind, String path, Function1 callback, MediaBaseActivity activity) {
        this.kind = kind;
        this.path = path;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object needsRescan) {
        switch (this.kind) {
            case 0: {
                final Function1 callback = this.callback;
                if (Boolean.TRUE.equals(needsRescan)) {
                    StorageHelper.scanFile(this.activity, this.path, () -> {
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    });
                } else if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
