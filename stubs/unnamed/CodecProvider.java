// Stand-in for a dagger-style provider of a CodecConfig (library copy).
package unnamed;

public interface CodecProvider {
    Object get();
}
