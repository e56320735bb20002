/*
 * Supplier whose index picks what invoke returns, with owner and lazy holding different things for
 * each index. Indices 0-2 and 4-6 resolve a ViewModelProvider.Factory, falling back to one of six
 * fragment types held in owner. Index 3 opens private SharedPreferences, taking owner as the
 * Context and lazy as the file name. Any other index works on a holder object held in owner and
 * posts a runnable built from lazy. The caller must pair each index with matching owner and lazy
 * types, because every branch casts without checking.
 */
package app.gallery2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;


import app.page.ClusterPageFragment;
import app.page.FolderListFragment;
import app.page.MainPageFragment;

public final class LazyDependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object owner;
    public final Object lazy;

    public LazyDependencyProvider(Object obj, int index, Object obj2) {
        super(0);
        this.index = index;
        this.owner = obj;
        this.lazy = obj2;
    }

    public final Object invoke() {
        Object obj;
        switch (this.index) {
            // Cases 0-2 and 4-6 share one rule. If the lazily made store owner implements HasDefaultViewModelProviderFactory and
            // returns a non-null factory, that factory is used. Otherwise the owning fragment's
            // own factory is the fallback.
            case 0: {
                // getValue forces the lazy; a value that is not a ViewModelStoreOwner fails the
                // cast with ClassCastException before any factory lookup.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // The fallback casts owner to DuplicateMediaFragment, so index 0 must be built
                // with that fragment.
                return ((DuplicateMediaFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Index 1 falls back to a FolderFragment held in owner.
                return ((FolderFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 2: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Index 2 expects a MediaPageFragment as owner for the fallback factory.
                return ((MediaPageFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 3: {
                Context context = (Context) this.owner;
                String str = (String) this.lazy;
                // Mode 0 is Context.MODE_PRIVATE, which the check message also spells out, so the
                // preferences file is private to the app.
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
                // A null return fails here with a NullPointerException instead of reaching the
                // caller.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            case 4: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Index 4 expects a ClusterPageFragment as owner.
                return ((ClusterPageFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Index 5 falls back to a FolderListFragment held in owner.
                return ((FolderListFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            case 6: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Index 6 expects a MainPageFragment as owner; the factory from the store owner
                // still wins whenever it is non-null.
                return ((MainPageFragment) this.owner).getDefaultViewModelProviderFactory();
            }
            default: {
                // Any index above 6, or a negative one, lands here, so owner must be the holder
                // type; lazy is then not forced but handed to the posted runnable.
                com.google.android.material.internal.a_2 holder = (com.google.android.material.internal.a_2) this.owner;
                ImageView imageView = (AppCompatImageView) holder.c;
                if (imageView != null) {
                    // A null image view in field c is skipped; otherwise it is made visible, 0
                    // being View.VISIBLE.
                    imageView.setVisibility(0);
                }
                ((ImageView) holder.d).post(new androidx.appcompat.app.j0_2(25, this.lazy));
                // Field a is set to false before invoke returns Unit.
                holder.a = false;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
