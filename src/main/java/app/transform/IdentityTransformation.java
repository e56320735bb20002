/*
 * Single-instance transformation whose b returns its input as given and whose a adds nothing to
 * the digest.
 */
package app.transform;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import app.option.n_2;

import v8.z_2;

/** Transformation that hands back the resource unchanged. */
public final class IdentityTransformation implements n_2 {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public z_2 b(g_2 glide, z_2 toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    /**
     * Writes nothing into the digest.
     */
    @Override
    public void a(MessageDigest messageDigest) {
    }
}
