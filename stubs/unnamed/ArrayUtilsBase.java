package unnamed;

/**
 * Stands in for the Kotlin stdlib base of the array helpers in ArrayUtils.
 */
public abstract class ArrayUtilsBase {
}
