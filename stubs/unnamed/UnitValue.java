package unnamed;

/** Stands in for kotlin.Unit as the library copies in unnamed name it. */
public enum UnitValue {
    INSTANCE
}
