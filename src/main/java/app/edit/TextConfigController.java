package app.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ItemColorCircleBinding;
import com.easy.apps.easygallerypro.databinding.LayoutTextConfigBinding;

import app.media2.GalleryUtils;
import app.ui.ClickListenerAction;
import kotlin.jvm.functions.Function0;
import textoverlay.Font;
import textoverlay.TextOverlayConfig;

/**
 * The style panel of the add-text screen (layout_text_config): the text and background colour
 * rows, the font list, bold and italic, and the three alignments. It edits the config of the
 * active text overlay, which u supplies (null while no overlay is active), and runs v after each
 * change so that the overlay lays itself out again with it. The members keep the short names that
 * the callers use: r() the active config, H() the font list's selection, I() the change report,
 * K() the whole panel from the active overlay.
 */
public final class TextConfigController {
    /** Text colours, the first the white of a new overlay. */
    public static final int[] TEXT_COLORS = {
            Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E
    };

    /** Background colours, the first none (transparent), as a new overlay has. */
    public static final int[] BACKGROUND_COLORS = {
            Color.TRANSPARENT, Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50,
            0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548
    };

    /** The fonts offered, by their names (which TextOverlayView matches) and their resources. */
    public static final int[] FONT_NAMES = {
            R.string.font_andy_bold, R.string.font_lost_forlorn, R.string.font_vc_honey,
            R.string.font_dylan_besaw, R.string.font_nautilus, R.string.font_helvetica,
            R.string.font_nickainley, R.string.font_gagalin, R.string.font_acme, R.string.font_aclonica,
            R.string.font_marko_one, R.string.font_alexandria, R.string.font_comic_neue,
            R.string.font_adlam_display
    };
    public static final int[] FONTS = {
            R.font.andy_bold, R.font.lost_forlorn, R.font.vc_honey, R.font.dylan_besaw, R.font.nautilus,
            R.font.helvetica, R.font.nickainley, R.font.gagalin, R.font.acme, R.font.aclonica,
            R.font.marko_one, R.font.alexandria, R.font.comic_neue, R.font.adlam_display
    };

    /** Alpha of an unselected font or format button; a selected one is fully opaque. */
    private static final float UNSELECTED_ALPHA = 0.5f;

    public final LayoutTextConfigBinding binding;

    /** Supplies the active overlay's TextOverlayConfig, or null when no overlay is active. */
    public Function0 u;

    /** Runs after the panel changed the active overlay's config. */
    public Function0 v;

    public TextConfigController(LayoutTextConfigBinding binding) {
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        addColorItems(context, binding.textColorLayout.colorFrame, TEXT_COLORS, false);
        addColorItems(context, binding.bgColorLayout.colorFrame, BACKGROUND_COLORS, true);
        for (int i = 0; i < FONT_NAMES.length; i++) {
            String name = context.getString(FONT_NAMES[i]);
            TextView textView = new AppCompatTextView(context);
            textView.setText(name);
            // ClickListenerAction kind 9 reads the font's name from the tag.
            textView.setTag(name);
            textView.setTextSize(18.0f);
            textView.setTextColor(Color.WHITE);
            int padding = Math.round(GalleryUtils.dpToPx(12.0f));
            textView.setPadding(padding, padding, padding, padding);
            textView.setTypeface(ResourcesCompat.getFont(context, FONTS[i]));
            textView.setOnClickListener(new ClickListenerAction(this, 9, textView));
            binding.fontFrame.addView(textView);
        }
        binding.boldButton.setOnClickListener(view -> toggleStyle(Typeface.BOLD));
        binding.italicButton.setOnClickListener(view -> toggleStyle(Typeface.ITALIC));
        binding.alignLeftButton.setOnClickListener(view -> setAlign(0));
        binding.alignCenterButton.setOnClickListener(view -> setAlign(1));
        binding.alignRightButton.setOnClickListener(view -> setAlign(2));
        K();
    }

    /** The active overlay's config, or null when there is none. */
    public TextOverlayConfig r() {
        Function0 supplier = this.u;
        return supplier != null ? (TextOverlayConfig) supplier.invoke() : null;
    }

