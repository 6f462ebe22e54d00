// Stand-in for Google Datatransport's TransportBackend (not served): adds its metadata to an event before it is stored.
package unnamed;

public interface MetadataBackend {
    TransportEvent decorate(TransportEvent event);
}
