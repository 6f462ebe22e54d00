package unnamed;

/**
 * Stands in for WorkManager's SystemIdInfoDao.
 */
public interface SystemIdInfoStore {
    SystemIdInfo findSystemIdInfo(String workSpecId);

    void insertSystemIdInfo(SystemIdInfo systemIdInfo);

    void deleteSystemIdInfo(String workSpecId);
}
