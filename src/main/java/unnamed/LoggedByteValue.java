/*
 * Passes its byte to ByteControlValue and shares one static class-named CameraLog.
 */
package unnamed;

public final class LoggedByteValue extends ByteControlValue {
    public static final CameraLog LOGGER = CameraLog.a(LoggedByteValue.class.getSimpleName());

    public LoggedByteValue(byte arg) {
        super(arg);
    }

}
