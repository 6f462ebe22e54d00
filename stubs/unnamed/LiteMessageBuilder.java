package unnamed;

/**
 * The shared part of the protobuf-lite GeneratedMessageLite.Builder copies (MessageWrapper,
 * MessageBuilder2, InstanceWrapper and the per-message builders): a builder starts from a new
 * instance of its message; build() gives it.
 */
public abstract class LiteMessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public LiteMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = ((LiteMessageRuntime) defaultInstance).newMutableInstance();
    }

    public Object build() {
        return instance;
    }
}
