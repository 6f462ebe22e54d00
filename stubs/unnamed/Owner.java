package unnamed;

/**
 * Stands in for the owner ReaderAdapter reports to (Room's open-helper delegate role, under an
 * invented name): told of each pass and keeps the database last seen.
 */
public abstract class Owner {
    public FrameworkDatabase currentDatabase;

    public abstract void begin(Wrapper database);

    public abstract void end(Wrapper database);

    public abstract void receive(Wrapper database, int from, int to);
}
