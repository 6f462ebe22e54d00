// Stand-in for RxJava's Function8 (R8-merged copy): a function of eight arguments.
package unnamed;

public interface EightArgFunction {
    Object call(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h);
}
