// Stand-in for a renamed constant holder of Play services' binder stubs (not served).
package unnamed;

public final class BinderStubs {
    public static final int VERSION = 0;

    private BinderStubs() {
    }
}
