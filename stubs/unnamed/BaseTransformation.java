package unnamed;

import java.security.MessageDigest;

/**
 * Stands in for Glide's BitmapTransformation as CenterInsideTransform extends it: a transformation
 * is a cache key, so it writes its id into the key digest.
 */
public abstract class BaseTransformation {
    public abstract void updateDigest(MessageDigest messageDigest);
}
