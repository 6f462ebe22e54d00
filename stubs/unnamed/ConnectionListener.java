// Stand-in for Play services' ConnectionCallbacks (play-services-base, not on the class path).
package unnamed;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
