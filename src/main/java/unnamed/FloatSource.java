/*
 * Contract for a float holder that can report its current value, say whether it accepts a new
 * value, and reset.
 */
package unnamed;

public interface FloatSource {
    float current();

    boolean accept(float current);

    void reset();
}
