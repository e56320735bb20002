/*
 * Rating dialog: the layout is inflated, a listener is wired to each of its controls, and the view
 * is placed into the Material builder. The submit listener (ClickListenerAction branch 0) logs the
 * rating and message, then calls rateApp and dismisses. rateApp marks the app as rated in PrefApp
 * and, for four stars or more, opens the app's store page through the market scheme, falling back
 * to the web page. prefApp must be injected before submit, or rateApp throws.
 */
package app.ui;

import app.ui.listeners.ClickDispatcher;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import renmero.prefs.PrefApp;

import com.easy.apps.easygallerypro.databinding.DialogRateBinding;

import delegates.ArgumentDelegate;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import store.TagParser;

public final class RateDialogFragment extends BaseHiltPrefsFragment {
    /**
     * Holds the reflective property reference for the "dismissAction" delegated property, kept for
     * delegate lookups.
     */
    public static final KProperty[] propertyDelegates;
    public static final TagParser appStoreLauncher;
    /**
     * The same launcher as appStoreLauncher (ClickDispatcher 0 reads it under this name).
     */
    public static final TagParser companion;
    public PrefApp prefApp;
    public final ArgumentDelegate dismissActionDelegate = ArgumentDelegate.INSTANCE;

    static {
        MutablePropertyReference1Impl dismissActionProperty = new MutablePropertyReference1Impl(RateDialogFragment.class, "dismissAction", "getDismissAction()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(dismissActionProperty);
        propertyDelegates = new KProperty[]{dismissActionProperty};
        // Built once per class load and shared by every instance.
        appStoreLauncher = new TagParser(3);
        companion = appStoreLauncher;
    }

    @Override
    public final void onBuildDialog(MaterialAlertDialogBuilder builder) {
        DialogRateBinding rateDialogBinding = DialogRateBinding.inflate(getLayoutInflater());
        // Cancel, the rating bar and submit each get a listener that holds the binding or this
        // fragment; the number passed selects the behaviour inside each listener.
        rateDialogBinding.rateCancel.setOnClickListener(new ClickDispatcher(0, this));
        rateDialogBinding.ratingBar.setOnRatingChangeListener(new RatingChangeListener(rateDialogBinding, 1, this));
        rateDialogBinding.rateSubmit.setOnClickListener(new ClickListenerAction(rateDialogBinding, 0, this));
        builder.setView(rateDialogBinding.getRoot());
    }

    public final void rateApp(float starRating) {
        PrefApp prefApp = this.prefApp;
        if (prefApp != null) {
            prefApp.setRated(true);
        } else {
            // Throws Kotlin's uninitialized-property exception when injection has not run.
            Intrinsics.throwUninitializedPropertyAccessException("prefApp");
            throw null;
        }
        // The store is opened only for 4.0 or more; a rating of 3.5 still marks the app as rated
        // but opens nothing.
        if (starRating >= 4.0f) {
            Context context = requireContext();
            appStoreLauncher.getClass();
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        }
    }
}
