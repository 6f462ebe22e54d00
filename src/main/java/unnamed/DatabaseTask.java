/*
 * Packages a target, an argument and a kind code into a Runnable; run() picks its work by kind,
 * and the casts happen there, so a target of the wrong type fails only when the task runs.
 */
package unnamed;

import com.ralrefen.openlauncher.model.Item;

/**
 * Database work run off the main thread. Kind 3: HomeDatabase.saveItem(item).
 */
public final class DatabaseTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public DatabaseTask(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind returns without touching target or argument.
        if (kind == 3) {
            ((HomeDatabase) target).saveItem((Item) argument);
        }
    }
}
