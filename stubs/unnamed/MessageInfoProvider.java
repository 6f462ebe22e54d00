// Stand-in for protobuf's GeneratedMessageInfoFactory (kind 0, GENERATED) and EmptyMessageInfoFactory (kind 1).
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageInfoProvider implements MessageInfoSource {
    public static final MessageInfoProvider GENERATED = new MessageInfoProvider((byte) 0);
    public final byte kind;

    public MessageInfoProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return kind == 0 && GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        if (!isSupported(messageType)) {
            throw new IllegalStateException("Unsupported message type: " + messageType.getName());
        }
        // Returns the class itself, where protobuf's factory returns a MessageInfo built for the
        // type.
        return messageType;
    }
}
