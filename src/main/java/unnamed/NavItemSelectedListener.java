/*
 * Bottom-navigation listener that keeps the three fragments in the activity's fragment manager and
 * switches which one is visible in a single transaction. It then stores the shown fragment in
 * activity.currentFragment, which other handlers such as the multi-select bar test with
 * instanceof.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.launcher.launcher2022.R;

/** The photos screen's bottom tabs: shows Library, Favourites or Albums and hides the others. */
public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final PhotosActivity activity;
    public final Fragment library;
    public final Fragment favourites;
    public final Fragment albums;

    public NavItemSelectedListener(PhotosActivity activity, Fragment library, Fragment favourites, Fragment albums) {
        this.activity = activity;
        this.library = library;
        this.favourites = favourites;
        this.albums = albums;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Any item id other than favourite or album, including an unknown one, shows the library.
        Fragment shown = id == R.id.navigation_favourite ? favourites : id == R.id.navigation_album ? albums : library;
        // Hiding and showing, rather than replacing, keeps each fragment and its state alive
        // between tab switches.
        activity.getSupportFragmentManager().beginTransaction()
                .hide(library).hide(favourites).hide(albums).show(shown).commit();
        activity.currentFragment = shown;
        // Returning true lets the navigation view mark the tapped item as selected.
        return true;
    }
}
