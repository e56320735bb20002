package app.gallery.ui4;

import android.os.Bundle;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallery.activity.TrashActivity;

/**
 * Shared Hilt base for three activities, chosen by the variant the subclass passes in. Apart from
 * the cast in the constructor, every variant branch does the same thing.
 */
public abstract class HiltBaseActivity extends BaseActivity implements yg.b_2 {
    public final int variant;

    public final Object lock;
      
    public volatile wg.b_2 componentManager;
      
    public tb.i helper;
    public boolean injected;

    
    /**
     * The variant must match the subclass: 2 for TrashActivity, 1 for FolderActivity, and any
     * other value for ClusterActivity. A mismatch throws ClassCastException during construction.
     */
    public HiltBaseActivity(int variant) {
        this.variant = variant;
        lock = new Object();
        injected = false;
        // The variant selects the concrete activity this base serves.
        switch (variant) {
            case 2:
                l(new androidx.appcompat.app.h((TrashActivity) this, 9));
                break;
            case 1:
                l(new androidx.appcompat.app.h((FolderActivity) this, 4));
                break;
            default:
                l(new androidx.appcompat.app.h((ClusterActivity) this, 1));
        }
    }

    /**
     * Creates the component manager lazily. The volatile field and the second null check inside
     * the lock make threads that race here share one instance.
     */
    public final wg.b_2 getComponentManager() {
        switch (variant) {
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new wg.b_2(this);
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new wg.b_2(this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new wg.b_2(this);
                        }
                    }
                }
                return componentManager;
        }
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 1:
                return getComponentManager().d();
            case 2:
                return getComponentManager().d();
            default:
                return getComponentManager().d();
        }
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        switch (variant) {
            case 1:
                return com.bumptech.glide.e_2.p(this, super.g());
            case 2:
                return com.bumptech.glide.e_2.p(this, super.g());
            default:
                return com.bumptech.glide.e_2.p(this, super.g());
        }
    }

    /**
     * A helper is fetched only when the application implements yg.b_2. Otherwise helper stays
     * null, and onDestroy allows for that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 1:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof yg.b_2) {
                    helper = getComponentManager().b();
                    if (helper.t()) {
                        helper.s = h();
                    }
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof yg.b_2) {
                    helper = getComponentManager().b();
                    if (helper.t()) {
                        helper.s = h();
                    }
                }
                break;
            default:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof yg.b_2) {
                    helper = getComponentManager().b();
                    if (helper.t()) {
                        helper.s = h();
                    }
                }
        }
    }

    /**
     * Clears the value stored into helper.s in onCreate. The null check covers the case where
     * onCreate never assigned a helper.
     */
    @Override
    public final void onDestroy() {
        switch (variant) {
            case 1: {        super.onDestroy();
                if (helper != null) {
                    helper.s = null;
                }
                break;
            }
            case 2: {        super.onDestroy();
                if (helper != null) {
                    helper.s = null;
                }
                break;
            }
            default: {        super.onDestroy();
                if (helper != null) {
                    helper.s = null;
                }
            }
        }
    }
}
