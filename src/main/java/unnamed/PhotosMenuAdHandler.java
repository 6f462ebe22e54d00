/*
 * Carries four untyped values and implements five unrelated callback interfaces. Each callback
 * casts the same four fields to its own types and forwards them, together with the callback's
 * arguments, to one method. The fields must hold the types the firing callback expects, or it
 * throws ClassCastException. The menu callback asks AdsInter to show an ad for the activity and
 * hands over a PhotosMenuAction that wraps the selected item and the three fragments.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.alnolor.base.ads.AdsInter;

public final class PhotosMenuAdHandler implements AdEventListener2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d.c, com.applovin.impl.w2.a, com.applovin.impl.d.b  {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PhotosMenuAdHandler(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }


    @Override
    public void a(com.applovin.impl.n2 source, com.applovin.impl.v2 target) {
        // Field order differs between callbacks. Here first is an l and fourth an o, while the
        // Activity callback expects v2, n, o and l in that order.
        com.applovin.impl.l.d((com.applovin.impl.l) this.first, (com.applovin.impl.sdk.l) this.second, (com.applovin.impl.n) this.third, (com.applovin.impl.o) this.fourth, source, target);
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        PhotosActivity photosActivity = (PhotosActivity) this.first;
        GalleryFragment galleryFragment = (GalleryFragment) this.second;
        FavourateFragment favourateFragment = (FavourateFragment) this.third;
        GeneralAlbumFragment generalAlbumFragment = (GeneralAlbumFragment) this.fourth;

        String str = PhotosActivity.packageName;
        // The menu item is captured in PhotosMenuAction, so this method does not handle the item
        // itself.
        AdsInter.get().show(photosActivity,
           new PhotosMenuAction(photosActivity, menuItem, galleryFragment, favourateFragment, generalAlbumFragment)
                , true, false, "appcon_gallery", true);

    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The FormError comes from a field fixed at construction; only the loaded form arrives as
        // the callback argument.
        com.applovin.impl.privacy.cmp.a.e((com.applovin.impl.privacy.cmp.a) this.first, (com.applovin.impl.privacy.cmp.a.a_2) this.second, (FormError) this.third, (com.applovin.impl.m0) this.fourth, consentForm);
    }

    @Override
    public void a(Activity activity) {
        // The activity argument is cast to MaxDebuggerAdUnitDetailActivity, so passing any other
        // activity type throws.
        com.applovin.impl.l.b((com.applovin.impl.v2) this.first, (com.applovin.impl.n) this.second, (com.applovin.impl.o) this.third, (com.applovin.impl.sdk.l) this.fourth, (MaxDebuggerAdUnitDetailActivity) activity);
    }


    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String str) {
        com.applovin.impl.sdk.e.a((com.applovin.impl.sdk.e) this.first, (com.applovin.impl.sdk.e.a) this.second, (com.applovin.impl.sdk.d.a) this.third, (com.applovin.impl.u) this.fourth, ad, str);
    }
}
