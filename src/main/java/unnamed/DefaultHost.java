/*
 * Concrete BaseHost that passes its HostContext to the superclass and adds nothing.
 */
package unnamed;

public final class DefaultHost extends BaseHost {
    public DefaultHost(HostContext context) {
        super(context);
    }
}
