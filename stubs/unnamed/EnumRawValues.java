// Stand-in for the Facebook SDK's conversions-API field names (not served): the name a mapped field takes, by its target number.
package unnamed;

public final class EnumRawValues {
    private EnumRawValues() {
    }

    public static String topLevelFieldName(int target) {
        return target == 1 ? "madid" : target == 2 ? "application_version" : "field_" + target;
    }

    public static String customEventFieldName(int target) {
        return target == 1 ? "event_name" : target == 2 ? "event_time" : target == 3 ? "value" : "field_" + target;
    }
}
