// Stand-in for com.otaliastudios:cameraview's size.AspectRatio: a width:height ratio.
package unnamed;

public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Not reduced by gcd here, unlike cameraview's of.
     */
    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float toFloat() {
        return (float) x / y;
    }
}
