package app.imagecache;

import java.security.MessageDigest;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Keeps the given digest and a fresh sink created for each instance, which getVerifier() returns.
 */
public final class DigestCacheKey implements FactoryPools.Poolable {
    public final StateVerifier digestSink;
    public final MessageDigest messageDigest;

    public DigestCacheKey(MessageDigest md) {
        StateVerifier digestSink = StateVerifier.newInstance();
        this.digestSink = digestSink;
        this.messageDigest = md;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.digestSink;
    }
}
