// Stand-in for WorkManager's WorkDatabase (androidx.work.impl, not on this class path): the Room
// database (the app's DatabaseHolder runtime) that gives the work-spec table's DAO.
package androidx.work.impl;

import unnamed.DatabaseHolder;
import unnamed.WorkSpecDao;

public abstract class WorkDatabase extends DatabaseHolder {
    public abstract WorkSpecDao workSpecDao();
}
