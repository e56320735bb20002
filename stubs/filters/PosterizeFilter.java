// Stand-in for the posterize filter of the unserved photo-filter library.
package filters;

import android.media.effect.EffectFactory;

/** The posterize effect (EffectFactory.EFFECT_POSTERIZE), which has no parameter. */
public class PosterizeFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return EffectFactory.EFFECT_POSTERIZE;
    }
}
