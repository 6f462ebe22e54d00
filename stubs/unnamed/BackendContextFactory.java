// Stand-in for DataTransport's CreationContextFactory: the context and clocks a backend is created with.
package unnamed;

public class BackendContextFactory {
    public final AppContextHolder contextHolder;
    public final TimeSource wallClock;
    public final UptimeSource monotonicClock;

    public BackendContextFactory(AppContextHolder contextHolder, TimeSource wallClock, UptimeSource monotonicClock) {
        this.contextHolder = contextHolder;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
