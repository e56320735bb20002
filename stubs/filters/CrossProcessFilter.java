// Stand-in for the cross-process filter of the unserved photo-filter library.
package filters;

import android.media.effect.EffectFactory;

/** The cross-process effect (EffectFactory.EFFECT_CROSSPROCESS), which has no parameter. */
public class CrossProcessFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_CROSSPROCESS;
    }
}
