// Stand-in for a library's shared scratch StringBuilder (an invented name for a library copy).
package unnamed;

public final class TextBuffers {
    public static final StringBuilder shared = new StringBuilder();
}
