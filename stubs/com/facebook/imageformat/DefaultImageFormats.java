// Stand-in for Fresco's DefaultImageFormats (com.facebook.imageformat, not served): the JPEG format marker.
package com.facebook.imageformat;

public final class DefaultImageFormats {
    public static final Object JPEG = "JPEG";

    private DefaultImageFormats() {
    }
}
