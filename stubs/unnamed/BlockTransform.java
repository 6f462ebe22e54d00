package unnamed;

/**
 * Stands in for the state step of two digest copies in unnamed (a permutation, a key mix); each
 * implementer does one.
 */
public interface BlockTransform {
    default void permuteState(byte[] input, byte[] output) {
        throw new UnsupportedOperationException();
    }

    default void mixState(byte[] digest, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
