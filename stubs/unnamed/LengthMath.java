// Stand-in for a renamed string-size helper of copied library code: a length plus a separator's and a text's.
package unnamed;

public final class LengthMath {
    public static int addLength(int length, int separator, String text) {
        return length + separator + String.valueOf(text).length();
    }
}
