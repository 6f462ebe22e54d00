// Stand-in for Room's RoomDatabase.Builder (androidx.room): builds the generated database class.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the database by creating the class named klass plus _Impl and initialising it, but it
 * sets no query executors, journal mode or migrations, as Room's builder does.
 */
public class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public final List callbacks = new ArrayList();
    public OpenHelperFactory openHelperFactory;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** Instantiates the generated "<Name>_Impl" class beside the abstract one and opens it. */
    public RoomDatabase build() {
        if (openHelperFactory == null) {
            openHelperFactory = configuration -> new FrameworkOpenHelper(configuration.context, configuration.name,
                    configuration.callback, configuration.noBackup);
        }
        String implName = klass.getName() + "_Impl";
        RoomDatabase database;
        try {
            database = (RoomDatabase) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", e);
        }
        database.init(new DatabaseConfiguration(context, name, openHelperFactory, callbacks, allowMainThreadQueries,
                requireMigration, allowDestructiveMigrationOnDowngrade));
        return database;
    }
}
