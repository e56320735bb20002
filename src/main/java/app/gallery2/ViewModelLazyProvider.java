package app.gallery2;

import androidx.lifecycle.k1_2;
import androidx.lifecycle.k_2;

/**
 * Supplier whose index picks one of two jobs on the same lazy store owner. Even indices return its
 * o() value. Odd indices return h() when the owner also implements k_2.
 */
public final class ViewModelLazyProvider extends th.m_2 implements sh.a_2 {
    public final int index;
    public final Object lazy;

    public ViewModelLazyProvider(dh.e_2 lazy, int index) {
        super(0);
        this.index = index;
        this.lazy = lazy;
    }

    /**
     * Any index above 10 falls into default and behaves like the odd cases.
     */
    public final Object a() {
        Object obj;
        switch (this.index) {
            case 0:
                return ((k1_2) ((dh.e_2) this.lazy).getValue()).o();
            case 1: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                // An owner that does not implement k_2 gets the shared fallback b2.a_2.b instead
                // of an exception.
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner == null) {
                    return b2.a_2.b;
                }
                return factoryOwner.h();
            }
            case 2:
                return ((k1_2) ((dh.e_2) this.lazy).getValue()).o();
            case 3: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner == null) {
                    return b2.a_2.b;
                }
                return factoryOwner.h();
            }
            case 4:
                return ((k1_2) ((dh.e_2) this.lazy).getValue()).o();
            case 5: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner == null) {
                    return b2.a_2.b;
                }
                return factoryOwner.h();
            }
            case 6:
                return ((k1_2) ((dh.e_2) this.lazy).getValue()).o();
            case 7: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner == null) {
                    return b2.a_2.b;
                }
                return factoryOwner.h();
            }
            case 8:
                return ((k1_2) ((dh.e_2) this.lazy).getValue()).o();
            case 9: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner == null) {
                    return b2.a_2.b;
                }
                return factoryOwner.h();
            }
            case 10:
                return ((k1_2) ((dh.e_2) this.lazy).getValue()).o();
            default: {
                k1_2 storeOwner = (k1_2) ((dh.e_2) this.lazy).getValue();
                if (storeOwner instanceof k_2) {
                    obj = storeOwner;
                } else {
                    obj = null;
                }
                k_2 factoryOwner = (k_2) obj;
                if (factoryOwner == null) {
                    return b2.a_2.b;
                }
                return factoryOwner.h();
            }
        }
    }

}
