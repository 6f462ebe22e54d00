// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the state of a loader's connection.
package unnamed;

public interface ConnectionState {
}
