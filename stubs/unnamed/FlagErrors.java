package unnamed;

import java.io.IOException;

/**
 * Stands in for the parse failure FlagSet reports (protobuf's InvalidProtocolBufferException role).
 */
public final class FlagErrors {
    private FlagErrors() {
    }

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
