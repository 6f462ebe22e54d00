/*
 * Interface for a bitmap pool that takes bitmaps back through put and frees memory through
 * clearMemory or trimMemory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap b(int width, int height, Bitmap.Config config);

    Bitmap n(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
