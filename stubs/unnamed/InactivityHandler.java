// Stand-in for Fresco's inactivity listener (not served): told of inactivity, or stops through its stop listener.
package unnamed;

public abstract class InactivityHandler {
    public boolean stopOnInactive;
    public StopListener stopListener;

    public abstract void onInactive();
}
