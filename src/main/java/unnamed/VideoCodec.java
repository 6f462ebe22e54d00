package unnamed;

/**
 * Known video codecs.
 */
public enum VideoCodec implements Option {
    /**
     * Device default codec.
     */
    DEVICE_DEFAULT((byte) 0),
    /**
     * H.263 codec.
     */
    H_263((byte) 1),
    /**
     * H.264 codec.
     */
    H_264((byte) 2);

    public static final VideoCodec DEFAULT = DEVICE_DEFAULT;

    /**
     * Each constant has a fixed byte code independent of its ordinal, so reordering constants
     * keeps the codes.
     */
    public final byte code;

    private VideoCodec(byte code) {
        this.code = code;
    }
}
