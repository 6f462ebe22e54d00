// Stand-in for WorkManager's WorkerFactory (androidx.work, not on this class path): a makes the named worker class, or null.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker a(Context context, String className, WorkerParameters parameters) {
        try {
            return (ListenableWorker) Class.forName(className).getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
        } catch (Throwable e) {
            return null;
        }
    }
}
