package unnamed;

/**
 * Stands in for Firebase's per-key lock object as AppIdentityStore names it (a lock with a name).
 */
public final class KeyedLock {
    public final String name;

    public KeyedLock(String name) {
        this.name = name;
    }
}
