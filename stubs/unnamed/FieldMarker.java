package unnamed;

/**
 * Stands in for the object AppInfoMessage's schema names (protobuf-lite EnumVerifier). The schema
 * that would use it is blanked in these copies, so it only marks the field.
 */
public class FieldMarker {
    public static final Object INSTANCE = new Object();
}
