package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import renmero.prefs.PrefApp;

import com.easy.apps.easygallerypro.databinding.DialogRateBinding;

import delegates.ArgumentDelegate;
import dialogbuilder.ConfigBuilder;
import properties.DateFieldProperty;
import app.collections.Intrinsics;
import app.collections.PropertyReference1;
import runtime.ReflectionSupport;
import store.TagParser;

/**
 * Rate dialog. The submit button goes through ClickListenerAction id 0, which logs the rating and
 * then calls rateApp.
 */
public final class RateDialogFragment extends BaseHiltPrefsFragment {
    public static final DateFieldProperty[] propertyDelegates;
    public static final TagParser appStoreLauncher;
    public PrefApp prefApp;
    public final ArgumentDelegate dismissActionDelegate = ArgumentDelegate.INSTANCE;

    static {
        PropertyReference1 dismissActionProperty = new PropertyReference1(RateDialogFragment.class, "dismissAction", "getDismissAction()Ljava/lang/String;");
        ReflectionSupport.FACTORY.getClass();
        // Index 0 of propertyDelegates is the dismissAction property.
        propertyDelegates = new DateFieldProperty[]{dismissActionProperty};
        appStoreLauncher = new TagParser(3);
    }

    @Override
    public final void onBuildDialog(ConfigBuilder builder) {
        DialogRateBinding rateDialogBinding = DialogRateBinding.inflate(x());
        rateDialogBinding.rateCancel.setOnClickListener(new NoOpClickListener(0, this));
        rateDialogBinding.ratingBar.setOnRatingChangeListener(new RatingChangeListener(rateDialogBinding, 1, this));
        rateDialogBinding.rateSubmit.setOnClickListener(new ClickListenerAction(rateDialogBinding, 0, this));
        builder.setView(rateDialogBinding.getRoot());
    }

    public final void rateApp(float starRating) {
        PrefApp prefApp = this.prefApp;
        // prefApp must be injected before rating, or an UninitializedPropertyAccessException is
        // thrown. The app is marked rated whatever the score.
        if (prefApp != null) {
            prefApp.setRated(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefApp");
            throw null;
        }
        // Only 4 stars and above open the store. For example, 3.5 just records the rating.
        if (starRating >= 4.0f) {
            Context context = e0();
            appStoreLauncher.getClass();
            try {
                // The market scheme is tried first, and the web page is opened only if no activity
                // handles it. A failure of the second start is not caught.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        }
    }
}
