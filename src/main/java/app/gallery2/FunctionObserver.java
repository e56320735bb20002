/*
 * androidx Observer that forwards each value to a wrapped Kotlin function, with kind choosing how
 * the delegate is typed. Equality and hashing follow the delegate alone, so two wrappers around
 * the same function compare equal whatever their kind.
 */
package app.gallery2;

import app.page.FolderPageHandler;

public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 delegate;
    /**
     * With 0 the delegate is cast to PageFragmentHandler, with 1 it is used as any Function1, and
     * any other value casts it to FolderPageHandler. A mismatched delegate throws
     * ClassCastException on the first call that casts.
     */
    public final int kind;

    public FunctionObserver(int i, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.delegate = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((PageFragmentHandler) this.delegate).invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            default:
                ((FolderPageHandler) this.delegate).invoke(obj);
                return;
        }
    }

    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // An object that is not both an Observer and a FunctionAdapter is never equal,
                // even if it holds the same function.
                if (!(other instanceof androidx.lifecycle.Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                // If kind 0 is paired with a delegate that is not a ProgressReporter, this throws
                // ClassCastException, as onChanged and getFunctionDelegate do.
                PageFragmentHandler progressReporter = (PageFragmentHandler) this.delegate;
                return progressReporter.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 1:
                if (!(other instanceof androidx.lifecycle.Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                kotlin.jvm.functions.Function1 callback = this.delegate;
                return callback.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof androidx.lifecycle.Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                FolderPageHandler folderPageHandler = (FolderPageHandler) this.delegate;
                return folderPageHandler.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (PageFragmentHandler) this.delegate;
            case 1:
                return this.delegate;
            default:
                return (FolderPageHandler) this.delegate;
        }
    }

    /**
     * Hashes the delegate alone for every kind, matching equals, so equal wrappers hash alike.
     */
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
