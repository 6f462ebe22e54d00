// Stand-in for Firebase's component container (com.google.firebase:firebase-common, not served here): one
// instance of each component class, made on first request with its no-argument constructor.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ComponentContainer {
    private static final ComponentContainer INSTANCE = new ComponentContainer();
    private final Map<Class<?>, Object> components = new HashMap<>();
    Context context;

    private ComponentContainer() {
    }

    public static ComponentContainer getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't make component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
