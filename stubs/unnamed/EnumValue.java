package unnamed;

/**
 * Stands in for protobuf-lite's Internal.EnumLite as GuardedLinkedHashMap checks for it.
 */
public interface EnumValue {
    int getNumber();
}
