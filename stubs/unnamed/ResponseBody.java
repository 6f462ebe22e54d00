package unnamed;

import java.io.InputStream;

/**
 * Stands in for OkHttp's ResponseBody as ResponseBodyImpl extends it: a body's type, length and
 * source; byteStream reads it.
 */
public abstract class ResponseBody {
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract BufferedSource source();

    public InputStream byteStream() {
        return source().inputStream();
    }
}
