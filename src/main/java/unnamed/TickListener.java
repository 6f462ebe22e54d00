/*
 * Callback interface with one method, onTick, which takes no arguments.
 */
package unnamed;

public interface TickListener {
    public abstract void onTick();
}
