// Stand-in for Kotlin's ArraysKt.contains as the copied library code names it: whether an int array holds a value.
package unnamed;

public final class CollectionUtil {
    public static boolean containsItem(int[] items, int value) {
        for (int item : items) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
