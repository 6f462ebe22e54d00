// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// a multi-kind function run in the store's transaction (kind 6: the contexts that have events; the
// stand-in store records none, so the list is empty).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.function.Function;

public final class StatelessSwitchDelegate implements Function<SQLiteDatabase, Object> {
    public final byte kind;

    public StatelessSwitchDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        return new ArrayList<UploadContext>();
    }
}
