/*
 * Static helpers: a dimension lookup through the application's resources, plus small integer and
 * string arithmetic.
 */
package unnamed;

import com.alnolor.base.BaseApplication;

/**
 * Dimension and small arithmetic helpers.
 */
public final class ScreenMath {
    private ScreenMath() {
    }

    /** The dimension resource in pixels, unrounded. */
    public static float dimenToPx(int dimenRes) {
        return BaseApplication.getInstance().getResources().getDimension(dimenRes);
    }

    /**
     * Multiplies before dividing, and integer division truncates, so (7, 3, 2, 1) gives 21/2 + 1 =
     * 11. A div of 0 throws ArithmeticException.
     */
    public static int mulDivAdd(int value, int mul, int div, int add) {
        return value * mul / div + add;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
