package unnamed;

/**
 * Stands in for an enum verifier the message copies' schemas name (protobuf-lite EnumVerifier). The
 * schema that would use it is blanked in these copies, so it only marks the field.
 */
public class ProtoFieldInfoC {
    public static final Object verifier = new Object();
    /** The listener event CallbackDispatcher fans out under this name. */
    public static final ListenerEvent instance = new ListenerEvent();
}
