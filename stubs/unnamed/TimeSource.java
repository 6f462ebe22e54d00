// Stand-in for a library clock (DataTransport's wall Clock, Fresco's MonotonicClock): now in ms.
package unnamed;

public interface TimeSource {
    default long now() {
        return System.currentTimeMillis();
    }
}
