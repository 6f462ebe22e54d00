package unnamed;

/**
 * Stands in for the field reference ConfigMessage's schema names (protobuf-lite message class
 * object). The schema that would use it is blanked in these copies, so it only marks the field.
 */
public class FieldRefs {
    public static final Object CONFIG = new Object();
}
