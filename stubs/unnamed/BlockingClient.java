// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: its blocking client.
package unnamed;

public class BlockingClient {
}
