/*
 * Supplies a Random that is drawn from a ValueSource of kind 4.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ValueSource randomHolder = new ValueSource((byte) 4);

    @Override
    public final Random getRandom() {
        Object value = randomHolder.get();
        // A null value fails here, before the cast.
        value.getClass();
        return (Random) value;
    }
}
