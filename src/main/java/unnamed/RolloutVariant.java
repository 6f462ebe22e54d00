/*
 * Value pair of a rollout id and a variant id with field-wise equality, a hash that mixes both
 * strings, and a readable toString.
 */
package unnamed;

public final class RolloutVariant extends RolloutVariantBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutVariantBase)) {
            return false;
        }
        RolloutVariant other = (RolloutVariant) obj;
        // Both ids must match by String.equals for two variants to be equal.
        return this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId);
    }

    public final int hashCode() {
        // The rolloutId hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // variantId hash, so swapping the two ids usually changes the result.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        return Dispatch.appendAndBuild(sb, this.variantId, "}");
    }
}
