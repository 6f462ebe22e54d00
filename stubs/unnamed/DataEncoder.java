// Stand-in for a Fresco codec's encoder half (an invented name for a library copy).
package unnamed;

public interface DataEncoder {
}
