package unnamed;

/**
 * Stands in for WorkManager's SystemIdInfo: the system job id of a work spec.
 */
public class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
