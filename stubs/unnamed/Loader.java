package unnamed;

/**
 * Stands in for Glide's ModelLoader as the copies in unnamed name it.
 */
public class Loader {
}
