// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a listener registration by key.
package unnamed;

public class KeyedListenerRegistration extends ListenerRegistration {
}
