// Stand-in for an HSDP service client of a copied SDK: its requests waiting for an answer, by id.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class HsdpClient {
    public final ConcurrentHashMap<String, Object> pendingRequests = new ConcurrentHashMap<>();
}
