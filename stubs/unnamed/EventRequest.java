// Stand-in for Google Datatransport's TransportContext as the scheduler reads it (not served): the backend's name.
package unnamed;

public final class EventRequest {
    public final String backendName;

    public EventRequest(String backendName) {
        this.backendName = backendName;
    }
}
