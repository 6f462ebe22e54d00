// Stand-in for a name two library copies give their internals: Google Mobile Ads' queue of content snapshots (under its lock) and Volley's byte-array pool.
package unnamed;

import java.util.LinkedList;

public class CameraCallbackHolder {
    public final Object lock = new Object();
    public final LinkedList snapshots = new LinkedList();
    private final LinkedList<byte[]> buffers = new LinkedList<>();

    public CameraCallbackHolder() {
    }

    public CameraCallbackHolder(byte kind) {
    }

    /** A pooled buffer of at least len bytes, or a new one. */
    public synchronized byte[] getBuffer(int len) {
        for (byte[] buffer : buffers) {
            if (buffer.length >= len) {
                buffers.remove(buffer);
                return buffer;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuffer(byte[] buffer) {
        if (buffer != null && buffers.size() < 16) buffers.add(buffer);
    }

    public void addSnapshot(ContentSnapshot snapshot) {
        synchronized (lock) {
            if (snapshots.size() >= 10) snapshots.removeFirst();
            snapshots.add(snapshot);
        }
    }
}
