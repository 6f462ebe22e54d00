package unnamed;

public final class LoggedByteValue extends n7 {
    public static final k50 LOGGER = k50.a(LoggedByteValue.class.getSimpleName());

    public LoggedByteValue(byte arg) {
        super(arg);
    }

}
