package unnamed;

import android.view.MenuItem;

/** A photos-menu choice that PhotosMenuAdHandler runs behind an interstitial. */
public interface AdEventListener2 {
    void onMenuItemSelected(MenuItem menuItem);
}
