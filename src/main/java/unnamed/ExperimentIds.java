/*
 * Value object pairing a clear blob with an encrypted blob, with equality, hashing and text based
 * on array contents rather than identity. equals and hashCode agree, so two instances holding
 * equal bytes act as one key.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds
extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] byArray, byte[] byArray2) {
        this.clearBlob = byArray;
        this.encryptedBlob = byArray2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The argument is cast to ExperimentIds whenever it is any ExperimentIdsBase, and both
        // ternary branches read the same field. The clear blobs are compared first, and the
        // encrypted blobs only if those match.
        if (object instanceof ExperimentIdsBase) {
            boolean bl = object instanceof ExperimentIds;
            ExperimentIds experimentIds = (ExperimentIds)object;
            byte[] byArray2 = bl ? experimentIds.clearBlob : experimentIds.clearBlob;
            if (Arrays.equals(this.clearBlob, byArray2)) {
                experimentIds = (ExperimentIds)object;
                byArray2 = bl ? experimentIds.encryptedBlob : experimentIds.encryptedBlob;
                if (Arrays.equals(this.encryptedBlob, byArray2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003: the clear hash is XORed with it, multiplied by it, then XORed with
        // the encrypted hash.
        int n = (Arrays.hashCode(this.clearBlob) ^ 0xF4243) * 1000003;
        return n ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        String clearText = Arrays.toString(this.clearBlob);
        String encryptedText = Arrays.toString(this.encryptedBlob);
        int n = clearText.length();
        int n2 = encryptedText.length();
        // Presized from both array texts plus 33; the builder still grows if the fixed text needs
        // more room.
        StringBuilder stringBuilder = new StringBuilder(n + 33 + n2);
        stringBuilder.append("ExperimentIds{clearBlob=");
        stringBuilder.append(clearText);
        stringBuilder.append(", encryptedBlob=");
        stringBuilder.append(encryptedText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
