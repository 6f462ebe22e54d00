package unnamed;

import java.io.IOException;

/**
 * Stands in for Firebase encoders' ObjectEncoder as SessionEventEncoder implements it.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
