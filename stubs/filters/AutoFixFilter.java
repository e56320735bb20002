// Stand-in for the auto-fix filter of the unserved photo-filter library.
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The auto-fix effect (EffectFactory.EFFECT_AUTOFIX); value is its "scale" parameter, 0 to 1. */
public class AutoFixFilter extends PhotoFilter {
    public float value = 0.5f;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_AUTOFIX;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("scale", value);
    }
}
