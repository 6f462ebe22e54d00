// Stand-in for com.otaliastudios:cameraview's Filters enum: each preset names the filter class it makes.
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * There are only four presets, and each filter tints a Paint through a ColorMatrix, whereas
 * cameraview's Filters enum has many more, drawn with OpenGL shaders.
 */
public enum FilterPreset {
    NONE(PlainFilter.class),
    BLACK_AND_WHITE(BlackAndWhite.class),
    SEPIA(Sepia.class),
    INVERT_COLORS(InvertColors.class);

    public final Class<? extends CameraFilter> filterClass;

    FilterPreset(Class<? extends CameraFilter> filterClass) {
        this.filterClass = filterClass;
    }

    /** A filter that tints the picture through a colour matrix. */
    static class MatrixFilter implements CameraFilter {
        final ColorMatrix matrix = new ColorMatrix();

        @Override
        public void apply(Paint paint) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }

    public static class BlackAndWhite extends MatrixFilter {
        public BlackAndWhite() {
            matrix.setSaturation(0f);
        }
    }

    public static class Sepia extends MatrixFilter {
        public Sepia() {
            matrix.setSaturation(0f);
            ColorMatrix tint = new ColorMatrix();
            tint.setScale(1f, 0.95f, 0.82f, 1f);
            matrix.postConcat(tint);
        }
    }

    public static class InvertColors extends MatrixFilter {
        public InvertColors() {
            matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        }
    }
}
