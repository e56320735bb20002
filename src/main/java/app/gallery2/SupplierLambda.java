/*
 * Supplies ViewModelLazy's three inputs from the host activity of a FolderSelectionFragment3: kind
 * 0 the store, kind 1 the creation extras, and any other kind the factory.
 */
package app.gallery2;

public final class SupplierLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final FolderSelectionFragment3 owner;

    public SupplierLambda(FolderSelectionFragment3 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException if this runs while the fragment is
                // not attached.
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
