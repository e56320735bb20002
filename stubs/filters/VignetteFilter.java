// Stand-in for the vignette filter of the unserved photo-filter library.
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The vignette effect (EffectFactory.EFFECT_VIGNETTE); value is its "scale" parameter, 0 to 1. */
public class VignetteFilter extends PhotoFilter {
    public float value = 0.5f;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_VIGNETTE;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("scale", value);
    }
}
