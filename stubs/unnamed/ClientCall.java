// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// a call made on a connected service client with the task source that completes it.
package unnamed;

public interface ClientCall {
    void accept(Object client, Object completionSource);
}
