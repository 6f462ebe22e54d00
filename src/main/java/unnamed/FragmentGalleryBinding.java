package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The library tab's binding (fragment_gallery). Also read under other names: tabLayout (tabMode),
 * yearRecycler (rcvYear), dayRecycler (rcvMonth, the Months tab's list), monthRecycler (rcvDay,
 * the Days tab's list), photoRecycler (rcvMedia), emptyText (btnSelect) and emptyIcon
 * (btnGalleryMore).
 */
public final class FragmentGalleryBinding {
    public final FrameLayout root;
    public final View btnGalleryMore;
    public final View btnSelect;
    public final View cardview;
    public final View containerGallery;
    public final View rcvDay;
    public final View rcvMedia;
    public final View rcvMonth;
    public final View rcvYear;
    public final View tabMode;
    public final View tbCategory;
    public final View tabLayout, yearRecycler, dayRecycler, monthRecycler, photoRecycler, emptyText, emptyIcon;

    public FragmentGalleryBinding(FrameLayout root, View btnGalleryMore, View btnSelect, View cardview, View containerGallery,
            View rcvDay, View rcvMedia, View rcvMonth, View rcvYear, View tabMode, View tbCategory) {
        this.root = root;
        this.btnGalleryMore = btnGalleryMore;
        this.btnSelect = btnSelect;
        this.cardview = cardview;
        this.containerGallery = containerGallery;
        this.rcvDay = rcvDay;
        this.rcvMedia = rcvMedia;
        this.rcvMonth = rcvMonth;
        this.rcvYear = rcvYear;
        this.tabMode = tabMode;
        this.tbCategory = tbCategory;
        this.tabLayout = tabMode;
        this.yearRecycler = rcvYear;
        this.dayRecycler = rcvMonth;
        this.monthRecycler = rcvDay;
        this.photoRecycler = rcvMedia;
        this.emptyText = btnSelect;
        this.emptyIcon = btnGalleryMore;
    }
}
