// Stand-in for the sepia filter of the unserved photo-filter library.
package filters;

import android.media.effect.EffectFactory;

/** The sepia effect (EffectFactory.EFFECT_SEPIA), which has no parameter. */
public class SepiaFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_SEPIA;
    }
}
