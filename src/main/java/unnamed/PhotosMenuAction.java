/*
 * Holds the activity, the tapped menu item and the three tab fragments until the ad listener
 * reports the interstitial done. It then hands them to a new NavItemSelectedListener, which
 * performs the tab switch for that item.
 */
package unnamed;

import android.view.MenuItem;

import com.alnolor.base.ads.AdsListener;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;

/** Switches the photos tab for the chosen menu item once the interstitial is done. */
public final class PhotosMenuAction extends AdsListener {
    public final PhotosActivity activity;
    public final MenuItem menuItem;
    public final GalleryFragment galleryFragment;
    public final FavourateFragment favourateFragment;
    public final GeneralAlbumFragment generalAlbumFragment;

    public PhotosMenuAction(PhotosActivity activity, MenuItem menuItem, GalleryFragment galleryFragment,
                            FavourateFragment favourateFragment, GeneralAlbumFragment generalAlbumFragment) {
        this.activity = activity;
        this.menuItem = menuItem;
        this.galleryFragment = galleryFragment;
        this.favourateFragment = favourateFragment;
        this.generalAlbumFragment = generalAlbumFragment;
    }

    @Override
    public void onShowAdComplete() {
        new NavItemSelectedListener(activity, galleryFragment, favourateFragment, generalAlbumFragment)
                .onNavigationItemSelected(menuItem);
    }
}
