// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a registered location listener.
package unnamed;

public class ListenerEntry {
}
