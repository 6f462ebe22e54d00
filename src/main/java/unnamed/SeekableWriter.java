/*
 * Receiver for segment events, offsets and length-bounded transfers from an InputSource.
 */
package unnamed;

import java.io.IOException;

public interface SeekableWriter {
    void onSegmentEvent(int index, long value);

    void onOffset(long offset);

    boolean tryTransfer(InputSource input, long length) throws IOException;
}
