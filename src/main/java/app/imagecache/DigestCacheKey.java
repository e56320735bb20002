package app.imagecache;

import java.security.MessageDigest;

/**
 * Keeps the given digest and a fresh sink created for each instance, which b() returns.
 */
public final class DigestCacheKey implements q9.b_2 {
    public final q9.e_2 digestSink;
    public final MessageDigest messageDigest;

    public DigestCacheKey(MessageDigest md) {
        q9.e_2 digestSink = new q9.e_2();
        this.digestSink = digestSink;
        this.messageDigest = md;
    }

    @Override
    public final q9.e_2 b() {
        return this.digestSink;
    }
}
