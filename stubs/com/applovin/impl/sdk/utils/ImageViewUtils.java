// Stand-in for the AppLovin SDK's image view helper (not served): lambda b; no image is fetched here.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(String url, com.applovin.impl.sdk.l sdk, ImageView view, Uri uri) {
    }

    /** Lambda e: shows a loaded bitmap in its view. */
    public static void e(com.applovin.impl.sdk.l sdk, android.graphics.Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
