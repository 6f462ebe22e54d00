// Stand-in for the Facebook SDK's reflective Play Billing wrapper (older billing library; not served): the billing client's class, query method and listener type.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class LegacyQueryClient {
    public final Object client;
    public final Class<?> clientClass;
    public final Method queryMethod;
    public final Class<?> listenerClass;
    public final ParamsBuilder paramsBuilder;

    public LegacyQueryClient(Object client, Class<?> clientClass, Method queryMethod, Class<?> listenerClass, ParamsBuilder paramsBuilder) {
        this.client = client;
        this.clientClass = clientClass;
        this.queryMethod = queryMethod;
        this.listenerClass = listenerClass;
        this.paramsBuilder = paramsBuilder;
    }

    public Object getClient() {
        return client;
    }

    /** Builds the query's parameters object for a product type and product ids. */
    public interface ParamsBuilder {
        Object build(QueryType type, ArrayList<Object> productIds);
    }
}
