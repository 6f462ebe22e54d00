/*
 * Encodes a SessionData object into an encoder context as three named fields: a fixed
 * session-start event type, the session and the application info. A single shared INSTANCE serves
 * every call.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionData sessionData = (SessionData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Calling getClass on a null SessionData throws NullPointerException before any field is
        // added.
        sessionData.getClass();
        EventType eventType = EventType.SESSION_START;
        objectEncoderContext.add(EVENT_TYPE_KEY, eventType);
        objectEncoderContext.add(SESSION_DATA_KEY, sessionData.session);
        objectEncoderContext.add(APPLICATION_INFO_KEY, sessionData.application);
    }
}
