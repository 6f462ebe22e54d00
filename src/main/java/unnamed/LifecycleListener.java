/*
 * Callback contract with two no-argument event methods for implementers to handle.
 */
package unnamed;

public interface LifecycleListener {
    void onEventQ();

    void onEventE();
}
