// Stand-in for a renamed internal of Google's datatransport (not served): the endpoint a transport sends to.
package unnamed;

public class Destination {
    public final String endpoint;
    public final String key;

    public Destination(String endpoint, String key) {
        this.endpoint = endpoint;
        this.key = key;
    }
}
