// Stand-in for SupportSQLiteOpenHelper.Factory (androidx.sqlite).
package unnamed;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperImpl configuration);
}
