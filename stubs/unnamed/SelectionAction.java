package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the listener event of a loaded ad (a library lambda under an invented name; the
 * byte picks its kind); PackageSignatureTask keeps its per-key cache in one.
 */
public class SelectionAction extends ListenerEvent {
    public final Object ad;
    public final int kind;

    public SelectionAction(Object ad, byte kind) {
        this.ad = ad;
        this.kind = kind;
    }

    /** A selection event with no ad (PackageSignatureTask's cached kind). */
    public SelectionAction(byte kind) {
        this(null, kind);
    }

    private final ConcurrentHashMap<String, AtomicReference> cache = new ConcurrentHashMap<>();

    /** The cached value slot of a key (PackageSignatureTask's per-package signature cache). */
    public AtomicReference forKey(String key) {
        return cache.computeIfAbsent(key, k -> new AtomicReference());
    }
}
