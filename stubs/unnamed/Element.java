// Stand-in for a library element type the copies combine into a CompositeElement (an invented name).
package unnamed;

public interface Element {
}
