// Stand-in for protobuf-lite's GeneratedMessageInfoFactory (package-private): describes generated lite messages.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * messageInfoFor gives the default instance, where protobuf gives the MessageInfo built from it.
 */
public final class DefaultInfoFactory implements InfoFactory {
    public static final DefaultInfoFactory INSTANCE = new DefaultInfoFactory();

    private DefaultInfoFactory() {
    }

    @Override
    public boolean isSupported(Class<?> messageClass) {
        return GeneratedMessageLite.class.isAssignableFrom(messageClass);
    }

    @Override
    public Object messageInfoFor(Class<?> messageClass) {
        if (!isSupported(messageClass)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageClass.getName());
        }
        return Internal.getDefaultInstance((Class) messageClass);
    }
}
