/*
 * Glide transition options whose equality requires the other object to be a CacheKey, then defers
 * to the base comparison.
 */
package app.media3;

import com.bumptech.glide.TransitionOptions;

public final class CacheKey extends TransitionOptions {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            return super.equals(obj);
        }
        return false;
    }
}
