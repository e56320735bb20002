// Stand-in for the grain filter of the unserved photo-filter library.
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The grain effect (EffectFactory.EFFECT_GRAIN); value is its "strength" parameter, 0 to 1. */
public class GrainFilter extends PhotoFilter {
    public float value = 0.5f;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_GRAIN;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("strength", value);
    }
}
