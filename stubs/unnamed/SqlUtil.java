// Stand-in for Room's DBUtil.dropFtsSyncTriggers (androidx.room); setEdgeToEdge is the app's window
// helper under the same name; throwOnFailure is Kotlin's ResultKt.throwOnFailure.
package unnamed;

import android.database.Cursor;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.ArrayList;
import java.util.List;

public final class SqlUtil {
    private SqlUtil() {
    }

    /** Drops the triggers Room keeps full-text tables in sync with. */
    public static void dropFtsSyncTriggers(SupportDatabase db) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            if (name.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + name);
            }
        }
    }

    /** false lets the content draw behind the system bars. */
    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** Kotlin's ResultKt.throwOnFailure, as the coroutine copies name it: rethrows a failed step's error. */
    public static void throwOnFailure(Object result) {
        if (result instanceof BaseContinuation.Failure) {
            Throwable error = ((BaseContinuation.Failure) result).exception;
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            throw new RuntimeException(error);
        }
    }
}
