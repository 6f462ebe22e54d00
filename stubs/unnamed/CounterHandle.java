package unnamed;

/**
 * Stands in for DataStore's native shared counter: the handle of a mapped counter file. The
 * native part (library datastore_shared_counter) is not available here; its calls report failure.
 */
public final class CounterHandle {
    public static final Native nativeCounter = new Native();
    public final long address;

    public CounterHandle(long address) {
        this.address = address;
    }

    /** The native calls; without the library each returns its failure value. */
    public static final class Native {
        public int nativeTruncateFile(int fd) {
            return -1;
        }

        public long nativeCreateSharedCounter(int fd) {
            return -1L;
        }
    }
}
