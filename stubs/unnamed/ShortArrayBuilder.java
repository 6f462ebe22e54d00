package unnamed;

import java.util.Arrays;

/**
 * Stands in for kotlinx.serialization's ShortArrayBuilder: a growing buffer of shorts and how much
 * is filled.
 */
public final class ShortArrayBuilder {
    public short[] buffer = new short[0];
    public int position;

    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    public short[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
