// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// the rollouts handler: its subscribers, the active configs and the executor that tells them.
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public class RolloutsSubscriptionHandler {
    public final Object subscribers = new LinkedHashSet();
    public final Object activeConfigs = new ConfigCache();
    public final Object executor = (Executor) Runnable::run;
}
