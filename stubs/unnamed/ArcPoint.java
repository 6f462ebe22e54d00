package unnamed;

/**
 * Stands in for a point of a path drawn along an arc (a shape library's internal under an invented
 * name).
 */
public class ArcPoint {
    public final ArcShape arc;

    public ArcPoint(ArcShape arc) {
        this.arc = arc;
    }
}
