// Stand-in for kotlin's Function6 as the library copies name it.
package unnamed;

public interface SixArgFunction {
    Object call(Object a, Object b, Object c, Object d, Object e, Object f);
}
