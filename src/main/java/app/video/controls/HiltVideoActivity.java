/*
 * Abstract base activity for the video screen that wires Hilt injection into MediaActivity and
 * adds a few thin entry points. The component manager is created lazily on first use. The
 * SavedStateHandleHolder taken from it in onCreate is cleared in onDestroy. The remaining methods
 * forward control taps, seeks and brightness changes to inherited helpers, and route the
 * open-media list to the video-specific one.
 */
package app.video.controls;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.gallery.ui4.MediaActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltVideoActivity extends MediaActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder componentProvider;

    public volatile ActivityComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltVideoActivity() {
        // Registered in the constructor so it is in place before the context becomes available;
        // the cast means every instance must be a VideoActivity.
        addOnContextAvailableListener(new androidx.appcompat.app.h((VideoActivity) this, 16));
    }

    @Override
    public PrefOpenMedias getOpenMedias() {
        return getPrefOpenMedias();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check under componentLock keeps two threads from each
        // creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This only happens when the Application is a Hilt component holder. The holder is stored
        // even when it is valid, but creation extras are set only when it reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (this.componentProvider = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentProvider.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder provider = this.componentProvider;
        // Null when onCreate skipped the Hilt branch.
        if (provider != null) {
            provider.clear();
        }
    }

    /** The open-media list of the video screen. */
    public PrefOpenMedias getPrefOpenMedias() {
        return getOpenMediasVideo();
    }

    /** A tap on a control restarts the delay after which the controls hide. */
    public final void onControlAction() {
        restartJob();
    }

    /** After a seek the controls stay up for a full hide delay again. */
    public final void updateControls() {
        restartJob();
    }

    /** Applies a brightness from 1..100 to the window. */
    public final void applyBrightness(int percent) {
        setScreenBrightness(percent);
    }
}
