package unnamed;

/**
 * Stands in for the field object SettingsProto's schema names (protobuf-lite). The schema is
 * blanked in these copies, so it only marks the field.
 */
public final class SettingsProtoFields {
    public static final Object FIELD_INFO = new Object();
}
