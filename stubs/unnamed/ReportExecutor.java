// Stand-in for the executor Crashlytics sends reports on.
package unnamed;

import java.util.concurrent.Executor;

public interface ReportExecutor extends Executor {
}
