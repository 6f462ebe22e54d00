package unnamed;

/**
 * Stands in for a DataStore's name holder: its file is name + ".preferences_pb".
 */
public class NamedStore {
    public final String name;

    public NamedStore(String name) {
        this.name = name;
    }
}
