// Stand-in for a renamed cache key of a copied image-loading library: a key by number.
package unnamed;

public final class NumberedKey {
    public final int number;

    public NumberedKey(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberedKey && ((NumberedKey) o).number == number;
    }

    @Override
    public int hashCode() {
        return number;
    }
}
