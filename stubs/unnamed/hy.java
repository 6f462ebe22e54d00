package unnamed;

import android.graphics.Bitmap;

/** Stands in for Glide's BitmapPool (obfuscated hy): d(bitmap) gives a bitmap back to the pool. */
public interface hy {
    void d(Bitmap bitmap);
}
