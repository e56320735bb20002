package app.gallery2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.k_2;

import com.google.android.gms.internal.measurement.e5_2;

import app.page.ClusterPageFragment;
import app.page.FolderListFragment;
import app.page.MainPageFragment;

/**
 * Supplier shared by several owners. The index decides how owner and lazy are cast, so pairing an
 * index with the wrong objects fails with ClassCastException.
 */
public final class LazyDependencyProvider extends th.m_2 implements sh.a_2 {
    public final int index;
    public final Object owner;
    public final Object lazy;

    public LazyDependencyProvider(Object obj, int index, Object obj2) {
        super(0);
        this.index = index;
        this.owner = obj;
        this.lazy = obj2;
    }

    public final Object a() {
        Object obj;
        switch (this.index) {
            // Cases 0-2 and 4-6 share one rule. If the lazily made store owner implements k_2 and
            // returns a non-null factory, that factory is used. Otherwise the owning fragment's
            // own factory is the fallback.
            case 0: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner != null) {
                    g1_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((DuplicateMediaFragment) this.owner).g();
            }
            case 1: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner != null) {
                    g1_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((FolderFragment) this.owner).g();
            }
            case 2: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner != null) {
                    g1_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((MediaPageFragment) this.owner).g();
            }
            case 3: {
                Context context = (Context) this.owner;
                String str = (String) this.lazy;
                // Opens the shared preferences named by lazy; mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
                th.l_2.e(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            case 4: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner != null) {
                    g1_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ClusterPageFragment) this.owner).g();
            }
            case 5: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner != null) {
                    g1_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((FolderListFragment) this.owner).g();
            }
            case 6: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner != null) {
                    g1_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((MainPageFragment) this.owner).g();
            }
            case 7: {
                Context context2 = (Context) this.owner;
                th.l_2.e(context2, "applicationContext");
                String str2 = ((l1.a_2) this.lazy).r;
                th.l_2.f(str2, "name");
                // The file name is the name field plus a suffix, e.g. "settings" becomes
                // "settings.preferences_pb".
                return e5_2.g(context2, str2.concat(".preferences_pb"));
            }
            default: {
                // Any other index treats owner as the holder and lazy as the callback. The
                // optional image view, if present, is made visible (0 is View.VISIBLE). The
                // callback is posted on the other view, and flag a is cleared without waiting for
                // the posted work.
                com.google.android.material.internal.a_2 holder = (com.google.android.material.internal.a_2) this.owner;
                ImageView imageView = (AppCompatImageView) holder.c;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                ((ImageView) holder.d).post(new androidx.appcompat.app.j0_2(25, (og.c_2) this.lazy));
                holder.a = false;
                return dh.v_2.a;
            }
        }
    }

}
