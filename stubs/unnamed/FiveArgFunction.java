// Stand-in for kotlin's Function5 as the library copies name it.
package unnamed;

public interface FiveArgFunction {
    Object call(Object a, Object b, Object c, Object d, Object e);
}
