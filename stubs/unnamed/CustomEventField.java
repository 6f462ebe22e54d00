// Stand-in for a Facebook SDK custom-event parameter table (not served): the keys of a custom app event that the conversions transformer maps.
package unnamed;

public enum CustomEventField {
    EVENT_NAME("_eventName"), EVENT_TIME("_logTime"), VALUE("_valueToSum");

    public final String rawValue;

    CustomEventField(String rawValue) {
        this.rawValue = rawValue;
    }
}
