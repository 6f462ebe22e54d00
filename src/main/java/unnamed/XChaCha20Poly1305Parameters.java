/*
 * Describes XChaCha20-Poly1305 key parameters that differ only by output prefix variant. Equality,
 * hashing and text all depend on that variant alone.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends AbstractKeyParameters {
    public final OutputPrefixType variant;

    public XChaCha20Poly1305Parameters(OutputPrefixType variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX means keys carry an id requirement.
        return variant != OutputPrefixType.NO_PREFIX;
    }

    @Override
    public final boolean equals( Object object) {
        if (!(object instanceof XChaCha20Poly1305Parameters)) {
            return false;
        }
        // Variants compare by identity, so equal variants must be the same shared constant.
        return ((XChaCha20Poly1305Parameters) object).variant == variant;
    }

    @Override public final int hashCode() {
        // Mixing the class into the hash separates it from other parameter types hashed on the
        // same variant.
        return Objects.hash(XChaCha20Poly1305Parameters.class, variant);
    }

    @Override public final String toString() {
        return "XChaCha20Poly1305 Parameters (variant: " + variant.name + ")";
    }
}
