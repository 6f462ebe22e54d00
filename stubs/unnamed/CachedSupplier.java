// Stand-in for Fresco's supplier that hands out the data source its encoder makes (an invented name for a library copy).
package unnamed;

public class CachedSupplier extends DataSupplier {
    public final DataEncoder encoder;

    public CachedSupplier(DataEncoder encoder) {
        this.encoder = encoder;
    }
}
