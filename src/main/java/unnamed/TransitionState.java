/*
 * Plain mutable holder with public fields and no behavior of its own.
 */
package unnamed;

public final class TransitionState {
    public Object value;
    public boolean flag;
    public int count;
    public float offsetX;
    public float offsetY;
}
