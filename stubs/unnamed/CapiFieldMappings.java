// Stand-in for the Facebook SDK's conversions-API field tables (not served): where each app-event field goes (section 0 top level, 1 user_data, 2 app_data, 3 custom_data) and under which name (EnumRawValues).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CapiFieldMappings {
    public static final class Mapping {
        public final int section;
        public final int target;

        public Mapping(int section, int target) {
            this.section = section;
            this.target = target;
        }
    }

    public static final class EventName {
        public final String mappedName;

        public EventName(String mappedName) {
            this.mappedName = mappedName;
        }
    }

    public static final Map<AppEventField, Mapping> topLevelMappings = new HashMap<>();
    public static final Map<CustomEventField, Mapping> customEventMappings = new HashMap<>();
    public static final Map<String, EventName> standardEventNames = new HashMap<>();

    static {
        topLevelMappings.put(AppEventField.USER_DATA, new Mapping(1, 0));
        topLevelMappings.put(AppEventField.ADVERTISER_ID, new Mapping(1, 1));
        topLevelMappings.put(AppEventField.APP_VERSION, new Mapping(2, 2));
        customEventMappings.put(CustomEventField.EVENT_NAME, new Mapping(0, 1));
        customEventMappings.put(CustomEventField.EVENT_TIME, new Mapping(0, 2));
        customEventMappings.put(CustomEventField.VALUE, new Mapping(3, 3));
        standardEventNames.put("fb_mobile_purchase", new EventName("Purchase"));
    }

    private CapiFieldMappings() {
    }

    /** Numbers given as text become numbers; anything else stays as it is. */
    public static Object normalizeValue(Object value, String key) {
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return value;
            }
        }
        return value;
    }
}
