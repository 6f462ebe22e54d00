/*
 * Holds a RequestHolder and its ResponseListener in public final fields, which the constructor
 * sets once.
 */
package unnamed;

public final class RequestListenerPair {

    public final ResponseListener listener;
    public final RequestHolder request;

    public RequestListenerPair(RequestHolder request, ResponseListener listener) {
        this.listener = listener;
        this.request = request;
    }
}
