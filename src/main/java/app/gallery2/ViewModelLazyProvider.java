/*
 * Supplies the parts that a view model lookup needs from one lazily created store owner, with the
 * index picking the part. invoke forces the lazy on every call and casts its value to
 * ViewModelStoreOwner, so a wrong value type fails with ClassCastException whichever branch runs.
 * Indices 0 to 10 each have their own case. Every index above 10 or below 0 falls to the default,
 * which acts like the odd cases, so index 12 or -2 returns creation extras rather than a store.
 */
package app.gallery2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Supplier whose index picks one of two jobs on the same lazy store owner. Even indices return its
 * getViewModelStore() value. Odd indices return getDefaultViewModelCreationExtras() when the owner
 * also implements HasDefaultViewModelProviderFactory.
 */
public final class ViewModelLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object lazy;

    public ViewModelLazyProvider(kotlin.Lazy lazy, int index) {
        super(0);
        this.index = index;
        this.lazy = lazy;
    }

    public final Object invoke() {
        Object obj;
        switch (this.index) {
            case 0:
                // The store comes straight from the forced owner; the even cases make no type test
                // beyond the cast.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory gets the shared fallback CreationExtras.Empty instead
                // of an exception.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner == null) {
                    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // extras, which are returned unchanged.
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Cases 2 and 3 repeat 0 and 1 exactly, so each even and odd pair gives the same
            // results for the same lazy.
            case 2:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            // Same rule as case 1: extras when the owner has a default factory, the Empty
            // singleton otherwise.
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner == null) {
                    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Index 4 returns the store, the same as every other even case up to 10.
            case 4:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            // Index 5 resolves extras with the same fallback to CreationExtras.Empty.
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner == null) {
                    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Index 6 gives the owner's ViewModelStore.
            case 6:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            // Index 7 checks the owner type first, so a plain ViewModelStoreOwner gives Empty
            // instead of an exception.
            case 7: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner == null) {
                    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Index 8 is another store case with no type check beyond the cast.
            case 8:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            // Index 9 follows the odd-case rule for creation extras.
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner == null) {
                    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            // Index 10 is the last case that returns a store; every larger index gets extras.
            case 10:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            // Catches 11 and every index outside 0 to 10, including negative ones, and always
            // applies the extras rule.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner == null) {
                    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
        }
    }

}
