package unnamed;

/**
 * Stands in for protobuf-lite's Internal.LongList marker under the name LongArrayList implements.
 */
public interface MutableList {
}
