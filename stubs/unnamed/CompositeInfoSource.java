// Stand-in for protobuf's CompositeMessageInfoFactory: the first of its sources that supports a class answers.
package unnamed;

public final class CompositeInfoSource implements MessageInfoSource {
    /**
     * Unset until assigned, unlike protobuf's class, which takes its sources in its constructor.
     */
    public MessageInfoSource[] sources;

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(messageType)) {
                return source.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
