// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// the callback that location updates go to.
package unnamed;

public interface UpdateCallback {
}
