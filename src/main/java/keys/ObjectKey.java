/*
 * Cache key wrapping any non-null object. Equality and the hash delegate to the object, while the
 * disk digest uses its toString text.
 */
package keys;

import java.security.MessageDigest;

import app.option.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // A null argument throws here, so the other methods can dereference object directly.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends only on the toString text in CHARSET, so two unequal objects with the
        // same text write the same bytes.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            // Delegates to the wrapped object's equals, matching hashCode below.
            return this.object.equals(((ObjectKey) object).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
