package app.media3;

import com.bumptech.glide.q_2;

public final class CacheKey extends q_2 {
    /**
     * Never equal to anything but a CacheKey, even if the parent state matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            return super.equals(obj);
        }
        return false;
    }
}
