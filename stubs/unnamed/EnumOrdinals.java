// Stand-in for Kotlin's enum helpers of a copied SDK (1-based constants): the ordinal of a constant and the constants of a table of n.
package unnamed;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int constant) {
        return constant - 1;
    }

    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
