// Stand-in for the fill-light filter of the unserved photo-filter library.
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The fill-light effect (EffectFactory.EFFECT_FILLLIGHT); value is its "strength" parameter, 0 to 1. */
public class FillLightFilter extends PhotoFilter {
    public float value = 0.5f;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_FILLLIGHT;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("strength", value);
    }
}
