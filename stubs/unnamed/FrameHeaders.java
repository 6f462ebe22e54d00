package unnamed;

/**
 * Stands in for Media3's FlacFrameReader.readFrameBlockSizeSamplesFromKey as StreamReader calls it
 * (under the name decodeSampleRate): the block size, in samples, that a FLAC frame header's block-size
 * key names; keys 6 and 7 read it from the bytes that follow (8 or 16 bits, minus one).
 */
public final class FrameHeaders {
    private FrameHeaders() {
    }

    public static int decodeSampleRate(int key, Buffer2 frame) {
        switch (key) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (key - 2);
            case 6:
                return frame.read() + 1;
            case 7:
                return ((frame.read() << 8) | frame.read()) + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (key - 8);
            default:
                return -1;
        }
    }
}
