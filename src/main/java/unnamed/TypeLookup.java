/*
 * Lookup contract: test whether a class is known, then fetch its message info.
 */
package unnamed;

public interface TypeLookup {
    boolean hasType(Class cls);

    ProtoMessageInfo getType(Class cls);
}
