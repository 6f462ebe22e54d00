/*
 * Camera white-balance modes, each storing its code as a byte; AUTO is the default.
 */
package unnamed;

public enum WhiteBalance implements CameraOption {
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);
    public final byte value;

    WhiteBalance(int value) {
        this.value = (byte) value;
    }

    public static final WhiteBalance defaultMode = AUTO;
}
