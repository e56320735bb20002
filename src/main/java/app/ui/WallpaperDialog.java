/*
 * Builds a Material alert dialog that shows the image file's name, a bitmap icon and a wallpaper
 * warning message. Its positive button is handled by DialogResultHandler and its negative button
 * by DialogClickHandler. configureDialog reads imageFile and the icon property while building, so
 * both must resolve by then. onCancel and onDismiss share the dismissed flag, so dismissAction
 * runs once across both callbacks. Hilt wiring comes from HiltBaseFragment2.
 */
package app.ui;

import app.ui.listeners.DialogClickHandler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.WallpaperBinding;

import app.cache.MediaCacheDbProvider;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.settings.SettingsRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class WallpaperDialog extends HiltBaseFragment2 {

    /**
     * Holds the KProperty for "icon"; element 0 is passed to iconDelegate.getValue as the property
     * being read.
     */
    public static final KProperty[] delegatedProperties;
    public static final MediaCacheDbProvider Companion;
    /**
     * Cancelling a dialog also dismisses it, so both callbacks fire, and this flag is what keeps
     * dismissAction from running twice.
     */
    public boolean dismissed;

    @Override
    public final void onCancel(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        // The dismiss action runs at most once.
        if (!this.dismissed) {
            this.dismissed = true;
            Function0 dismissAction = this.dismissAction;
            dismissAction.invoke();
            this.dismissAction = new DefaultDismissAction(0);
        }
    }

    @Override
    public final void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        // super.onDismiss runs first, so the action fires after the fragment's own dismissal
        // handling.
        super.onDismiss(dialog);
        if (!this.dismissed) {
            this.dismissed = true;
            Function0 dismissAction = this.dismissAction;
            dismissAction.invoke();
            this.dismissAction = new DefaultDismissAction(0);
        }
    }

    static {
        delegatedProperties =
                new KProperty[]{
                        (KProperty)
                                Reflection.mutableProperty1(
                                        new MutablePropertyReference1Impl(
                                                WallpaperDialog.class,
                                                "icon",
                                                "getIcon()Landroid/graphics/Bitmap;", 0))
                };
        Companion = new MediaCacheDbProvider(4);
    }

    @Override
    public final void configureDialog(@NotNull MaterialAlertDialogBuilder builder) {
        WallpaperBinding binding = WallpaperBinding.inflate(this.getLayoutInflater());

        MaterialAlertDialogBuilder withView = builder.setView(binding.getRoot());
        // The value is cast to Bitmap and then wrapped in a BitmapDrawable that uses this
        // fragment's resources.
        Bitmap icon = (Bitmap) this.iconDelegate.getValue(this, delegatedProperties[0]);

        Resources resources = this.getResources();
        withView.setIcon(new BitmapDrawable(resources, icon));
        // The first access to imageFile runs its initializer; the title is the last name segment
        // that File.getName returns.
        MaterialAlertDialogBuilder withTitle = withView.setTitle(((File) this.imageFile.getValue()).getName());

        String msg = this.getString(R.string.msg_wallpaper_set_warning);
        withTitle.setMessage(msg);
        MaterialAlertDialogBuilder withButtons = withTitle.setPositiveButton(R.string.set, (new DialogResultHandler(this, 2, binding)))
                .setNegativeButton(R.string.cancel, new DialogClickHandler(4, this));
        Context context = this.requireContext();
        // 4dp is converted to pixels and truncated: at density 2.75 this gives 11, and at density
        // 1.5 it gives 6. The bottom inset repeats the same computation.
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        withButtons.setBackgroundInsetTop(padding);
        withButtons.setBackgroundInsetBottom((int) (4 * this.requireContext().getResources().getDisplayMetrics().density));
    }

    /**
     * Computed once, on the first getValue call, from SettingsRepository(5, this).
     */
    public final Lazy imageFile = LazyKt.lazy(new SettingsRepository(5, this));
    public final kotlin.properties.ReadWriteProperty iconDelegate = e5_2.b(this, null);
    /**
     * Replaced by a new DefaultDismissAction(0) after it runs, so the fragment stops holding the
     * earlier action.
     */
    public Function0 dismissAction = new DefaultDismissAction(0);

    /**
     * The image file to set (the same lazy as imageFile).
     */
    public final Lazy fileLazy = imageFile;
}
