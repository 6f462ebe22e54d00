// Stand-in for a renamed helper of a copied library: the instances whose reflective call chain failed once (they are not tried again).
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;


public final class CallGuard {
    public static final Set<Object> FAILED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void recordFailure(Object owner, Throwable error) {
        FAILED.add(owner);
    }
}
