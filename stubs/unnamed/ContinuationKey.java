package unnamed;

/**
 * Stands in for Glide's SizeReadyCallback under the name the copies use: told the target's size
 * once it is known.
 */
public interface ContinuationKey {
    void onSizeReady(int width, int height);
}
