package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Collection;

public final class StorageHelper {
    private StorageHelper() {
    }

    /** API 30+: the system request that asks the user to delete the media. */
    public static PendingIntent createDeleteRequest(ContentResolver resolver, Collection<Uri> uris) {
        return MediaStore.createDeleteRequest(resolver, uris);
    }
}
