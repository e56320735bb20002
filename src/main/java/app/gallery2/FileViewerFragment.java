package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.playback.DispatchLambda;
import app.media2.BindingFragment;
import app.ui.LambdaDispatcher;
import support.SettingsRepository;

import java.io.File;

public final class FileViewerFragment extends BindingFragment implements yg.b_2 {
    public lj.c_2 componentManager;
    public boolean contextEnabled;
    public volatile wg.f generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * The path is resolved lazily, on first getValue in Y.
     */
    public final dh.l_2 filePath = fc.a_2.o(new SettingsRepository(16, this));

    public FileViewerFragment() {
        // The binding inflater is created with kind 6.
        super(new BindingInflater(6));
    }

    @Override
    public final void K(Activity activity) {
        this.W = true;
        lj.c_2 wrapper = this.componentManager;
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // No fields are assigned here. The cast only requires that the component be a
        // ComponentHolder, and the flag limits this to once across K and L.
        if (!this.injected) {
            this.injected = true;
            ((ComponentHolder) d()).getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ComponentHolder) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater original = super.R(bundle);
        return original.cloneInContext(new lj.c_2(original, this));
    }

    @Override
    public final void Y(View view, Bundle bundle) {
        th.l_2.f(view, "view");
        // The first binding action runs before the file is built from the path.
        withBinding(new DispatchLambda(18, this));
        // The path must be non-null here, because new File(null) throws NullPointerException.
        File imageFile = new File((String) this.filePath.getValue());
        withBinding(new LambdaDispatcher(imageFile, 18, this));
    }

    @Override
    public final Object d() {
        // Lazily create the component manager with double-checked locking.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new wg.f(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context original = super.w();
            this.componentManager = new lj.c_2(original, this);
            this.contextEnabled = u4.d0_2.g(super.w());
        }
    }

    @Override
    public final Context w() {
        if (super.w() == null && !this.contextEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
