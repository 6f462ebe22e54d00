// Stand-in for WorkManager's WorkForegroundUpdater: the executor its notification updates run on.
package unnamed;

public class ForegroundNotifier {
    public TaskExecutorRef taskExecutor = new BackgroundTaskExecutor();
}
