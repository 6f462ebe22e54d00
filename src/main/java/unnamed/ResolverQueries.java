/*
 * Runs a ContentResolver query with a Bundle of query arguments and no cancellation signal.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class ResolverQueries {
    private ResolverQueries() {
    }

    /**
     * The returned cursor can be null, and the caller must close it.
     */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
