package app.video.controls;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.g1_2;

import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.gallery.ui4.MediaActivity;

import app.mkv.TaggedDispatcher;

public abstract class HiltVideoActivity extends MediaActivity implements yg.b_2 {

    public TaggedDispatcher componentProvider;

    public volatile wg.b_2 generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltVideoActivity() {
        l(new androidx.appcompat.app.h((VideoActivity) this, 16));
    }

    @Override
    public PrefOpenMedias getOpenMedias() {
        return getPrefOpenMedias();
    }

    @Override
    public final Object d() {
        return getGeneratedComponent().d();
    }

    @Override
    public final g1_2 g() {
        return com.bumptech.glide.e_2.p(this, super.g());
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock, and the second
     * null test inside the lock keeps it to a single component.
     */
    public final wg.b_2 getGeneratedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new wg.b_2((Activity) this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The target is set from h() only when the application is a yg.b_2 and the provider is
        // still unset.
        if (getApplication() instanceof yg.b_2 && (this.componentProvider = getGeneratedComponent().b()).isUnset()) {
            this.componentProvider.target = h();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the target so the provider no longer holds the value it got from h() after
        // destroy.
        super.onDestroy();
        TaggedDispatcher provider = this.componentProvider;
        if (provider != null) {
            provider.target = null;
        }
    }
}
