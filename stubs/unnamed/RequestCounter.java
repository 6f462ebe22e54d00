// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: counts requests by kind.
package unnamed;

public class RequestCounter {
    public int count;

    public void record(int kind) {
        count++;
    }
}
