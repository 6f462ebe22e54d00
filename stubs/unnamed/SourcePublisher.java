// Stand-in for an Rx-style ObservableSource: takes a subscriber.
package unnamed;

public interface SourcePublisher {
    void subscribe(Object observer);
}
