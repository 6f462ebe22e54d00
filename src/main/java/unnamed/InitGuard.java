/*
 * Guards a one-time initialization on a ComponentHost. The one-argument constructor counts each
 * guard on the host, initialize marks it done and counts it when canInitialize returns false, and
 * checkInitialized reports an error until then.
 */
package unnamed;

public abstract class InitGuard extends StateHolderBase {
    public boolean initialized;

    public InitGuard(ComponentHost host) {
        super(host);
        // every guard created for the owner is counted
        ((ComponentHost) backing).createdCount++;
    }

    public boolean canInitialize() {
        return false;
    }

    public final void checkInitialized() {
        if (!initialized) Errors.illegalState("Not initialized");
    }

    public final void initialize() {
        // Only call this once.
        if (!initialized) {
            boolean result = canInitialize();
            // If canInitialize returns true, nothing is recorded and a later call may try again.
            if (!result) {
                ((ComponentHost) backing).initializedCount.incrementAndGet();
                initialized = true;
            }
        } else
            Errors.illegalState("Can't initialize twice");
    }

    public InitGuard(ComponentHost host, int variant) {
        super(host);
    }
}
