package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stands in for Volley's Cache.Entry as Google Mobile Ads' HTTP stack and its cache use it: the
 * body, its validators, headers and size.
 */
public class CacheEntry {
    public byte[] data;
    public String etag;
    public long lastModified;
    public List allResponseHeaders;
    public Map responseHeaders;
    public int size;
}
