// Stand-in for protobuf-lite's MessageInfoFactory (package-private in the library): which message classes a factory describes.
package unnamed;

public interface InfoFactory {
    boolean isSupported(Class<?> messageClass);

    Object messageInfoFor(Class<?> messageClass);
}
