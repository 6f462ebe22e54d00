package unnamed;

/**
 * Stands in for Google Play services' Feature: a named API feature with a version.
 */
public final class TelemetryClientName {
    public final String name;
    public final long version;

    public TelemetryClientName(String name) {
        this(name, 1L);
    }

    public TelemetryClientName(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name;
    }
}
