package app.gallery2;

import app.page.FolderPageHandler;

/**
 * Wraps a single function as an observer. kind only changes the cast; every branch invokes the
 * same delegate.
 */
public final class FunctionObserver implements androidx.lifecycle.i0_2, th.g_2 {
    public final sh.l_2 delegate;
    public final int kind;

    public FunctionObserver(int i, sh.l_2 callback) {
        this.kind = i;
        this.delegate = callback;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((ProgressReporter) this.delegate).invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            default:
                ((FolderPageHandler) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Two wrappers are equal when their delegates are equal, whatever their kind. This matches
     * hashCode, which uses only the delegate.
     */
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof androidx.lifecycle.i0_2) || !(other instanceof th.g_2)) {
                    return false;
                }
                // If kind 0 is paired with a delegate that is not a ProgressReporter, this throws
                // ClassCastException, as b and a do.
                ProgressReporter progressReporter = (ProgressReporter) this.delegate;
                return progressReporter.equals(((th.g_2) other).a());
            case 1:
                if (!(other instanceof androidx.lifecycle.i0_2) || !(other instanceof th.g_2)) {
                    return false;
                }
                sh.l_2 callback = this.delegate;
                return callback.equals(((th.g_2) other).a());
            default:
                if (!(other instanceof androidx.lifecycle.i0_2) || !(other instanceof th.g_2)) {
                    return false;
                }
                FolderPageHandler folderPageHandler = (FolderPageHandler) this.delegate;
                return folderPageHandler.equals(((th.g_2) other).a());
        }
    }

    @Override
    public final dh.c_2 a() {
        switch (this.kind) {
            case 0:
                return (ProgressReporter) this.delegate;
            case 1:
                return this.delegate;
            default:
                return (FolderPageHandler) this.delegate;
        }
    }

    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }
}
