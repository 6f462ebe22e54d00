package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for RxJava 3's SpscLinkedArrayQueue as ObserveOnSubscriber makes it: a queue of items
 * (the capacity hint sizes its first chunk).
 */
public final class LinkedArrayQueue implements ItemQueue {
    private final ArrayDeque<Object> items;

    public LinkedArrayQueue(int capacityHint) {
        this.items = new ArrayDeque<>(Math.max(capacityHint, 1));
    }

    @Override
    public synchronized boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return items.offer(value);
    }

    @Override
    public synchronized Object poll() {
        return items.poll();
    }

    @Override
    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public synchronized void clear() {
        items.clear();
    }
}
