/*
 * Holds the views of the wallpaper demo layout as final fields, each set once by the constructor.
 * These are the root LinearLayout, four cards, three images, a time row with date and time texts,
 * and fourteen demo views. The constructor only stores its arguments and does no look-up or
 * checking.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

/**
 * View binding of view_demo_wallpaper_new (DemoWallpaperNew): a home card and a lock card, each
 * with a custom variant, and the demo icons drawn on the home card.
 */
public final class ViewDemoWallpaperNewBinding {
    public final LinearLayout root;
    public final CardView cvHome, cvHomeCustom, cvLS, cvLSCustom;
    public final ImageViewExt ivAdd, ivHome, ivLS;
    public final LinearLayout llTime;
    public final TextViewExt tvDate, tvTime;
    /**
     * Placeholder views numbered 0 to 13; their fields are declared in the same string order as
     * the constructor takes them.
     */
    public final View viewDemo0, viewDemo1, viewDemo10, viewDemo11, viewDemo12, viewDemo13, viewDemo2,
            viewDemo3, viewDemo4, viewDemo5, viewDemo6, viewDemo7, viewDemo8, viewDemo9;

    /**
     * The demo views are taken in string order, 0, 1, 10 to 13, then 2 to 9, not in numeric order.
     * A caller passing them numerically would silently bind the wrong views, because all of them
     * share the type View.
     */
    public ViewDemoWallpaperNewBinding(LinearLayout root, CardView cvHome, CardView cvHomeCustom, CardView cvLS,
                                       CardView cvLSCustom, ImageViewExt ivAdd, ImageViewExt ivHome, ImageViewExt ivLS,
                                       LinearLayout llTime, TextViewExt tvDate, TextViewExt tvTime, View viewDemo0,
                                       View viewDemo1, View viewDemo10, View viewDemo11, View viewDemo12, View viewDemo13,
                                       View viewDemo2, View viewDemo3, View viewDemo4, View viewDemo5, View viewDemo6,
                                       View viewDemo7, View viewDemo8, View viewDemo9) {
        this.root = root;
        this.cvHome = cvHome;
        this.cvHomeCustom = cvHomeCustom;
        this.cvLS = cvLS;
        this.cvLSCustom = cvLSCustom;
        this.ivAdd = ivAdd;
        this.ivHome = ivHome;
        this.ivLS = ivLS;
        this.llTime = llTime;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.viewDemo0 = viewDemo0;
        this.viewDemo1 = viewDemo1;
        this.viewDemo10 = viewDemo10;
        this.viewDemo11 = viewDemo11;
        this.viewDemo12 = viewDemo12;
        this.viewDemo13 = viewDemo13;
        this.viewDemo2 = viewDemo2;
        this.viewDemo3 = viewDemo3;
        this.viewDemo4 = viewDemo4;
        this.viewDemo5 = viewDemo5;
        this.viewDemo6 = viewDemo6;
        this.viewDemo7 = viewDemo7;
        this.viewDemo8 = viewDemo8;
        this.viewDemo9 = viewDemo9;
    }
}
