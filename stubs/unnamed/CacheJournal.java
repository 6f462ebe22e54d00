package unnamed;

import java.io.IOException;

/**
 * Stands in for OkHttp's DiskLruCache as CacheCleanupTask cleans it up: its state flags, its
 * journal writer and the count of journal lines that no longer matter. The stand-in keeps no
 * entries, so there is nothing to evict.
 */
public class CacheJournal {
    public boolean initialized;
    public boolean closed;
    public boolean journalWriteFailed;
    public boolean journalRebuildFailed;
    public int redundantOpCount;
    public JournalWriter journalWriter;

    public void trimToSize() throws IOException {
    }

    /** The journal is rewritten once it holds 2000 lines that no longer matter. */
    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000;
    }

    /** Starts a new journal in place of the old one. */
    public void mergeJournalFile() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        journalWriter = new JournalWriter(new MemorySink());
    }
}
