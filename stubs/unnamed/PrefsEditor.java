package unnamed;

/**
 * Stands in for the signal message a ReflectedValueTask writes its value into (a protobuf-lite
 * builder's instance, under an invented name).
 */
public class PrefsEditor {
    public String value = "";

    public void setValue(String value) {
        this.value = value;
    }
}
