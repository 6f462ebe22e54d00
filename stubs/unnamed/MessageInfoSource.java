// Stand-in for protobuf's MessageInfoFactory: tells whether it describes a message class.
package unnamed;

public interface MessageInfoSource {
    boolean isSupported(Class<?> messageType);

    Object messageInfoFor(Class<?> messageType);
}
