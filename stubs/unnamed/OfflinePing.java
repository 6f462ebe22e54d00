// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// a ping kept to be sent later: its id, kind, URL and time.
package unnamed;

public class OfflinePing {
    public final String id;
    public final int kind;
    public final String url;
    public final long time;

    public OfflinePing(String id, int kind, String url, long time) {
        this.id = id;
        this.kind = kind;
        this.url = url;
        this.time = time;
    }
}
