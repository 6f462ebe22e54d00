package unnamed;

/**
 * Stands in for the protobuf-lite message of reflected signals ReflectiveCaller fills (an SDK
 * internal under an invented name): a cached id and a result name, number and text.
 */
public class SignalsMessage {
    public long cachedId;
    public String resultName = "";
    public long resultNumber;
    public String resultText = "";

    public void setCachedId(long value) {
        cachedId = value;
    }

    public void setResultName(String value) {
        resultName = value;
    }

    public void setResultNumber(long value) {
        resultNumber = value;
    }

    public void setResultText(String value) {
        resultText = value;
    }
}
