package unnamed;

/** The "add photos" cell at the end of a named album's grid. */
public final class AddPlaceholder extends MediaItem2 {
}
