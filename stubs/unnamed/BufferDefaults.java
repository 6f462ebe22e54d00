// Stand-in for a library's default buffer size constant (an invented name for a library copy).
package unnamed;

public final class BufferDefaults {
    public static final int capacity = 8192;
}
