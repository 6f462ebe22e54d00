package unnamed;

import java.io.Closeable;

/**
 * Stands in for OkHttp's Util.closeQuietly(Socket) as CacheCleanupTask closes an evicted
 * connection's socket.
 */
public final class Threads {
    public static void stop(Object resource) {
        if (resource instanceof Closeable) {
            IoUtils.closeQuietly((Closeable) resource);
        }
    }
}
