package unnamed;

/**
 * Run once a tutorial tip is dismissed. Kinds 7 (the control centre's lock-screen photo tip) and
 * 11 (the notification centre's layout tip):
 * nothing follows beyond the tip being stored as shown.
 */
public final class TipDismissedTask implements Runnable {
    public final byte kind;

    public TipDismissedTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
