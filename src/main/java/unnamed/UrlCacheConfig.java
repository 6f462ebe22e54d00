/*
 * Defines two flag entries: a boolean for separate URL generation with default true, and a URL
 * cache size limit with default 200.
 */
package unnamed;

public abstract class UrlCacheConfig {
    public static final DeviceInfo2 SEPARATE_URL_GENERATION_ENABLED = DeviceInfo2.createBoolean("gads:separate_url_generation:enabled", true);
    public static final DeviceInfo2 URL_CACHE_MAX_SIZE = DeviceInfo2.createLong(200L, "gads:url_cache:max_size");
}
