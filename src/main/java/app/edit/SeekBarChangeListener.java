/*
 * Seek bar listener shared by three screens, where caseIndex fixes what target is. Case 0 passes
 * every progress value, boxed as an Integer, to target's invoke. Case 1 acts only on user-driven
 * changes in the audio activity. Any other index treats target as the color dialog and turns
 * progress into transparency. It updates the percent label, the alpha of every preset color, each
 * swatch panel's border, check mark and color, and the dialog's H0 color. The start and stop
 * tracking callbacks do no work for any case.
 */
package app.edit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;
import com.jaredrummler.android.colorpicker.ColorPanelView;

import java.util.Locale;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex, because each branch casts it without checking.
     */
    public final Object target;

    public SeekBarChangeListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    private final void startTrackingValue(SeekBar bar) {}

    private final void startTrackingAudio(SeekBar bar) {}

    private final void startTrackingAlpha(SeekBar bar) {}

    private final void stopTrackingValue(SeekBar bar) {}

    private final void stopTrackingAudio(SeekBar bar) {}

    private final void stopTrackingAlpha(SeekBar bar) {}

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0:
                {
                    Integer value = progress;
                    ((sh.l_2) target).invoke(value);
                    return;
                }
            case 1:
                // Changes set by code are skipped, so only user-driven changes reach the activity.
                if (fromUser) {
                    int ignored = ActionViewAudioActivity.P0;
                    ((androidx.fragment.app.k_2) ((ActionViewAudioActivity) target).Z()).v(5, progress);
                }
                return;
            default:
                {
                    zf.i dialog = (zf.i) target;
                    TextView transparencyText = dialog.O0;
                    Locale locale = Locale.ENGLISH;
                    // Progress is shown as a percentage of 255. For example, 128 gives (int)(12800
                    // / 255.0) = 50%, and 255 gives 100%.
                    transparencyText.setText((int) (progress * 100.0 / 255.0) + "%");
                    // Higher progress means more transparent: progress 0 gives alpha 255, which is
                    // fully opaque, and progress 255 gives alpha 0.
                    int alpha = 255 - progress;
                    int child = 0;
                    int index = 0;
                    zf.e_2 adapter;
                    // Applies the new alpha to every preset color
                    while (true) {
                        adapter = dialog.L0;
                        int[] colors = adapter.b;
                        if (index >= colors.length) {
                            break;
                        }
                        int color = colors[index];
                        int red = Color.red(color);
                        int green = Color.green(color);
                        int blue = Color.blue(color);
                        // Keeps red, green and blue and replaces only the alpha. Each move
                        // therefore sets the alpha outright instead of stacking on the previous
                        // value.
                        dialog.L0.b[index] = Color.argb(alpha, red, green, blue);
                        index++;
                    }
                    // The adapter is notified once, after all colors are updated.
                    adapter.notifyDataSetChanged();
                    for (; child < dialog.M0.getChildCount(); child++) {
                        View childAt = (FrameLayout) dialog.M0.getChildAt(child);
                        ColorPanelView panelView = (ColorPanelView) childAt.findViewById(zf.m_2.cpv_color_panel_view);
                        ImageView checkView = (ImageView) childAt.findViewById(zf.m_2.cpv_color_image_view);
                        // On the first pass the child's tag stores the panel's original border
                        // color, so it can be restored once alpha is above 165 again.
                        if (childAt.getTag() == null) {
                            childAt.setTag(Integer.valueOf(panelView.getBorderColor()));
                        }
                        int panelColor = panelView.getColor();
                        int argb = Color.argb(alpha, Color.red(panelColor), Color.green(panelColor), Color.blue(panelColor));
                        if (alpha <= 165) {
                            // At alpha 165 or less the border is forced fully opaque, so faint
                            // swatches keep a visible outline.
                            panelView.setBorderColor(argb | 0xff000000);
                        } else {
                            panelView.setBorderColor((Integer) childAt.getTag());
                        }
                        // Only a panel whose tag is Boolean true has its check mark recolored.
                        if (panelView.getTag() != null && (Boolean) panelView.getTag()) {
                            if (alpha <= 165) {
                                // -16777216 is opaque black and -1 is opaque white. The mark is
                                // black when alpha is at most 165, or when c_2.c(argb) is at least
                                // 0.65, and white otherwise.
                                checkView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                            } else if (r0.c_2.c(argb) >= 0.65) {
                                checkView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                            } else {
                                checkView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                            }
                        }
                        panelView.setColor(argb);
                    }
                    // H0 gets the same alpha as the swatches, with its red, green and blue kept.
                    dialog.H0 = Color.argb(alpha, Color.red(dialog.H0), Color.green(dialog.H0), Color.blue(dialog.H0));
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        int caseIndex = this.caseIndex;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        int caseIndex = this.caseIndex;
    }
}
