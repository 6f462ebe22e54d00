package unnamed;

/**
 * Stands in for Kotlin's kotlin.random.Random as ThreadLocalRandomSource extends it: a long in
 * [from, until).
 */
public abstract class PlatformRandom {
    public abstract long nextLongInRange(long from, long until);
}
