// Stand-in for the sharpen filter of the unserved photo-filter library.
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The sharpen effect (EffectFactory.EFFECT_SHARPEN); value is its "scale" parameter, 0 to 1. */
public class SharpenFilter extends PhotoFilter {
    public float value = 0.5f;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_SHARPEN;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("scale", value);
    }
}
