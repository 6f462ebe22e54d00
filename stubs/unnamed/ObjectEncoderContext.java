package unnamed;

import java.io.IOException;

/**
 * Stands in for Firebase encoders' ObjectEncoderContext as SessionEventEncoder writes into it.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
