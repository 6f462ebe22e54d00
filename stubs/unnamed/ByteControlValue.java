package unnamed;

/**
 * Stands in for CameraView's byte-valued control base (obfuscated n7) as LoggedByteValue extends
 * it: keeps the value.
 */
public abstract class ByteControlValue {
    public final byte value;

    public ByteControlValue(byte value) {
        this.value = value;
    }
}
