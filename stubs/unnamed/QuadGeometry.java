// Stand-in for com.otaliastudios:cameraview's full-viewport quad (GL drawable) vertices.
package unnamed;

public final class QuadGeometry {
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    private QuadGeometry() {
    }
}
