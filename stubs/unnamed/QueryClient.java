// Stand-in for the Facebook SDK's reflective Play Billing wrapper (newer billing library; not served): the billing client's class, query method and listener type.
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class QueryClient {
    public final Object client;
    public final Class<?> clientClass;
    public final Method queryMethod;
    public final Class<?> listenerClass;
    public final LegacyQueryClient.ParamsBuilder paramsBuilder;

    public QueryClient(Object client, Class<?> clientClass, Method queryMethod, Class<?> listenerClass, LegacyQueryClient.ParamsBuilder paramsBuilder) {
        this.client = client;
        this.clientClass = clientClass;
        this.queryMethod = queryMethod;
        this.listenerClass = listenerClass;
        this.paramsBuilder = paramsBuilder;
    }

    public Object getClient() {
        return client;
    }

    /** The query's parameters, or null when no product id is given. */
    public Object buildParams(QueryType type, List<Object> productIds) {
        if (productIds == null || productIds.isEmpty()) {
            return null;
        }
        return paramsBuilder.build(type, new java.util.ArrayList<>(productIds));
    }
}
