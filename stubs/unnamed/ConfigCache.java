// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// the cache of active configs; get() gives a task for them (none are cached here).
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    public Object configs;

    public Task get() {
        return Tasks.forResult(configs);
    }
}
