// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a connected client and its service; the stand-in service keeps each request and answers it at once
// (no location provider runs here, so no update follows).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public final LocationService service = new LocationService();

    public Object getService() {
        return service;
    }

    public static class LocationService {
        public final List<UpdateRequest> requests = new ArrayList<>();

        public void requestUpdates(UpdateRequest request, UpdateCallback callback, TaskResultCallback result) {
            requests.add(request);
            result.onResult(null);
        }
    }
}
