package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Stands in for Glide's Util (obfuscated xn4): m is the bitmap's size in bytes, by Glide's own Util. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int m(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
