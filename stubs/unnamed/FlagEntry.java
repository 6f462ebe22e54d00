package unnamed;

/**
 * Stands in for a Phenotype flag as FlagSet parses it: its id (or name), type (0/1 boolean, 2 long,
 * 3 double, 4 string, 5 bytes), and value.
 */
public final class FlagEntry {
    public final long id;
    public final String name;
    public final int type;
    public final long numericValue;
    public final Object objectValue;

    public FlagEntry(long id, String name, int type, long numericValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.numericValue = numericValue;
        this.objectValue = objectValue;
    }
}
