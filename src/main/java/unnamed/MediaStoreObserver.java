package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Kind 0: the camera screen's watch on MediaStore images; counts the changes it sees. */
public final class MediaStoreObserver extends ContentObserver {
    public final byte kind;
    public int changes;

    public MediaStoreObserver(Handler handler, byte kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        changes++;
    }
}
