// Stand-in for protobuf-lite's CompositeMessageInfoFactory (package-private): asks each factory in turn.
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public final InfoFactory[] factories;

    public CompositeInfoFactory(InfoFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class<?> messageClass) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(messageClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> messageClass) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(messageClass)) {
                return factory.messageInfoFor(messageClass);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageClass.getName());
    }
}
