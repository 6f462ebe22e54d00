/*
 * Adds each int to total; isLocked becomes true only when the old flag bit OR'd with that int
 * equals 1.
 */
package unnamed;

public final class Accumulator {
    public int total;
    public boolean isLocked;
    public AccumulatedInfo info;
    public int code;
    public boolean flagged;

    public Accumulator(AccumulatedInfo info) {
        this.info = info;
    }

    public final void add(int i) {
        this.isLocked = 1 == ((this.isLocked ? 1 : 0) | i);
        this.total += i;
    }
}
