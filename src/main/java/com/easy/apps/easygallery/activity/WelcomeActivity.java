/*
 * Welcome screen with an animated wave behind a start button inside a Hilt-managed activity.
 * onCreate wires the button, starts the wave and stores the version name in PrefApp. onBusyChanged
 * is the branch point: a false flag shows a no-permission toast, and a true flag locks the button
 * and sends a PermissionCallback to the store media source. The Hilt parts (component manager,
 * state holder and view model factory) work the same way as in the other activities here. The
 * status and navigation bars are set to black on each resume.
 */
package com.easy.apps.easygallery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.app.h;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui4.PermissionCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import app.media2.GalleryUtils;
import app.ui.listeners.ClickDispatcher;
import app.wave.WaveEndAction;

import renmero.prefs.PrefApp;

import com.bumptech.glide.d_2;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityWelcomBinding;
import com.google.android.material.button.MaterialButton;

@SuppressLint("UnsafeOptInUsageError")
public final class WelcomeActivity extends MediaBaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultIndex = DEFAULT_INDEX;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;

    /**
     * Must be set before onCreate reads it; a null value there throws
     * UninitializedPropertyAccessException.
     */
    public PrefApp prefApp;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Scale and alpha are reset first, so every call starts from the same state wherever an
     * earlier run stopped.
     */
    public final void animateWave(final ActivityWelcomBinding binding) {
        View wave = binding.wave;
        Intrinsics.checkNotNullExpressionValue(wave, "wave");
        wave.setScaleX(1.0F);
        wave.setScaleY(1.0F);
        wave.setAlpha(0.4F);

        // After a 1000 ms delay, it runs linearly for 2000 ms. Halfway through, 2000 ms after
        // start, alpha is 0.2, scaleX 1.05 and scaleY 1.2; at the end it is fully faded at 1.1 by
        // 1.4. WaveEndAction variant 9 then receives the binding.
        wave.animate()
                .alpha(0.0F)
                .setStartDelay(1000L)
                .scaleX(1.1F)
                .scaleY(1.4F)
                .setDuration(2000L)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(new WaveEndAction(this, 9, binding))
                .start();
    }

    @Override
    public final void onBusyChanged(boolean isBusy) {
        // A false flag only shows the toast and leaves the start button usable. A true flag clears
        // the button's text, makes it unclickable and starts the permission request.
        if (!isBusy) {
            Toast.makeText(this, R.string.no_permission, 0).show();
        } else {
            ((ActivityWelcomBinding) getBinding()).start.setText("");
            ((ActivityWelcomBinding) getBinding()).start.setClickable(false);

            MaterialButton wave = ((ActivityWelcomBinding) getBinding()).wave;
            Intrinsics.checkNotNullExpressionValue(wave, "wave");
            d_2.c(wave);

            ProgressBar progress = ((ActivityWelcomBinding) getBinding()).progress;
            Intrinsics.checkNotNullExpressionValue(progress, "progress");
            d_2.e(progress);

            // sendAction hands PermissionCallback variant 2 to the store media source.
            PermissionCallback listener = new PermissionCallback(2, this);
            getStoreMediaSource().sendAction(listener);
        }
    }

    public WelcomeActivity() {
        super(ActivityWelcomBinding.class);
        addOnContextAvailableListener(new h(this, 11));
    }

    // Creates the component manager once, using double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void initStateHolder(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager && (stateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initStateHolder performs the superclass onCreate before anything here touches the
        // binding.
        initStateHolder(savedInstanceState);
        ((ActivityWelcomBinding) getBinding()).start.setOnClickListener(new ClickDispatcher(27, this));
        animateWave((ActivityWelcomBinding) getBinding());
        PrefApp prefApp = this.prefApp;
        if (prefApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefApp");
            throw null;
        }
        // Runs on every create and overwrites the stored version name with this literal.
        prefApp.setCurrentVersionName("3.5.1");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = stateHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume, so both bars are black whenever the screen comes back to the
        // foreground.
        GalleryUtils.setStatusBarColor2(this, R.color.black);
        GalleryUtils.setNavigationBarColor2(this, R.color.black);
    }
}
