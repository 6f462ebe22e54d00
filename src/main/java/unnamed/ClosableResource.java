/*
 * Pairs an int id with a handle, rejects a null handle through getClass, and closes that handle on
 * close.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableResource implements Closeable {
    public final int id;
    public final ResourceHandle handle;

    public ClosableResource(int id, ResourceHandle handle) {
        handle.getClass();
        this.id = id;
        this.handle = handle;
    }

    @Override
    public final void close() {
        this.handle.close();
    }
}
