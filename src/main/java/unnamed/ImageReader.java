/*
 * Decodes an image into a Bitmap and reports its orientation and type; every method except recycle
 * may throw IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options opts) throws IOException;

    int getOrientation() throws IOException;

    ImageType getImageType() throws IOException;

    void recycle();
}
