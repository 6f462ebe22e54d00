/*
 * Writes a String as UTF-8 into a caller-supplied byte array and can compute the UTF-8 byte count
 * ahead of time. Both methods throw Utf8EncodingException for an unpaired surrogate.
 */
package unnamed;

public abstract class Utf8Encoder {
    static {
        if (BuildFlags.enabled && BuildFlags.available) {
            int level = PlatformInfo.level;
        }
    }

    /**
     * Writes into array starting at offset, using at most capacity bytes, and returns the index
     * just past the last byte written. For example, "hé" at offset 5 returns 8.
     */
    public static int encode(String charSequence, byte[] array, int offset, int capacity) {
        int length = charSequence.length();
        int index = 0;
        int limit;
        // Fast path: copy leading ASCII characters directly
        while (true) {
            limit = offset + capacity;
            if (index >= length) {
                break;
            }
            int target = index + offset;
            if (target >= limit) {
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt >= 128) {
                break;
            }
            array[target] = (byte) charAt;
            index++;
        }
        // Every character was ASCII and fit, so each char became exactly one byte.
        if (index == length) {
            return offset + length;
        }
        // The slow loop continues from where the ASCII fast path stopped, which is either a
        // non-ASCII char or a full buffer.
        int position = offset + index;
        for (; index < length; index++) {
            char charAt = charSequence.charAt(index);
            if (charAt < 128 && position < limit) {
                array[position] = (byte) charAt;
                position++;
            } else if (charAt < 2048 && position <= limit - 2) {
                // The byte cast keeps only the low eight bits, so the 960 and 480 constants add
                // the standard two-byte and three-byte lead bits. For example, 'é' (233) is
                // written as bytes 0xC3 0xA9.
                array[position] = (byte) (charAt >>> 6 | 960);
                array[position + 1] = (byte) (charAt & 63 | 128);
                position += 2;
            } else if ((charAt < 55296 || charAt > 57343) && position <= limit - 3) {
                array[position] = (byte) (charAt >>> 12 | 480);
                array[position + 1] = (byte) (charAt >>> 6 & 63 | 128);
                array[position + 2] = (byte) (charAt & 63 | 128);
                position += 3;
            } else {
                // This branch handles surrogates, or a char that would not fit. A valid high-low
                // pair becomes one four-byte sequence, and both chars are consumed.
                if (position <= limit - 4) {
                    int next = index + 1;
                    if (next != charSequence.length()) {
                        char low = charSequence.charAt(next);
                        if (Character.isSurrogatePair(charAt, low)) {
                            int codePoint = Character.toCodePoint(charAt, low);
                            array[position] = (byte) (codePoint >>> 18 | 240);
                            array[position + 1] = (byte) (codePoint >>> 12 & 63 | 128);
                            array[position + 2] = (byte) (codePoint >>> 6 & 63 | 128);
                            array[position + 3] = (byte) (codePoint & 63 | 128);
                            position += 4;
                            index = next;
                            continue;
                        }
                        index = next;
                    }
                    throw new Utf8EncodingException(--index, length);
                }
                // With too little room, a lone surrogate is still reported as an encoding error,
                // not as lack of space.
                if (charAt >= 55296 && charAt <= 57343) {
                    int next = index + 1;
                    if (next == charSequence.length() || !Character.isSurrogatePair(charAt, charSequence.charAt(next))) {
                        throw new Utf8EncodingException(index, length);
                    }
                }
                // Any char that does not fit, including an ASCII char that reached the end of the
                // buffer, ends up here.
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
        }
        return position;
    }

    /**
     * Counts UTF-8 bytes by starting from the char count and adding the extra bytes needed for
     * each non-ASCII char.
     */
    public static int encodedLength(String str) {
        int index = 0;
        int length = str.length();
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char charAt = str.charAt(index);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127. For example, 'é' adds 1,
                // giving 2 bytes.
                utf8Length += (127 - charAt) >>> 31;
                index++;
            } else {
                int length2 = str.length();
                int extra = 0;
                while (index < length2) {
                    char current = str.charAt(index);
                    if (current < 2048) {
                        extra += (127 - current) >>> 31;
                    } else {
                        // Each char at or above 2048 adds 2. A valid surrogate pair adds 2 and
                        // skips the low half, so its two chars total 4 bytes.
                        extra += 2;
                        if (current >= '\uD800' && current <= '\uDFFF') {
                            // A code point below 65536 at a surrogate position means the surrogate
                            // is unpaired.
                            if (Character.codePointAt(str, index) < 65536) {
                                throw new Utf8EncodingException(index, length2);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += extra;
            }
        }
        // A result below the input length means the int sum overflowed
        if (utf8Length >= length) {
            return utf8Length;
        }
        // Adding 2^32 turns the wrapped int back into the true byte count for the message passed
        // to ErrorUtils.fail.
        ErrorUtils.fail(utf8Length + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }
}
