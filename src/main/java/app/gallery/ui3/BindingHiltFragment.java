package app.gallery.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefTags;
import dialogs.BaseBindingBottomSheet;
import app.gallery.media2.TagRepository;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

/**
 * The subclass must be TagPickDialog: injectMembers casts this to it and throws ClassCastException
 * for any other subclass.
 */
public abstract class BindingHiltFragment<VB extends n5.a_2> extends BaseBindingBottomSheet<VB> implements yg.b_2 {
    public lj.c_2 componentContext;
    public volatile wg.f componentManager;
    public boolean contextInjected;
    public boolean injected = false;
    /**
     * Guards the one-time creation of componentManager in d(); the field is volatile so the
     * unlocked first check sees a fully built object.
     */
    public final Object componentLock = new Object();

    @Override
    public final void K(final Activity activity) {
        W = true;
        lj.c_2 contextWrapper = componentContext;
        // Passes when no wrapper exists yet or wg.f.b of the existing wrapper is this same
        // activity.
        com.bumptech.glide.d_2.i(contextWrapper == null || wg.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach callbacks call these two methods, so each must do nothing after its first
        // run.
        this.ensureComponentContext();
        this.injectMembers();
    }

    @Override
    public final void L(final Context context) {
        super.L(context);
        this.ensureComponentContext();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater R(final Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        lj.c_2 contextWrapper = new lj.c_2(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Object d() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            Object object = componentLock;
            synchronized(object) {
                if (componentManager == null) {
                    componentManager = new wg.f(this);
                }
            }
        }

        return componentManager.d();
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        androidx.lifecycle.g1_2 defaultViewModelProviderFactory = super.g();
        return com.bumptech.glide.e_2.r(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Context w() {
        boolean onGetLayoutInflaterCalled = super.w() != null;
        // Returns null until a base context exists or the wrapper was flagged as injected.
        if(!onGetLayoutInflaterCalled && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.w();
            componentContext = new lj.c_2(context, this);
            contextInjected = u4.d0_2.g(super.w());
        }
    }

    public final void injectMembers() {
        if(!this.injected) {
            // The flag is set before injecting, so a repeat call from the second attach callback
            // skips the work.
            injected = true;
            // Member injection for the tag picker, taken from the singleton component
            TagPickDialog_GeneratedInjector injector = (TagPickDialog_GeneratedInjector) this.d();
            TagPickDialog dialog = (TagPickDialog) this;
            SingletonComponentImpl singleton = ((FragmentComponentImpl) injector).singletonComponent;
            dialog.prefTags = (PrefTags) singleton.prefTagsProvider.get();
            dialog.tagRepository = (TagRepository) singleton.tagRepositoryProvider.get();
        }
    }
}
