/*
 * A clickable text span for MediaDetailDialog. Tapping it starts the activity for the GeoData's
 * geo intent, and drawing paints the text in the link color with an underline.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import renmero.items.GeoData;
import com.easy.apps.easygallerypro.R;

public final class GeoLinkSpan extends ClickableSpan {
    public final MediaDetailDialog fragment;
    public final GeoData geoData;

    public GeoLinkSpan(MediaDetailDialog fragment, GeoData geoData) {
        this.fragment = fragment;
        this.geoData = geoData;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The intent is started through the fragment, so the tap only works while that fragment is
        // attached.
        this.fragment.startActivity(this.geoData.geoIntent());
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // The fragment must be attached whenever the span is drawn, because a null context makes
        // checkNotNull throw.
        Context context = this.fragment.getContext();
        Intrinsics.checkNotNull(context);
        int color = context.getColor(R.color.color_link);
        textPaint.setColor(color);
        textPaint.setUnderlineText(true);
    }
}
