/*
 * Keeps three maps: each event type to its live subscriptions, each subscriber to the event types
 * it registered, and each event class to its last sticky event. register reflects over the
 * subscriber's class chain and fills the first two maps under the bus lock, then hands matching
 * sticky events to sticky methods outside that lock. unregister empties both maps for the
 * subscriber and marks its subscriptions inactive. post copies out the matching subscriptions
 * under the lock and then dispatches each through deliver, which picks the thread, and invoke,
 * which calls the method reflectively.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's publish/subscribe bus. register(subscriber) takes the subscriber's public one-argument
 * methods marked @Subscribe or @OnBusEvent; post(event) calls each registered
 * method whose argument type the event is an instance of, on the thread the method's mode names
 * (POSTING the poster's, MAIN and MAIN_ORDERED the main thread, BACKGROUND and ASYNC a worker).
 * postSticky keeps the last event of each type, and sticky methods get it when they register.
 */
public class EventBus {
    /**
     * Volatile so that the double-checked getDefault sees a fully built bus from any thread.
     */
    public static volatile EventBus defaultInstance;

    /**
     * Guarded by the bus's monitor; each list is copy-on-write, so a snapshot copied out stays
     * valid while subscriptions are added or removed.
     */
    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    /**
     * Looked up through the subscriber's equals and hashCode, so registering a second, equal
     * object is refused as already registered.
     */
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    /**
     * Guarded by its own monitor rather than the bus's, so sticky reads and writes do not wait on
     * register or post.
     */
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();
    private final List<Object> indexes;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker, so BACKGROUND calls handed off from the main thread run one at a time, in
     * order.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Each ASYNC call takes a pooled thread, so these calls may run in parallel with one another.
     */
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final ThreadMode threadMode;
        final boolean sticky;
        /**
         * Cleared by unregister; invoke checks it, so a call already queued on a handler or
         * executor is dropped once its subscriber has left.
         */
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, ThreadMode threadMode, boolean sticky) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.threadMode = threadMode;
            this.sticky = sticky;
        }
    }

    public EventBus() {
        this(new EventBusBuilder());
    }

    public EventBus(EventBusBuilder builder) {
        // A null index list from the builder becomes an empty one; otherwise it is copied into a
        // new list.
        indexes = builder.subscriberInfoIndexes == null ? new ArrayList<>() : new ArrayList<>(builder.subscriberInfoIndexes);
    }

    public static EventBus getDefault() {
        EventBus bus = defaultInstance;
        if (bus == null) {
            // The second null check, under the class lock, stops two racing threads from each
            // building a bus.
            synchronized (EventBus.class) {
                bus = defaultInstance;
                if (bus == null) {
                    bus = new EventBus();
                    defaultInstance = bus;
                }
            }
        }
        return bus;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public void register(Object subscriber) {
        List<Subscription> found = findSubscriptions(subscriber);
        if (found.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        List<Subscription> stickyDeliveries = new ArrayList<>();
        synchronized (this) {
            // Checked under the lock so that a subscriber cannot be entered twice, which would
            // double every delivery to it.
            if (typesBySubscriber.containsKey(subscriber)) {
                throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered");
            }
            List<Class<?>> types = new ArrayList<>();
            for (Subscription subscription : found) {
                CopyOnWriteArrayList<Subscription> list = subscriptionsByEventType.get(subscription.eventType);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subscriptionsByEventType.put(subscription.eventType, list);
                }
                list.add(subscription);
                types.add(subscription.eventType);
                if (subscription.sticky) {
                    stickyDeliveries.add(subscription);
                }
            }
            // types can hold one type more than once when several methods take the same event
            // type; unregister then simply finds nothing left on the repeat visit.
            typesBySubscriber.put(subscriber, types);
        }
        // Sticky events are delivered after the lock is released, so subscriber code run here does
        // not hold the bus lock.
        for (Subscription subscription : stickyDeliveries) {
            List<Object> events = new ArrayList<>();
            synchronized (stickyEvents) {
                for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                    // isAssignableFrom lets a method on a supertype receive stored events of every
                    // subtype; for example, one taking Object gets every sticky event held.
                    if (subscription.eventType.isAssignableFrom(entry.getKey())) {
                        events.add(entry.getValue());
                    }
                }
            }
            for (Object event : events) {
                deliver(subscription, event);
            }
        }
    }

    /** The annotated methods of the class and its superclasses; an indexed class takes the index's thread modes. */
    private List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> result = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // Walks up the class chain, stopping before Object. A subclass is seen first, so its
        // method wins over a superclass method with the same name and event type.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            NotificationAdapterListener[] indexed = indexedMethods(c);
            int position = 0;
            for (Method method : c.getDeclaredMethods()) {
                ThreadMode mode;
                boolean sticky = false;
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                OnBusEvent onBusEvent = method.getAnnotation(OnBusEvent.class);
                if (subscribe != null) {
                    mode = subscribe.threadMode();
                    sticky = subscribe.sticky();
                } else if (onBusEvent != null) {
                    mode = onBusEvent.threadMode();
                    sticky = onBusEvent.sticky();
                } else {
                    continue;
                }
                // Only annotated methods reach this check; a private or static one, or one with
                // zero or two parameters, makes register throw.
                if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())
                        || method.getParameterTypes().length != 1) {
                    throw new EventBusException(method + " is a subscriber method: it must be public, non-static and take one argument");
                }
                String signature = method.getName() + ">" + method.getParameterTypes()[0].getName();
                if (seen.contains(signature)) {
                    continue;
                }
                seen.add(signature);
                // The index entry is picked by the running position of kept methods within this
                // class, which restarts at 0 for each class; a null or missing entry keeps the
                // annotation's mode.
                if (indexed != null && position < indexed.length && indexed[position].threadMode != null) {
                    mode = indexed[position].threadMode;
                }
                position++;
                // Lets invoke call the method even when the subscriber's class itself is not
                // public.
                method.setAccessible(true);
                result.add(new Subscription(subscriber, method, mode, sticky));
            }
        }
        return result;
    }

    private NotificationAdapterListener[] indexedMethods(Class<?> c) {
        for (Object index : indexes) {
            if (index instanceof EventBusIndex) {
                // The lookup uses a shared static table keyed by class, so the first EventBusIndex
                // in the list that has info for c decides the result.
                Object info = EventBusIndex.SUBSCRIBER_INDEX.get(c);
                if (info instanceof IndexedSubscriberInfo) {
                    return ((IndexedSubscriberInfo) info).subscriberMethods;
                }
            }
        }
        return null;
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        // Removing the types first makes a repeated unregister, or one for an object never
        // registered, return at once.
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            return;
        }
        for (Class<?> type : types) {
            CopyOnWriteArrayList<Subscription> list = subscriptionsByEventType.get(type);
            if (list != null) {
                for (Subscription subscription : list) {
                    if (subscription.subscriber == subscriber) {
                        subscription.active = false;
                        // Removing while iterating is allowed here because a CopyOnWriteArrayList
                        // iterator walks a snapshot.
                        list.remove(subscription);
                    }
                }
            }
        }
    }

    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, CopyOnWriteArrayList<Subscription>> entry : subscriptionsByEventType.entrySet()) {
                // isInstance tests the event against every registered type, so subscribers to its
                // supertypes and interfaces are called too, one call per matching subscription.
                if (entry.getKey().isInstance(event)) {
                    targets.addAll(entry.getValue());
                }
            }
        }
        // Delivery runs outside the lock on the snapshot, so registrations made meanwhile do not
        // join this post, while unregistered subscriptions are skipped through their active flag.
        for (Subscription subscription : targets) {
            deliver(subscription, event);
        }
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // Keyed by the exact runtime class, so a newer event of that class replaces the older
            // one; it is stored before posting.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public <T> T getStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            // Exact-class lookup: an event stored under a subclass is not returned for its
            // supertype, unlike the matching done at register. A missing entry comes back as null.
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    private void deliver(final Subscription subscription, final Object event) {
        // Tested on the posting thread, before any hand-off.
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        Runnable call = () -> invoke(subscription, event);
        switch (subscription.threadMode) {
            case MAIN:
                // MAIN runs at once when already on the main thread, so it can run ahead of
                // MAIN_ORDERED calls queued earlier.
                if (onMain) {
                    call.run();
                } else {
                    mainHandler.post(call);
                }
                break;
            case MAIN_ORDERED:
                // Always queued, even from the main thread, so the poster returns first and the
                // calls keep their posting order.
                mainHandler.post(call);
                break;
            case BACKGROUND:
                if (onMain) {
                    backgroundExecutor.execute(call);
                } else {
                    // A call posted from a worker thread runs there directly instead of going
                    // through the background executor.
                    call.run();
                }
                break;
            case ASYNC:
                asyncExecutor.execute(call);
                break;
            default:
                // POSTING, and any other mode, runs synchronously on the poster's thread.
                call.run();
        }
    }

    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // As the usual bus does, a subscriber's exception is logged and delivery goes on.
            Log.e("EventBus", "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            // After setAccessible this is not expected, so it is rethrown instead of being logged
            // like a subscriber's own exception.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
