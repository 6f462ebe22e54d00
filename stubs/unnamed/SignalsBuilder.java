package unnamed;

/**
 * Stands in for the protobuf-lite builder of a SignalsMessage (GeneratedMessageLite.Builder's
 * copy-on-write role): copyOnWrite gives it its own instance before a change.
 */
public class SignalsBuilder {
    public SignalsMessage instance;
    private boolean isBuilt;

    public SignalsBuilder(SignalsMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (isBuilt) {
            SignalsMessage copy = new SignalsMessage();
            copy.cachedId = instance.cachedId;
            copy.resultName = instance.resultName;
            copy.resultNumber = instance.resultNumber;
            copy.resultText = instance.resultText;
            instance = copy;
            isBuilt = false;
        }
    }

    public SignalsMessage build() {
        isBuilt = true;
        return instance;
    }
}
