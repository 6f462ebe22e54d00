// Stand-in for com.otaliastudios:cameraview's size.SizeSelectors, under the name the camera code
// uses.
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class CameraSizeSelectors {
    private CameraSizeSelectors() {
    }

    /** Sizes whose width:height is within 1% of the ratio. */
    public static SizeSelector forAspectRatio(AspectRatio ratio) {
        float target = ratio.toFloat();
        return source -> {
            List<Size> out = new ArrayList<>();
            for (Size s : source) {
                if (Math.abs((float) s.getWidth() / s.getHeight() - target) <= target * 0.01f) out.add(s);
            }
            return out;
        };
    }

    public static SizeSelector minimum(CameraSizeLimit limit) {
        return source -> {
            List<Size> out = new ArrayList<>();
            for (Size s : source) {
                if (limit.accepts(s)) out.add(s);
            }
            return out;
        };
    }

    /** Sizes whose longer side is at most the given number of pixels. */
    public static SizeSelector exact(int maxSide) {
        return source -> {
            List<Size> out = new ArrayList<>();
            for (Size s : source) {
                if (Math.max(s.getWidth(), s.getHeight()) <= maxSide) out.add(s);
            }
            return out;
        };
    }

    /** The sizes every selector keeps, in the order of the last one. */
    public static SizeSelector combine(SizeSelector... selectors) {
        return source -> {
            List<Size> out = source;
            for (SizeSelector selector : selectors) out = selector.select(out);
            return out;
        };
    }

    /** The result of the first selector that keeps any size. */
    public static SizeSelector select(SizeSelector... selectors) {
        return source -> {
            for (SizeSelector selector : selectors) {
                List<Size> out = selector.select(source);
                if (!out.isEmpty()) return out;
            }
            return new ArrayList<>();
        };
    }
}
