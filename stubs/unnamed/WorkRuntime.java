// Stand-in for WorkManager's WorkManagerImpl as the copied worker code reads it: the process's instance and its work specs, kept in memory.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class WorkRuntime {
    private static WorkRuntime instance;
    public final Database database = new Database();

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    /** The work specs by id. */
    public static final class Database implements WorkSpecDao {
        private final Map<String, WorkSpec> specs = new HashMap<>();

        public WorkSpecDao workSpecDao() {
            return this;
        }

        public synchronized void insert(WorkSpec spec) {
            specs.put(spec.id, spec);
        }

        @Override
        public synchronized WorkSpec getWorkSpec(String id) {
            return specs.get(id);
        }

        @Override
        public synchronized int getState(String id) {
            WorkSpec spec = specs.get(id);
            return spec == null ? -1 : spec.state;
        }

        @Override
        public synchronized void setState(int state, String id) {
            WorkSpec spec = specs.get(id);
            if (spec != null) {
                spec.state = state;
            }
        }
    }
}
