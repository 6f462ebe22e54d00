// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a listener registration: its owner and its key.
package unnamed;

public class ListenerRegistration {
    public Object owner;
    public Object key;
    public Object holder;
    public boolean enabled;
}
