/*
 * Cache key that pairs an int with another Key. Both values feed the disk-cache digest, equality
 * and the hash.
 */
package keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.option.Key;
import com.bumptech.glide.util.Util;

public final class IntAndKey implements Key {
    public final int number;
    public final Key key;

    public IntAndKey(int number, Key key) {
        this.number = number;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // Appended after the wrapped key as 4 big-endian bytes, so 300 adds 00 00 01 2C. Keys that
        // differ only in number therefore give different digests.
        messageDigest.update(ByteBuffer.allocate(4).putInt(number).array());
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntAndKey) {
            IntAndKey preferredSizeKey = (IntAndKey) object;
            // Equal only when both the numbers and the wrapped keys are equal.
            boolean equals = (number != preferredSizeKey.number || !key.equals(preferredSizeKey.key)) ? false : true;
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Util.h(number, key);
    }
}
