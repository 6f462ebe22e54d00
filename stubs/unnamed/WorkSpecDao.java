// Stand-in for WorkManager's WorkSpecDao: a work spec by id, and its state.
package unnamed;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);

    int getState(String id);

    void setState(int state, String id);
}
