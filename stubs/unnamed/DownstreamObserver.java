// Stand-in for an Rx-style Observer: told of its subscription handle first.
package unnamed;

public interface DownstreamObserver {
    void onSubscribe(Object subscription);
}
