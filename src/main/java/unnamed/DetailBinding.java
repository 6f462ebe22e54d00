package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The photo viewer's binding (fragment_detail_image): root, dragLayout, the bottom, delete and
 * header bars, navigationView, photoPager (also read as viewPager), thumbList (also recyclerView
 * and thumbnails) and rrrrr (the empty view, also emptyView). As the add-photos dialog's binding
 * (dialog_add_photo_to_albums): root, rcvAllAlbums, rcvAllPhotos, rcvPhotoAlbums, tlAddPhotos,
 * tvAddPhotoTo, tvCancel, tvDone, tvTitle.
 */
public final class DetailBinding {
    public final View root;
    public View dragLayout, navigationView, photoPager, thumbList, rrrrr;
    public Object bottomBar, deleteBar, header;
    public View viewPager, recyclerView, thumbnails, emptyView;
    public View rcvAllAlbums, rcvAllPhotos, rcvPhotoAlbums, tlAddPhotos, tvAddPhotoTo, tvCancel, tvDone, tvTitle;

    public DetailBinding(View root, View dragLayout, Object bottomBar, Object deleteBar, Object header, View navigationView,
            View photoPager, View thumbList, View rrrrr) {
        this.root = root;
        this.dragLayout = dragLayout;
        this.bottomBar = bottomBar;
        this.deleteBar = deleteBar;
        this.header = header;
        this.navigationView = navigationView;
        this.photoPager = photoPager;
        this.viewPager = photoPager;
        this.thumbList = thumbList;
        this.recyclerView = thumbList;
        this.thumbnails = thumbList;
        this.rrrrr = rrrrr;
        this.emptyView = rrrrr;
    }

    public DetailBinding(ConstraintLayout root, View rcvAllAlbums, View rcvAllPhotos, View rcvPhotoAlbums, View tlAddPhotos,
            View tvAddPhotoTo, View tvCancel, View tvDone, View tvTitle) {
        this.root = root;
        this.rcvAllAlbums = rcvAllAlbums;
        this.rcvAllPhotos = rcvAllPhotos;
        this.rcvPhotoAlbums = rcvPhotoAlbums;
        this.tlAddPhotos = tlAddPhotos;
        this.tvAddPhotoTo = tvAddPhotoTo;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }
}
