/*
 * Stores a start id and builds a ConstraintsCommandManager from the given context and the command
 * context's task executor, passing null as its third argument.
 */
package unnamed;

import android.content.Context;

public final class ConstraintCommandHandler {
    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    public final ConstraintsCommandManager constraintsTracker;

    public final int startId;

    public ConstraintCommandHandler(Context context, int startId, CommandContext commandContext) {
        this.startId = startId;
         constraintsTracker = new ConstraintsCommandManager(context, commandContext.taskExecutor, null);
    }
}
