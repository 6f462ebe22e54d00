/*
 * Lazily records the data and external storage directories and StatFs snapshots of each, filling
 * all fields the first time refresh completes, under double-checked locking. Later calls do
 * nothing. statFsFor builds or reuses a StatFs for one directory.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageStatsCache {
    public static StorageStatsCache instance;
    public volatile File dataDirectory;
    public volatile File externalDirectory;
    public volatile StatFs dataStats = null;
    public volatile StatFs externalStats = null;
    /**
     * Not volatile, but it is written before the volatile initialized flag. A thread that reads
     * initialized as true therefore also sees this value.
     */
    public long lastUpdateMillis = 0;
    public volatile boolean initialized = false;
    public final ReentrantLock lock = new ReentrantLock();

    public static StatFs statFsFor(StatFs stats, File file) {
        // A null or nonexistent directory yields null instead of throwing.
        if (file != null && file.exists()) {
            try {
                // An existing StatFs is restat'ed in place and returned; a new one is created only
                // when none exists yet.
                if (stats == null) {
                    return new StatFs(file.getAbsolutePath());
                }
                stats.restat(file.getAbsolutePath());
                return stats;
            } catch (IllegalArgumentException unused) {
                return null;
            } catch (Throwable e) {
                // rethrows e; the throw below is never reached
                ErrorUtils.sneakyThrow(e);
                throw null;
            }
        }
        return null;
    }

    public final void refresh() {
        if (!this.initialized) {
            this.lock.lock();
            try {
                // The outer check skips the lock after initialization. This inner check stops a
                // thread that waited on the lock from repeating the work.
                if (!this.initialized) {
                    this.dataDirectory = Environment.getDataDirectory();
                    this.externalDirectory = Environment.getExternalStorageDirectory();
                    this.dataStats = statFsFor(this.dataStats, this.dataDirectory);
                    this.externalStats = statFsFor(this.externalStats, this.externalDirectory);
                    // uptimeMillis does not count deep sleep, so the timestamp reflects time since
                    // boot while awake.
                    this.lastUpdateMillis = SystemClock.uptimeMillis();
                    this.initialized = true;
                }
            } finally {
                this.lock.unlock();
            }
        }
    }
}
