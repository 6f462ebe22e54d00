// Stand-in for protobuf-lite's empty MessageInfoFactory (kind 15): it describes no message class.
package unnamed;

public final class TagInfoFactory implements InfoFactory {
    public final byte kind;

    public TagInfoFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageClass) {
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> messageClass) {
        throw new IllegalStateException("This should never be called.");
    }
}
