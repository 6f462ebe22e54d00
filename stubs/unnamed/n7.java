package unnamed;

/**
 * Stands in for CameraView's byte-valued control base (obfuscated n7) as LoggedByteValue extends
 * it: keeps the value.
 */
public abstract class n7 {
    public final byte value;

    public n7(byte value) {
        this.value = value;
    }
}
