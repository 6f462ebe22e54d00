package unnamed;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Stands in for a name the library copies give to Glide helpers (one class holds them): open
 * decodes a data URL (Glide's DataUrlLoader: "data:<type>;base64,<data>") into a stream, rejecting
 * anything else with IllegalArgumentException; getInstance() is the shared helper and transcode
 * hands a resource through unchanged (Glide's UnitTranscoder); WeakCallbackTask fans INSTANCE out
 * as a listener event.
 */
public class AssetUtils extends ListenerEvent {
    public static final AssetUtils INSTANCE = new AssetUtils();

    public static AssetUtils getInstance() {
        return INSTANCE;
    }

    public static InputStream open(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = dataUrl.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT));
    }

    public Object transcode(Object resource, Object options) {
        return resource;
    }
}
