/*
 * Contract for cache keys: implementations write their identity into a MessageDigest and override
 * equals and hashCode for lookups.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest paramMessageDigest);

    @Override
    boolean equals(Object paramObject);

    @Override
    int hashCode();
}
