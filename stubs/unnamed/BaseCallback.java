package unnamed;

/**
 * Stands in for the callback interface Bindable extends (a library internal under an invented name;
 * no members are called).
 */
public interface BaseCallback {
}
