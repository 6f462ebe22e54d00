package unnamed;

/**
 * Stands in for the protobuf-lite builder of that signal message (obfuscated qj8): e() readies its
 * message for a change (b).
 */
public class NetworkStatsSignalBuilder {
    public Object b;

    public NetworkStatsSignalBuilder(Object message) {
        this.b = message;
    }

    public void e() {
        if (b == null) {
            b = new NetworkStatsSignal();
        }
    }
}
