/*
 * Subclass of BaseHost that passes the given HostDelegate to its constructor.
 */
package unnamed;

final public class HostWrapper extends BaseHost {

    public HostWrapper(HostDelegate wrapped) {
        super(wrapped);
    }
}
