package unnamed;

import java.io.IOException;

/**
 * Stands in for Firebase encoders' ObjectEncoder as these copies implement it: writes a value's
 * fields into an encoder context.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
