// Stand-in for RoomOpenHelper.Delegate (androidx.room): the schema steps a generated database
// supplies.
package unnamed;

public abstract class SchemaDelegate {
    public final int version;

    public SchemaDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    public abstract void onCreate(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    /**
     * Abstract here; Room gives both migrate hooks empty default bodies.
     */
    public abstract void onPreMigrate(SupportDatabase db);

    public abstract void onPostMigrate(SupportDatabase db);

    public abstract ValidationResult onValidateSchema(SupportDatabase db);
}
