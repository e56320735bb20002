// Stand-in for the negative filter of the unserved photo-filter library.
package filters;

import android.media.effect.EffectFactory;

/** The negative effect (EffectFactory.EFFECT_NEGATIVE), which has no parameter. */
public class NegativeFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_NEGATIVE;
    }
}
