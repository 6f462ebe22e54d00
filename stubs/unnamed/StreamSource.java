package unnamed;

/**
 * Stands in for Glide's StreamLocalUriFetcher opened for a URI.
 */
public class StreamSource {
    /** As an Rx-style copy (TaggedHolder2) calls it: subscribes the subscriber; the subscription is the source. */
    public static Object subscribe(StreamSubscriber subscriber, StreamSource source) {
        return source;
    }
}
