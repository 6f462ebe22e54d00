package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shared part of the protobuf-lite GeneratedMessageLite copies (BaseStatusMessage, BaseMessage,
 * GeneratedMessageLite, LiteMessage, LiteProtoMessage, GeneratedLiteMessage, TimedNameMessageBase): the registry of default instances
 * and the generated dispatch, numbered from 1 (1 is-initialized, 3 message info, 4 new instance, 5
 * new builder, 6 default instance, 7 parser). Parsing needs the message's schema, which these
 * copies carry blanked: only empty input parses (to an empty message).
 */
public abstract class LiteMessageRuntime {
    public static final Map<Class, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void register(Class type, Object defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Runs the subclass's generated dispatch. */
    protected abstract Object invoke(int method);

    public Object newMutableInstance() {
        return invoke(4);
    }

    public Object createBuilder() {
        return invoke(5);
    }

    public Object getParserForType() {
        return invoke(7);
    }

    public boolean isInitialized() {
        Object state = invoke(1);
        return !(state instanceof Byte) || (Byte) state != 0;
    }

    /** A new message read from the data; only empty data can be read without the schema. */
    public static Object parse(LiteMessageRuntime defaultInstance, int length) {
        if (length != 0) {
            throw new IllegalStateException("No schema for " + defaultInstance.getClass().getName());
        }
        return defaultInstance.newMutableInstance();
    }

    public static void checkInitialized(LiteMessageRuntime message) {
        if (message != null && !message.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
    }
}
