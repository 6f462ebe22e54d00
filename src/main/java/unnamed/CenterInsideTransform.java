/*
 * Marks a transformation with no settings of its own: any two instances are equal, and only the
 * fixed ID bytes go into the cache key digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class CenterInsideTransform extends BaseTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.UTF8);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransform;
    }

    @Override
    public final int hashCode() {
        // Fixed because every instance equals every other.
        return -670243078;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
