package unnamed;

import java.util.Locale;

/**
 * Stands in for Media3's MimeTypes as AttachedPicture calls it: normalize gives a MIME type in
 * lower case, with the legacy image/jpg as image/jpeg.
 */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        return lower.equals("image/jpg") ? "image/jpeg" : lower;
    }
}
