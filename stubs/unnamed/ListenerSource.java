// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// the source of a listener.
package unnamed;

public class ListenerSource {
}
