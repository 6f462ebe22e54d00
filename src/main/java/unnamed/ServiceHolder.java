/*
 * Builds, once when the class loads, a collection holding a single DefaultService. A Throwable
 * while creating its iterator becomes a ServiceConfigurationError, which fails class
 * initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceHolder {
    public static final Collection services;

    static {
        Iterator iterator;
        try {
            iterator = (Arrays.asList(new ServiceSpec[]{new DefaultService()})).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        services = (Collection)Iterators.toList(Iterators.asSequence(iterator));
    }
}
