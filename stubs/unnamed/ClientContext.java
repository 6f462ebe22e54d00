// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// the client a call runs for.
package unnamed;

public class ClientContext {
}
