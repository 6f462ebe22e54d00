// Stand-in for Room's Migration (androidx.room): a schema step between two versions.
package unnamed;

public abstract class AutoMigration {
    public final int startVersion;
    public final int endVersion;

    public AutoMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportDatabase db);
}
