package unnamed;

import java.io.IOException;

/**
 * Stands in for Firebase encoders' ObjectEncoderContext as the encoder copies write into it.
 */
public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;

    EncoderContext addScalar(FieldKey field, Object value) throws IOException;
}
