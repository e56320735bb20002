// Stand-in for the lomo-ish filter of the unserved photo-filter library.
package filters;

import android.media.effect.EffectFactory;

/** The lomo-ish effect (EffectFactory.EFFECT_LOMOISH), which has no parameter. */
public class LomoishFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_LOMOISH;
    }
}
