// Stand-in for Room's RoomDatabase (androidx.room) under the name the app's database classes
// extend; the work is in RoomDatabase.
package unnamed;

public abstract class DatabaseHolder extends RoomDatabase {
}
