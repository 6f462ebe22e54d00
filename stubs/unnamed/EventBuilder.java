// Stand-in for a renamed internal of Firebase Crashlytics (not served): builds an event's details (custom attributes, internal keys).
package unnamed;

import java.util.List;


public class EventBuilder {
    public List customAttributes;
    public List internalKeys;

    public Event build() {
        Event event = new Event();
        event.customAttributes = customAttributes;
        event.internalKeys = internalKeys;
        return event;
    }

    public static class Event {
        public List customAttributes;
        public List internalKeys;

        public EventBuilder toBuilder() {
            EventBuilder builder = new EventBuilder();
            builder.customAttributes = customAttributes;
            builder.internalKeys = internalKeys;
            return builder;
        }
    }
}
