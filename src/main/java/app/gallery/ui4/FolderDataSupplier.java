/*
 * Wraps one of three FolderDataSource factory calls as a no-argument function chosen by selector:
 * 0 calls createPrimary, 1 createSecondary and any other value createTertiary, on every invoke.
 */
package app.gallery.ui4;

import functions.Function0;
import jvm.Lambda;

public final class FolderDataSupplier extends Lambda implements Function0 {
    public final int selector;
    public final FolderDataSource source;

    public FolderDataSupplier(FolderDataSource folderDataSource, int selector) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.selector = selector;
        this.source = folderDataSource;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.source.createPrimary();
            case 1:
                return this.source.createSecondary();
            default:
                return this.source.createTertiary();
        }
    }
}
