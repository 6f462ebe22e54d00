/*
 * Abstract ParcelCodec whose subclasses build a RequestHolder when createModel is called.
 */
package unnamed;

public abstract class AbstractModelHolder extends ParcelCodec {
    public abstract RequestHolder createModel();
}
