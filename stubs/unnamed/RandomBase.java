package unnamed;

import java.util.Random;

/**
 * Stands in for Kotlin's AbstractPlatformRandom as RandomProvider extends it: a random source
 * backed by a java.util.Random.
 */
public abstract class RandomBase {
    public abstract Random getRandom();

    public int nextInt() {
        return getRandom().nextInt();
    }
}
