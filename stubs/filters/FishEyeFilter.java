// Stand-in for the fish-eye filter of the unserved photo-filter library.
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectFactory;

/** The fish-eye effect (EffectFactory.EFFECT_FISHEYE); value is its "scale" parameter, 0 to 1. */
public class FishEyeFilter extends PhotoFilter {
    public float value = 0.5f;

    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_FISHEYE;
    }

    @Override
    protected void setParameters(Effect effect) {
        effect.setParameter("scale", value);
    }
}
