// Stand-in for the SDK service metadata type (ServiceComponent.getServiceMetadata, ValueSupplier).
package unnamed;

public class ServiceMetadata {
}
