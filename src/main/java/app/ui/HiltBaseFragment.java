package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media2.SettingsDialogFragment;

/**
 * Creates its component manager lazily and hands out a context and inflater wrapped around this
 * fragment.
 */
public abstract class HiltBaseFragment extends SettingsDialogFragment implements yg.b_2 {
    public boolean contextFromParent;
    public boolean injected = false;
    public final Object lock = new Object();
    public lj.c_2 componentContext;
    public volatile wg.f componentManager;

    @Override
    public final void K(Activity activity) {
        this.W = true;
        lj.c_2 wrapper = this.componentContext;
        // Fails with the message if attach comes again with a different activity than the one the
        // wrapper was built on.
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // Injection runs once; the casts check the component and the concrete fragment type.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.d();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
            return;
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        this.injectIfNeeded();
        // The flag is shared with K, so injection happens at most once, whichever attach path runs
        // first.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.d();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
            return;
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Views inflated through this inflater get the wrapped context instead of the plain one.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field and the lock make the manager get built only
        // once, even with concurrent callers.
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new wg.f(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    public final void injectIfNeeded() {
        // The wrapper is built once. contextFromParent is taken from the base context at that
        // moment.
        if (this.componentContext == null) {
            Context context = super.w();
            this.componentContext = new lj.c_2(context, this);
            this.contextFromParent = u4.d0_2.g(super.w());
        }
    }

    @Override
    public final Context w() {
        // Returns null when there is no base context and contextFromParent is false; otherwise
        // returns the wrapper, creating it if needed.
        if (super.w() == null && !contextFromParent) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContext;
    }
}
