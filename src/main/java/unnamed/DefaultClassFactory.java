/*
 * A final ClassFactory that only passes the class on to its superclass constructor.
 */
package unnamed;

public final class DefaultClassFactory extends ClassFactory {
    public DefaultClassFactory(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
