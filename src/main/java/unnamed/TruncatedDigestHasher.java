package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Returns the first bitLength bits of a message digest of a string's UTF-8 bytes, right-aligned in
 * whole bytes. Calls synchronize on backing because the digest object is kept in a shared field
 * and reset for each call.
 */
public final class TruncatedDigestHasher
extends StateHolderBase {
    public final int bitLength;
    public final int digestLength;
    public MessageDigest digest2;

    public TruncatedDigestHasher(int bits) {
        super((byte)10);
        int bytes = bits >> 3;
        // Rounds up to whole bytes: 20 bits gives 2 full bytes plus 4 left over, so 3.
        this.digestLength = (bits & 7) > 0 ? bytes + 1 : bytes;
        this.bitLength = bits;
    }

    public final byte[] digestPrefix(String text) {
        Object lock = this.backing;
        synchronized (lock) {
            this.digest2 = this.getMd5Digest();
            if (this.digest2 == null) {
                // An unavailable digest yields an empty array rather than an exception.
                return new byte[0];
            }
            this.digest2.reset();
            this.digest2.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] hash = this.digest2.digest();
            int length = hash.length;
            int maxLength = this.digestLength;
            if (length > maxLength) {
                length = maxLength;
            }
            byte[] result = new byte[length];
            System.arraycopy(hash, 0, result, 0, length);
            // With leftover bits, the kept bytes are read big-endian into a long, shifted right by
            // 8 - extraBits and written back from the last byte. For 20 bits, the bytes AA BB CC
            // become 0A AB BC.
            int extraBits = this.bitLength & 7;
            if (extraBits > 0) {
                // shift the prefix right so that only bitLength bits remain
                long value = 0L;
                for (int index = 0; index < length; ++index) {
                    if (index > 0) {
                        value <<= 8;
                    }
                    value += (long)(result[index] & 255);
                }
                value >>>= 8 - extraBits;
                int position = this.digestLength;
                while (--position >= 0) {
                    result[position] = (byte)(int)(0xFFL & value);
                    value >>>= 8;
                }
            }
            return result;
        }
    }
}
