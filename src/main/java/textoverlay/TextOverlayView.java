/*
 * Draws a block of text as an overlay. It turns the text and a TextOverlayConfig into a
 * StaticLayout, reports the padded layout size as its bounds, and paints the layout inside that
 * padding. Changes go through setText or updateLayout. updateLayout copies color, size, font and
 * background from the config into the paints. It then rebuilds the layout through getBound,
 * repositions the two overlay buttons against the new bounds, and requests layout and a redraw.
 * Blank text is replaced by a placeholder string resource, so the overlay never measures as empty.
 * The inherited bounds rectangle, padding values and background paint come from OverlayView.
 */
package textoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import app.gallery.AppContext;

import kotlin.text.StringsKt;

import com.easy.apps.easygallerypro.R;

import kotlin.collections.CollectionsKt;

import app.ui.overlay.OverlayClickListener;
import app.ui.overlay.OverlayView;

import overlaybuttons.OverlayActionButton;
import overlaybuttons.OverlayButton;
import overlaybuttons.OverlayIconButton;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TextOverlayView extends OverlayView {
    /**
     * Fixed list of two buttons, positioned by updateLayout from the current bounds.
     */
    public final List<OverlayButton> buttons;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The same paint both measures text in createLayout and backs
     * the layout that is drawn, so its settings decide size and look.
     */
    public final TextPaint textPaint = new TextPaint(1);
    /**
     * Final and returned by getConfig. Edits to its color, size, font or bgColor reach the paints
     * only when updateLayout runs, while align is read by every createLayout.
     */
    public final TextOverlayConfig config;
    public String text;
    /**
     * Replaced whenever getBound runs, and drawContent draws whichever layout was built last.
     */
    public StaticLayout layout;
    public TextOverlayClickListener clickListener;

    public TextOverlayView(Context context) {
        super(context, null, 0);
        // These first paint settings (this color, 16 sp, bold) hold only until the first
        // updateLayout replaces them from the config. The constructor never calls updateLayout, so
        // the layout built at its end uses them.
        this.textPaint.setColor(-65536);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the pixel size follows the display metrics'
        // text scaling.
        this.textPaint.setTextSize(TypedValue.applyDimension(
            2,
            16.0f,
            AppContext.getApp().getResources().getDisplayMetrics())
        );
        this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        this.buttons = CollectionsKt.listOf(new OverlayButton[]{
            new OverlayActionButton(this),
            new OverlayIconButton(
                context,
                this
            )
        });

        int color = Color.parseColor("#00000000");
        Font text = new Font();
        // Same defaults that TextOverlayConfigSerializer uses for missing fields, so a new view
        // and a decoded empty config agree.
        TextOverlayConfig defaultTextOverlayConfig = new TextOverlayConfig();
        defaultTextOverlayConfig.size = 24.0f;
        defaultTextOverlayConfig.align = 1;
        defaultTextOverlayConfig.color = -1;
        defaultTextOverlayConfig.bgColor = color;
        defaultTextOverlayConfig.font = text;

        this.config = defaultTextOverlayConfig;
        this.text = "";
        // Built while text is "", which is blank, so the first layout measures the placeholder
        // string.
        this.layout = createLayout();
    }

    /**
     * Stores the text and reapplies everything through updateLayout. An empty string is accepted
     * and shown as the placeholder.
     */
    public final void setText(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        this.text = newText;
        updateLayout();
    }

    public final String getText() {
        return this.text;
    }

    public final TextOverlayConfig getConfig() {
        return this.config;
    }

    @Override
    public RectF getBound() {
        // Rebuilds the layout on every call as a side effect, so the size always reflects the
        // current text, paint and alignment. For example, a 200 by 50 layout with horizontal
        // padding 10 and vertical padding 8 gives a 220 by 66 rectangle at the origin.
        this.layout = createLayout();

        float width = this.layout.getWidth() + (
            2 * getPaddingHorizontal()
        );
        float height = this.layout.getHeight() + (
            2 * getPaddingVertical()
        );

        return new RectF(0.0f, 0.0f, width, height);
    }

    @Override
    public List<OverlayButton> getButtons() {
        return this.buttons;
    }

    @Override
    public final void updateLayout() {
        Paint textPaint = this.textPaint;
        TextOverlayConfig config = this.config;
        // These paint changes must come before getBound below, because the layout it builds
        // measures text with this paint.
        textPaint.setColor(config.color);
        textPaint.setTextSize(TypedValue.applyDimension(
            2,
            config.size,
            AppContext.getApp().getResources().getDisplayMetrics()
        ));

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Font font = config.font;
        font.getClass();
        String fontName = font.name;

        // The font name is compared with these fourteen string resources, and the first match
        // picks the paired R.font resource. A name matching none of them falls back to
        // R.font.roboto.
        String string = context.getResources().getString(R.string.font_andy_bold);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
        String string2 = context.getResources().getString(R.string.font_lost_forlorn);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(stringResId)");
        String string3 = context.getResources().getString(R.string.font_vc_honey);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(stringResId)");
        String string4 = context.getResources().getString(R.string.font_dylan_besaw);
        Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(stringResId)");
        String string5 = context.getResources().getString(R.string.font_nautilus);
        Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(stringResId)");
        String string6 = context.getResources().getString(R.string.font_helvetica);
        Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(stringResId)");
        String string7 = context.getResources().getString(R.string.font_nickainley);
        Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(stringResId)");
        String string8 = context.getResources().getString(R.string.font_gagalin);
        Intrinsics.checkNotNullExpressionValue(string8, "resources.getString(stringResId)");
        String string9 = context.getResources().getString(R.string.font_acme);
        Intrinsics.checkNotNullExpressionValue(string9, "resources.getString(stringResId)");
        String string10 = context.getResources().getString(R.string.font_aclonica);
        Intrinsics.checkNotNullExpressionValue(string10, "resources.getString(stringResId)");
        String string11 = context.getResources().getString(R.string.font_marko_one);
        Intrinsics.checkNotNullExpressionValue(string11, "resources.getString(stringResId)");
        String string12 = context.getResources().getString(R.string.font_alexandria);
        Intrinsics.checkNotNullExpressionValue(string12, "resources.getString(stringResId)");
        String string13 = context.getResources().getString(R.string.font_comic_neue);
        Intrinsics.checkNotNullExpressionValue(string13, "resources.getString(stringResId)");
        String string14 = context.getResources().getString(R.string.font_adlam_display);
        Intrinsics.checkNotNullExpressionValue(string14, "resources.getString(stringResId)");

        Typeface typeface = Intrinsics.areEqual(fontName, string) ?
            ResourcesCompat.getFont(context, R.font.andy_bold) :
            Intrinsics.areEqual(fontName, string2) ?
                ResourcesCompat.getFont(context, R.font.lost_forlorn) :
                Intrinsics.areEqual(fontName, string3) ?
                    ResourcesCompat.getFont(context, R.font.vc_honey) :
                    Intrinsics.areEqual(fontName, string4) ?
                        ResourcesCompat.getFont(context, R.font.dylan_besaw) :
                        Intrinsics.areEqual(fontName, string5) ?
                            ResourcesCompat.getFont(context, R.font.nautilus) :
                            Intrinsics.areEqual(fontName, string6) ?
                                ResourcesCompat.getFont(context, R.font.helvetica) :
                                Intrinsics.areEqual(fontName, string7) ?
                                    ResourcesCompat.getFont(context, R.font.nickainley) :
                                    Intrinsics.areEqual(fontName, string8) ?
                                        ResourcesCompat.getFont(context, R.font.gagalin) :
                                        Intrinsics.areEqual(fontName, string9) ?
                                            ResourcesCompat.getFont(context, R.font.acme) :
                                            Intrinsics.areEqual(fontName, string10) ?
                                                ResourcesCompat.getFont(context, R.font.aclonica) :
                                                Intrinsics.areEqual(fontName, string11) ?
                                                    ResourcesCompat.getFont(context, R.font.marko_one) :
                                                    Intrinsics.areEqual(fontName, string12) ?
                                                        ResourcesCompat.getFont(context, R.font.alexandria) :
                                                        Intrinsics.areEqual(fontName, string13) ?
                                                            ResourcesCompat.getFont(context, R.font.comic_neue) :
                                                            Intrinsics.areEqual(fontName, string14) ?
                                                                ResourcesCompat.getFont(context, R.font.adlam_display) :
                                                                ResourcesCompat.getFont(context, R.font.roboto);

        // The Font style is applied on top of the chosen family as a Typeface style value.
        Typeface create = Typeface.create(typeface, font.style);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        textPaint.setTypeface(create);
        getBackgroundPaint().setColor(config.bgColor);

        RectF bounds = this.bounds;
        // Takes a fresh getBound, which also replaces this.layout with one built from the paint
        // just configured.
        bounds.set(getBound());
        for (OverlayButton overlayButton : getButtons()) {
            overlayButton.getClass();
            RectF rectF = overlayButton.rect;
            // Each button computes its rectangle from the updated bounds. onRectChanged is called
            // only after the rect has been set, so the button sees its new position.
            RectF dst = overlayButton.computeRect(bounds);
            rectF.set(dst);

            overlayButton.onRectChanged();
        }

        // requestLayout is needed because the size may have changed, and invalidate redraws with
        // the new layout and colors.
        requestLayout();
        invalidate();
    }

    /**
     * Builds a layout whose width is the widest measured line. Each line fits, so line breaks come
     * from the newlines in the text.
     */
    public final StaticLayout createLayout() {
        List<String> linesText;
        Iterator<String> it;
        String firstLine;

        String str = this.text;
        // Blank means empty or whitespace only. Such text is replaced by the add_text string, so
        // the overlay still measures to a real size.
        if (StringsKt.isBlank(str)) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            str = context.getResources().getString(R.string.add_text);
            Intrinsics.checkNotNullExpressionValue(str, "resources.getString(stringResId)");
        }
        // Splits on '\n' only. For example, "ab\ncdef" yields two lines, and the width comes from
        // measuring " cdef ".
        linesText = StringsKt.split(str, new char[]{'\n'}, false, 0);
        it = linesText.iterator();

        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }

        // Width is the widest line, padded by a space on each side
        firstLine = android.support.v4.media.c_2.m(" ", it.next(), " ");
        TextPaint textPaint = this.textPaint;
        float measureText = textPaint.measureText(firstLine);

        while (it.hasNext()) {
            measureText = Math.max(
                measureText,
                textPaint.measureText(" " + it.next() + " ")
            );
        }

        // The (int) cast drops the fraction, but the two padding spaces counted in the measurement
        // leave room beyond each line's own width.
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(
            str, 0, str.length(), textPaint, (int) measureText
        );

        // Alignment codes: 0 or any unknown value gives ALIGN_NORMAL, 1 gives ALIGN_CENTER and 2
        // gives ALIGN_OPPOSITE. The default config value 1 centers lines.
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        int alignValue = this.config.align;
        if (alignValue != 0) {
            align = alignValue != 1 ?
                alignValue != 2 ?
                    Layout.Alignment.ALIGN_NORMAL :
                    Layout.Alignment.ALIGN_OPPOSITE :
                Layout.Alignment.ALIGN_CENTER;
        }

        // setIncludePad(true) adds the font's extra top and bottom spacing into the height that
        // getBound reports.
        StaticLayout build = obtain.setAlignment(align).setIncludePad(true).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");

        return build;
    }

    /**
     * The text layout, inside the box's padding.
     */
    @Override
    protected void drawContent(Canvas canvas) {
        // save and restore undo the translation, so drawing after this method is not shifted by
        // the padding.
        canvas.save();
        canvas.translate(getPaddingHorizontal(), getPaddingVertical());
        this.layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public TextOverlayClickListener getOverlayClickListener() {
        // Null until a listener is set.
        return this.clickListener;
    }

    @Override
    public void setOverlayClickListener(OverlayClickListener overlayClickListener) {
        // Casts to TextOverlayClickListener, so any other OverlayClickListener throws
        // ClassCastException. Null passes the cast and clears the listener.
        setOverlayClickListener((TextOverlayClickListener) overlayClickListener);
    }

    public void setOverlayClickListener(TextOverlayClickListener textOverlayClickListener) {
        this.clickListener = textOverlayClickListener;
    }
}
