// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a location-updates request, with the key of the listener it is for.
package unnamed;

public class UpdateRequest {
    public Object listenerKey;
}
