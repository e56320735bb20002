// Stand-in for the duotone filter of the unserved photo-filter library.
package filters;

import android.graphics.Color;
import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The duotone effect (EffectFactory.EFFECT_DUOTONE): dark tones take firstColor, light ones secondColor (ARGB). */
public class DuoToneFilter extends PhotoFilter {
    public int firstColor = Color.YELLOW;
    public int secondColor = Color.BLACK;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_DUOTONE;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("first_color", firstColor);
        effect.setParameter("second_color", secondColor);
    }
}
