// Stand-in for an animated image drawable of the image libraries (Glide's GifDrawable, Fresco's AnimatedDrawable2):
// holds its animation backend and draws nothing itself.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AnimatedDrawable extends Drawable {
    public final Object backend;
    public int alpha = 255;

    public AnimatedDrawable(Object backend) {
        this.backend = backend;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