    /** Marks the active overlay's font in the font list (all unmarked without an overlay). */
    public void H() {
        TextOverlayConfig config = r();
        String selected = config != null && config.font != null ? config.font.name : null;
        LinearLayoutCompat fontFrame = this.binding.fontFrame;
        for (int i = 0; i < fontFrame.getChildCount(); i++) {
            View child = fontFrame.getChildAt(i);
            child.setAlpha(selected != null && selected.equals(String.valueOf(child.getTag())) ? 1.0f : UNSELECTED_ALPHA);
        }
    }

    /** Reports a change of the active overlay's config. */
    public void I() {
        Function0 onChanged = this.v;
        if (onChanged != null) {
            onChanged.invoke();
        }
    }

    /** Shows the active overlay's colours, font, style and alignment in the panel. */
    public void K() {
        TextOverlayConfig config = r();
        markColor(this.binding.textColorLayout.colorFrame, config != null ? Integer.valueOf(config.color) : null);
        markColor(this.binding.bgColorLayout.colorFrame, config != null ? Integer.valueOf(config.bgColor) : null);
        H();
        int style = config != null && config.font != null ? config.font.style : 0;
        this.binding.boldButton.setAlpha((style & Typeface.BOLD) != 0 ? 1.0f : UNSELECTED_ALPHA);
        this.binding.italicButton.setAlpha((style & Typeface.ITALIC) != 0 ? 1.0f : UNSELECTED_ALPHA);
        int align = config != null ? config.align : -1;
        this.binding.alignLeftButton.setAlpha(align == 0 ? 1.0f : UNSELECTED_ALPHA);
        this.binding.alignCenterButton.setAlpha(align == 1 ? 1.0f : UNSELECTED_ALPHA);
        this.binding.alignRightButton.setAlpha(align == 2 ? 1.0f : UNSELECTED_ALPHA);
    }

    private void addColorItems(Context context, LinearLayoutCompat colorFrame, int[] colors, boolean background) {
        int size = Math.round(GalleryUtils.dpToPx(32.0f));
        int margin = Math.round(GalleryUtils.dpToPx(6.0f));
        for (int color : colors) {
            View item = ItemColorCircleBinding.inflate(LayoutInflater.from(context), colorFrame, false).getRoot();
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            item.setLayoutParams(params);
            item.setTag(color);
            item.setBackground(colorCircle(color, false));
            item.setOnClickListener(view -> {
                TextOverlayConfig config = r();
                if (config == null) {
                    return;
                }
                if (background) {
                    config.bgColor = color;
                } else {
                    config.color = color;
                }
                markColor(colorFrame, color);
                I();
            });
            colorFrame.addView(item);
        }
    }

    /** Rings the item of colour (none when colour is null) and unrings the others. */
    private void markColor(ViewGroup colorFrame, Integer color) {
        for (int i = 0; i < colorFrame.getChildCount(); i++) {
            View item = colorFrame.getChildAt(i);
            int itemColor = (Integer) item.getTag();
            item.setBackground(colorCircle(itemColor, color != null && color == itemColor));
        }
    }

    /** A filled circle; a transparent one always gets a thin grey ring so that it shows. */
    private static GradientDrawable colorCircle(int color, boolean selected) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        if (selected) {
            circle.setStroke(Math.round(GalleryUtils.dpToPx(3.0f)), Color.WHITE);
        } else if (Color.alpha(color) == 0) {
            circle.setStroke(Math.round(GalleryUtils.dpToPx(1.0f)), Color.GRAY);
        }
        return circle;
    }

    /** Switches one Typeface style bit (BOLD or ITALIC) of the active overlay's font. */
    private void toggleStyle(int styleBit) {
        TextOverlayConfig config = r();
        if (config == null) {
            return;
        }
        if (config.font == null) {
            config.font = new Font();
        }
        config.font.style ^= styleBit;
        K();
        I();
    }

    /** 0 left, 1 centre, 2 right, as TextOverlayView lays the text out. */
    private void setAlign(int align) {
        TextOverlayConfig config = r();
        if (config == null) {
            return;
        }
        config.align = align;
        K();
        I();
    }
}
