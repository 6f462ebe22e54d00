package unnamed;

/**
 * Stands in for the base ViewBackedCompat extends (an AndroidX compat helper under an invented
 * name; it adds nothing).
 */
public abstract class ViewCompatBase {
}
