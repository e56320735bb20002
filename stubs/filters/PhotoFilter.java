// Stand-in for the base filter class of the unserved photo-filter library (GL filters over android.media.effect).
package filters;

import android.media.effect.Effect;
import android.media.effect.EffectContext;
import android.media.effect.EffectFactory;

/**
 * One photo filter: an android.media.effect effect and its parameters, which stay in public fields
 * so that sliders can change them between two renders. GlFilterView applies it on its GL thread.
 */
public abstract class PhotoFilter {

    /** The EffectFactory effect name, or null for a filter that leaves the image as it is. */
    protected abstract String getEffectName();

    /** Copies this filter's fields into the effect's parameters. */
    protected void setParameters(Effect effect) {
    }

    /**
     * Renders the texture inTexture (width x height) through this filter into outTexture, in the
     * GL context of effectContext. Returns false, touching nothing, when there is nothing to apply.
     */
    public boolean apply(EffectContext effectContext, int inTexture, int width, int height, int outTexture) {
        String name = getEffectName();
        if (name == null || !EffectFactory.isEffectSupported(name)) {
            return false;
        }
        Effect effect = effectContext.getFactory().createEffect(name);
        try {
            setParameters(effect);
            effect.apply(inTexture, width, height, outTexture);
        } finally {
            effect.release();
        }
        return true;
    }
}
