/*
 * Named key with a default value and a DigestUpdater that writes it into a digest; equality and
 * hashing use the key alone, so Options entries are told apart by the key string.
 */
package app.option;

import android.text.TextUtils;

import oc.b0_2;

public final class Option {
    public static final b0_2 DEFAULT_CACHE = new b0_2(20);
    // Bytes of the key, filled on first use when building a digest.
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final DigestUpdater updater;

    /**
     * Takes value before key, the reverse of the constructor order; options made this way share
     * DEFAULT_CACHE as their DigestUpdater.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_CACHE);
    }

    public Option(String key, Object value, DigestUpdater updater) {
        // TextUtils.isEmpty is true for both a null and an empty key, so either one throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.updater = updater;
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.q(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
