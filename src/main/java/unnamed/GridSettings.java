package unnamed;

/** The album grids' column count. */
public final class GridSettings {
    public static int columnCount = 3;

    private GridSettings() {
    }
}
