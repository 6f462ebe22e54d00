// Stand-in for a two-argument function (kotlin Function2 as the library copies name it).
package unnamed;

public interface PairFunction {
    Object call(Object first, Object second);
}
