// Stand-in for Firebase encoders' JSON writer (JsonValueObjectEncoderContext): writes values as JSON.
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class StreamEncoder {
    public final Writer writer;
    public final Map<Class<?>, Object> encoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object defaultEncoder;
    public final boolean skipNulls;

    public StreamEncoder(Writer writer, Map<Class<?>, Object> encoders, Map<Class<?>, Object> valueEncoders,
            Object defaultEncoder, boolean skipNulls) {
        this.writer = writer;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
        this.skipNulls = skipNulls;
    }

    public StreamEncoder add(Object value) throws IOException {
        if (value == null) {
            writer.write("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof Map) {
            writer.write('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && skipNulls) {
                    continue;
                }
                if (!first) {
                    writer.write(',');
                }
                first = false;
                // Any key becomes String.valueOf(key) here, while Firebase's encoder throws
                // EncodingException for a non-String map key.
                add(String.valueOf(entry.getKey()));
                writer.write(':');
                add(entry.getValue());
            }
            writer.write('}');
        } else if (value instanceof Collection) {
            writer.write('[');
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    writer.write(',');
                }
                first = false;
                add(item);
            }
            writer.write(']');
        } else {
            // Any other object is written as its quoted toString here, and encoders, valueEncoders
            // and defaultEncoder are never read; Firebase's context instead runs the encoder
            // registered for the class, and its default fallback throws EncodingException.
            String text = value.toString();
            writer.write('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '"' || c == '\\') {
                    writer.write('\\');
                    writer.write(c);
                } else if (c < 0x20) {
                    writer.write(String.format("\\u%04x", (int) c));
                } else {
                    writer.write(c);
                }
            }
            writer.write('"');
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
