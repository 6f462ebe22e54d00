/*
 * Final subclass of ViewCompatBase that adds no members.
 */
package unnamed;

public final class ViewBackedCompat extends ViewCompatBase {
}
