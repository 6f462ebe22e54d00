package unnamed;

/**
 * Stands in for the paid-id part of an advertising-id signal (a Google Mobile Ads internal under an
 * invented name; the byte picks its kind).
 */
public class SignalValue {
    public final int kind;
    public final String value;

    public SignalValue(byte kind) {
        this(kind, null);
    }

    public SignalValue(byte kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
