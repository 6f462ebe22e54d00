package unnamed;

/**
 * Stands in for WorkManager's SystemAlarmDispatcher as ConstraintCommandHandler reads it: the
 * executor its work runs on.
 */
public class CommandContext {
    public final Object taskExecutor;

    public CommandContext(Object taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
