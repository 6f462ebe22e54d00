package unnamed;

/**
 * Stands in for the path effect base ArcPathEffect extends (a shape library's internal under an
 * invented name): adds its part to a path.
 */
public abstract class PathEffect {
    public abstract void buildPath(PathBuilder builder, float multiplier, float xPrev);
}
