package unnamed;

/**
 * Stands in for WorkManager's NetworkState as ConditionCheck reads it.
 */
public class NetworkStatus {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;

    public NetworkStatus(boolean connected, boolean validated, boolean metered) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
    }
}
