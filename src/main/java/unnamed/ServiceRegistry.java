/*
 * Builds the shared ServiceHandle once when the class loads. ServiceRegistry, PrimaryService and
 * SecondaryService are mapped to their handler singletons. The remove calls act on an empty map,
 * so the second map stays empty. The handle receives copies of both maps.
 */
package unnamed;

import java.util.HashMap;

public abstract class ServiceRegistry {
    public static final ServiceHandle serviceHandle;

    static {
        HashMap handlers = new HashMap<>();
        HashMap removed = new HashMap<>();
        handlers.put(ServiceRegistry.class, DefaultHandler.INSTANCE);
        removed.remove(ServiceRegistry.class);
        handlers.put(PrimaryService.class, PrimaryHandler.INSTANCE);
        removed.remove(PrimaryService.class);
        handlers.put(SecondaryService.class, SecondaryHandler.INSTANCE);
        removed.remove(SecondaryService.class);
        serviceHandle = new ServiceHandle(new HashMap(handlers), new HashMap(removed), (byte) 2);
    }
}
