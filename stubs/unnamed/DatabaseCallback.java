// Stand-in for RoomDatabase.Callback (androidx.room).
package unnamed;

public abstract class DatabaseCallback {
    public void onCreate(SupportDatabase db) {
    }

    public void onOpen(SupportDatabase db) {
    }
}
