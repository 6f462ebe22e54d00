// Stand-in for a Fresco codec's decoder half (an invented name for a library copy).
package unnamed;

public interface DataDecoder {
}
