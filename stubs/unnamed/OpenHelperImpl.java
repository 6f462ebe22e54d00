// Stand-in for SupportSQLiteOpenHelper.Configuration (androidx.sqlite): what an open helper is
// made from.
package unnamed;

import android.content.Context;

public class OpenHelperImpl {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean noBackup;

    public OpenHelperImpl(Context context, String name, OpenHelperCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
