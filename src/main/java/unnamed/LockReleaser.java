/*
 * Releases a resource at most once: release takes a private monitor, returns early if already
 * released, and otherwise sets the flag and queues two callback pairs, logging each step.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;

public final class LockReleaser extends PendingCallbacks {
    public final LockOwner callback;

    public boolean released;

    public final Object lock = new Object();

    public LockReleaser(LockOwner callback) {
        super((byte) 7);
        this.callback = callback;
    }

    public final void release() {
        zze.zza("release: Trying to acquire lock");
        synchronized (this.lock) {
            zze.zza("release: Lock acquired");
            if (this.released) {
                zze.zza("release: Lock already released");
                return;
            }
            // Set inside the lock before queuing, so a repeated or concurrent call sees it and
            // returns without adding callbacks again.
            this.released = true;
            addCallbacks(new BasicListener((byte) 17), new SharedMemoryCache((byte) 18));
            addCallbacks(new ReleaseCallback(this), new ReleaseFallback(this));
        }
        zze.zza("release: Lock released");
    }
}
