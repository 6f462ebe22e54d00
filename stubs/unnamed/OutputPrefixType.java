/*
 * Three identity-compared constants whose toString is their name.
 */
package unnamed;

/**
 * Stands in for Tink's XChaCha20Poly1305Parameters.Variant as these copies name it.
 */
public final class OutputPrefixType {
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");
    public final String name;

    private OutputPrefixType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
