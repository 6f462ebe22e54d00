package unnamed;

/**
 * Stands in for Guava's table cell (obfuscated zb4): row key a, column key b, value c.
 */
public class TableCell {
    public final Object a;
    public final Object b;
    public final Object c;

    public TableCell(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
