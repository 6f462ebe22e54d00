/*
 * Per-observer record of whether the observer is active. It keeps its owner's activeCount in step
 * and asks the owner to dispatch a value to it on activation. version starts at -1, and subclasses
 * may override the three lifecycle hooks.
 */
package unnamed;

public abstract class StateHolder {
    public final ObservableValue owner;
    public boolean active;
    public int version;
    public final ValueObserver dependency;

    public StateHolder(ObservableValue owner, ValueObserver dependency) {
        this.owner = owner;
        this.version = -1;
        this.dependency = dependency;
    }

    public final void setActive(boolean z) {
        // A repeated call with the same state returns early, so activeCount moves exactly once per
        // real change: activating from 0 gives 1.
        if (z == this.active) {
            return;
        }
        this.active = z;
        int delta = this.active ? 1 : -1;
        ObservableValue target = this.owner;
        int previous = target.activeCount;
        target.activeCount = delta + previous;
        // Only the outermost call runs the loop, because the flag blocks nested calls. The loop
        // rereads activeCount until two reads agree, then clears the flag.
        if (!target.changingActiveState) {
            target.changingActiveState = true;
            while (true) {
                int current;
                try {
                    current = target.activeCount;
                } catch (Throwable th) {
                    target.changingActiveState = false;
                    throw th;
                }
                if (previous == current) {
                    target.changingActiveState = false;
                    break;
                }
                previous = current;
            }
        }
        if (this.active) {
            target.dispatchValue(this);
        }
    }

    public void onInactive() {
    }

    public boolean onEvent(LifecycleSource owner) {
        return false;
    }

    public boolean isAlive() {
        return true;
    }
}
