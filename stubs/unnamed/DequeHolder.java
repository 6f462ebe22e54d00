package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for a holder of a deque (a library lambda under an invented name; the byte picks its
 * kind).
 */
public final class DequeHolder {
    public final ArrayDeque deque = new ArrayDeque();
    public final int kind;

    public DequeHolder(byte kind) {
        this.kind = kind;
    }
}
