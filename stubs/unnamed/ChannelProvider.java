package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Stands in for a source of a file channel (a file opened for a lock or a read).
 */
public interface ChannelProvider {
    FileChannel openChannel() throws IOException;
}
