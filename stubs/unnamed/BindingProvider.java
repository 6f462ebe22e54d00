// Stand-in for a dagger-style provider of a DetailBinding (library copy).
package unnamed;

public interface BindingProvider {
    Object get();
}
