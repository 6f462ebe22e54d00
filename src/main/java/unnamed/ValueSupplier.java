/*
 * On each get, builds a new ServiceHandle from the display info of the supplier's current context,
 * using its built descriptor and its metadata.
 */
package unnamed;

public final class ValueSupplier implements Supplier {
    public final ContextSupplier provider;

    public ValueSupplier(ContextSupplier contextSupplier) {
        this.provider = contextSupplier;
    }

    @Override
    public final Object get() {
        ContextSupplier contextSupplier = this.provider;
        DisplayInfo builder = DisplayInfo.of(contextSupplier.getContext());
        ServiceDescriptor descriptor = (ServiceDescriptor) ((ServiceBuilder) builder.builder).build();
        return new ServiceHandle((ServiceMetadata) builder.metadata, descriptor, (byte) 23);
    }
}
