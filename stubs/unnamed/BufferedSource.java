package unnamed;

import java.io.InputStream;

/**
 * Stands in for Okio's BufferedSource as ResponseBodyImpl gives it: a stream to read a body from.
 */
public interface BufferedSource {
    InputStream inputStream();
}
