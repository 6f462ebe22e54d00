package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Media3's ListenerSet as AudioPositionTracker posts to it: events queued on its
 * thread, then dispatched to the listeners.
 */
public class MessageLooper {
    public final Thread thread;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();

    public MessageLooper(Thread thread) {
        this.thread = thread;
    }

    public void sendMessage(int eventFlag, MessageData data) {
        queue.add(new Object[]{eventFlag, data});
    }

    public void dispatch() {
        while (!queue.isEmpty()) {
            Object[] event = queue.poll();
            for (Listener listener : listeners) {
                listener.onEvent((Integer) event[0], (MessageData) event[1]);
            }
        }
    }

    /** Told of each dispatched event. */
    public interface Listener {
        void onEvent(int eventFlag, MessageData data);
    }
}
