/*
 * Compression options screen with width and height fields that start at half the preview size, a
 * lock that keeps them in the preview's aspect ratio, and five quality presets. Each field's
 * watcher is created lazily and detached while the other field rewrites it. Both fields are
 * clamped to the preview dimensions. Clicks go to CompressClickListener by kind: 0 compresses, 1
 * navigates, 2 toggles the lock and 3 to 7 pick the quality presets.
 */
package app.gallery.ui3;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Size;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCompressBinding;
import com.google.android.gms.internal.measurement.e5_2;

import kotlin.properties.ReadWriteProperty;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CompressDialog extends HiltViewBindingFragment<DialogCompressBinding> {
    public static final DialogBindingFactory companion;
    public static final KProperty[] delegates;
    /**
     * Selected preset; starts at 50, the preset onViewCreated highlights.
     */
    public int quality = 50;
    /**
     * Backing delegate for the path property, whose accessor is delegates[0] from the static
     * block.
     */
    public final ReadWriteProperty path = e5_2.b(this, "");
    /**
     * Computed once on first access by the provider of kind 2, then reused by every ratio and
     * clamp calculation.
     */
    public final Lazy previewSize = kotlin.LazyKt.lazy(new CompressDialogProvider(this, 2));
    /**
     * Lazy so the same watcher instance is removed and re-added, which removeTextChangedListener
     * needs in order to find it.
     */
    public final Lazy widthWatcher = kotlin.LazyKt.lazy(new CompressDialogProvider(this, 0));
    public final Lazy heightWatcher = kotlin.LazyKt.lazy(new CompressDialogProvider(this, 1));
    public boolean lockAspect = true;

    static {
        // Property reference used by the path delegate's accessors; it must stay at index 0 of
        // delegates.
        PropertyReference1Impl property = new PropertyReference1Impl(CompressDialog.class, "path", "getPath()Ljava/lang/String;", 0);
        delegates = new KProperty[]{Reflection.property1(property)};
        companion = new DialogBindingFactory(2);
    }

    public final void setAspectLocked(boolean locked) {
        this.lockAspect = locked;
        if (locked) {
            ((DialogCompressBinding) binding).lock.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.white));
            ((DialogCompressBinding) binding).lock.setImageResource(R.drawable.ic_lock);
            ((DialogCompressBinding) binding).lock.setBackgroundResource(R.drawable.bg_round_8_primary);
            // Locking re-aligns the fields: height is derived from the width text, then width from
            // the new height. With a 4000x3000 preview and width 2000, height becomes 2000*0.75 =
            // 1500 and width 1500/0.75 = 2000. An empty or non-numeric width leaves both fields
            // unchanged.
            Editable text = ((DialogCompressBinding) binding).etWidth.getText();
            if (text != null) {
                String obj = text.toString();
                if (obj != null) {
                    Integer width = StringsKt.toIntOrNull(obj);
                    if (width != null) {
                        syncHeightField(width.intValue());
                        Editable text2 = ((DialogCompressBinding) binding).etHeight.getText();
                        if (text2 != null) {
                            String obj2 = text2.toString();
                            if (obj2 != null) {
                                Integer height = StringsKt.toIntOrNull(obj2);
                                if (height != null) {
                                    syncWidthField(height.intValue());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ((DialogCompressBinding) binding).lock.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.text_color_primary));
        ((DialogCompressBinding) binding).lock.setImageResource(R.drawable.ic_unlock);
        ((DialogCompressBinding) binding).lock.setBackground(null);
    }

    public final void selectQuality(int value) {
        AppCompatTextView appCompatTextView;
        this.quality = value;
        ((DialogCompressBinding) binding).quality15.setBackgroundResource(R.drawable.bg_round_8);
        ((DialogCompressBinding) binding).quality30.setBackgroundResource(R.drawable.bg_round_8);
        ((DialogCompressBinding) binding).quality50.setBackgroundResource(R.drawable.bg_round_8);
        ((DialogCompressBinding) binding).quality70.setBackgroundResource(R.drawable.bg_round_8);
        ((DialogCompressBinding) binding).quality90.setBackgroundResource(R.drawable.bg_round_8);
        int current = this.quality;
        // Values other than 30, 50, 70 and 90 fall through to highlighting quality15, while
        // quality still stores the value given.
        if (current != 30) {
            if (current != 50) {
                if (current != 70) {
                    if (current != 90) {
                        appCompatTextView = ((DialogCompressBinding) binding).quality15;
                    } else {
                        appCompatTextView = ((DialogCompressBinding) binding).quality90;
                    }
                } else {
                    appCompatTextView = ((DialogCompressBinding) binding).quality70;
                }
            } else {
                appCompatTextView = ((DialogCompressBinding) binding).quality50;
            }
        } else {
            appCompatTextView = ((DialogCompressBinding) binding).quality30;
        }
        appCompatTextView.setBackgroundResource(R.drawable.bg_round_8_primary);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((DialogCompressBinding) binding).toolbar.setNavigationOnClickListener(new CompressClickListener(this, 1));
        ((DialogCompressBinding) binding).lock.setOnClickListener(new CompressClickListener(this, 2));
        ((DialogCompressBinding) binding).quality15.setOnClickListener(new CompressClickListener(this, 3));
        ((DialogCompressBinding) binding).quality30.setOnClickListener(new CompressClickListener(this, 4));
        ((DialogCompressBinding) binding).quality50.setOnClickListener(new CompressClickListener(this, 5));
        ((DialogCompressBinding) binding).quality70.setOnClickListener(new CompressClickListener(this, 6));
        ((DialogCompressBinding) binding).quality90.setOnClickListener(new CompressClickListener(this, 7));
        ((DialogCompressBinding) binding).compress.setOnClickListener(new CompressClickListener(this, 0));
        // The initial size is half the preview, truncated: 4001x3001 gives 2000x1500.
        int width = (int) (getPreviewSize().getWidth() / 2.0f);
        int height = (int) (getPreviewSize().getHeight() / 2.0f);
        ((DialogCompressBinding) binding).etWidth.setText(String.valueOf(width));
        // Order matters: syncing height from width overwrites the height field, so the half height
        // is written afterwards and width is re-synced from it.
        syncHeightField(width);
        ((DialogCompressBinding) binding).etHeight.setText(String.valueOf(height));
        syncWidthField(height);
        // Applies the lock styling, and a final ratio alignment when locked, for the starting lock
        // state.
        setAspectLocked(this.lockAspect);
        selectQuality(50);
    }

    public final Size getPreviewSize() {
        return (Size) this.previewSize.getValue();
    }

    public final void syncWidthField(int newHeight) {
        if (this.lockAspect) {
            // The ratio is height over width, and the new width is newHeight divided by it,
            // truncated: at 3000/4000 = 0.75, height 900 gives width 1200.
            float height = (float) getPreviewSize().getHeight() / getPreviewSize().getWidth();
            ((DialogCompressBinding) binding).etWidth.removeTextChangedListener((TextWatcher) this.widthWatcher.getValue());
            ((DialogCompressBinding) binding).etWidth.setText(String.valueOf((int) (newHeight / height)));
            ((DialogCompressBinding) binding).etWidth.addTextChangedListener((TextWatcher) this.widthWatcher.getValue());
        }
        // A height above the preview's is replaced by the preview height, written while the height
        // watcher is still attached.
        if (newHeight > getPreviewSize().getHeight()) {
            ((DialogCompressBinding) binding).etHeight.setText(String.valueOf(getPreviewSize().getHeight()));
        }
    }

    public final void syncHeightField(int newWidth) {
        if (this.lockAspect) {
            // Same ratio; height is newWidth times it, truncated, so width 1000 at 0.75 gives 750.
            float height = (float) getPreviewSize().getHeight() / getPreviewSize().getWidth();
            ((DialogCompressBinding) binding).etHeight.removeTextChangedListener((TextWatcher) this.heightWatcher.getValue());
            ((DialogCompressBinding) binding).etHeight.setText(String.valueOf((int) (newWidth * height)));
            ((DialogCompressBinding) binding).etHeight.addTextChangedListener((TextWatcher) this.heightWatcher.getValue());
        }
        // A width above the preview's is reset to the preview width, with the width watcher
        // attached.
        if (newWidth > getPreviewSize().getWidth()) {
            ((DialogCompressBinding) binding).etWidth.setText(String.valueOf(getPreviewSize().getWidth()));
        }
    }
}
