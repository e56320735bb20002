// Stand-in for the documentary filter of the unserved photo-filter library.
package filters;

import android.media.effect.EffectFactory;

/** The documentary effect (EffectFactory.EFFECT_DOCUMENTARY), which has no parameter. */
public class DocumentaryFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_DOCUMENTARY;
    }
}
