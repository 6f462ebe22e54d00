// Stand-in for Glide's data-opener callback that a SourceLoader reads its model through.
package unnamed;

public interface SourceOpener {
}
