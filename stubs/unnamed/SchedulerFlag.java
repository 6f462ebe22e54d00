// Stand-in for DataTransport's SchedulerConfig.Flag: conditions an upload job waits for.
package unnamed;

public enum SchedulerFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
