/*
 * Builds a wallpaper preview by inflating view_demo_wallpaper_new, resolving each required child
 * by id and wrapping them in a ViewDemoWallpaperNewBinding whose root is added to fill this frame.
 * If any child is missing, the error is reported with its resource name and nothing is attached.
 * setWallpaperDBItem switches the preview between an empty state (id -1, add icon shown) and a
 * filled state. In the filled state it loads the lock image with Glide, starts an ItemTask and
 * applies the header colour and typeface through setHeaderStyle. setDemoWallpaperNewListener
 * routes clicks on the home and lock cards to one listener.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.ErrorReporter;
import unnamed.ItemTask;
import unnamed.ViewDemoWallpaperNewBinding;
import unnamed.WallpaperClickListener;
import unnamed.ViewFinder;
import unnamed.DemoWallpaperListener;

/**
 * Preview of the home and lock screen wallpapers. binding is set only by inflateViews, which both
 * constructors call, and every setter below relies on it.
 */
public class DemoWallpaperNew extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null if inflateViews finds a required child missing; every setter then fails on its
     * first dereference.
     */
    public ViewDemoWallpaperNewBinding binding;

    public DemoWallpaperNew(Context context) {
        super(context);
        inflateViews();
    }

    public DemoWallpaperNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    public final void inflateViews() {

        LayoutInflater tempInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and not attached, so the root's XML layout params are dropped;
        // addView supplies MATCH_PARENT params instead.
        View rootView = tempInflater.inflate(R.layout.view_demo_wallpaper_new, null, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = R.id.clDemo;
        // The labelled block lets any failed lookup jump to the report below, while a full pass
        // returns before reaching it.
        found:
        {
            // clDemo is only checked for presence; it is not passed to the binding.
            if (ViewFinder.findChildViewById(R.id.clDemo, rootView) == null) break found;
            // missingId is updated before each lookup, so when a break fires it holds the id that
            // failed; e.g. a missing tvDate reports R.id.tvDate.
            missingId = R.id.cvHome;
            CardView cvHome = (CardView) ViewFinder.findChildViewById(R.id.cvHome, rootView);
            if (cvHome == null) break found;
            missingId = R.id.cvHomeCustom;
            CardView cvHomeCustom = (CardView) ViewFinder.findChildViewById(R.id.cvHomeCustom, rootView);
            if (cvHomeCustom == null) break found;
            missingId = R.id.cvLS;
            CardView cvLS = (CardView) ViewFinder.findChildViewById(R.id.cvLS, rootView);
            if (cvLS == null) break found;
            missingId = R.id.cvLSCustom;
            CardView cvLSCustom = (CardView) ViewFinder.findChildViewById(R.id.cvLSCustom, rootView);
            if (cvLSCustom == null) break found;
            missingId = R.id.ivAdd;
            ImageViewExt ivAdd = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivAdd, rootView);
            if (ivAdd == null) break found;
            missingId = R.id.ivHome;
            ImageViewExt ivHome = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivHome, rootView);
            if (ivHome == null) break found;
            missingId = R.id.ivLS;
            ImageViewExt ivLS = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivLS, rootView);
            if (ivLS == null) break found;
            missingId = R.id.llTime;
            LinearLayout llTime = (LinearLayout) ViewFinder.findChildViewById(R.id.llTime, rootView);
            if (llTime == null) break found;
            missingId = R.id.tvDate;
            TextViewExt tvDate = (TextViewExt) ViewFinder.findChildViewById(R.id.tvDate, rootView);
            if (tvDate == null) break found;
            missingId = R.id.tvTime;
            TextViewExt tvTime = (TextViewExt) ViewFinder.findChildViewById(R.id.tvTime, rootView);
            if (tvTime == null) break found;
            missingId = R.id.view_demo_0;
            View viewDemo0 = ViewFinder.findChildViewById(R.id.view_demo_0, rootView);
            if (viewDemo0 == null) break found;
            missingId = R.id.view_demo_1;
            View viewDemo1 = ViewFinder.findChildViewById(R.id.view_demo_1, rootView);
            if (viewDemo1 == null) break found;
            missingId = R.id.view_demo_10;
            View viewDemo10 = ViewFinder.findChildViewById(R.id.view_demo_10, rootView);
            if (viewDemo10 == null) break found;
            missingId = R.id.view_demo_11;
            View viewDemo11 = ViewFinder.findChildViewById(R.id.view_demo_11, rootView);
            if (viewDemo11 == null) break found;
            missingId = R.id.view_demo_12;
            View viewDemo12 = ViewFinder.findChildViewById(R.id.view_demo_12, rootView);
            if (viewDemo12 == null) break found;
            missingId = R.id.view_demo_13;
            View viewDemo13 = ViewFinder.findChildViewById(R.id.view_demo_13, rootView);
            if (viewDemo13 == null) break found;
            missingId = R.id.view_demo_2;
            View viewDemo2 = ViewFinder.findChildViewById(R.id.view_demo_2, rootView);
            if (viewDemo2 == null) break found;
            missingId = R.id.view_demo_3;
            View viewDemo3 = ViewFinder.findChildViewById(R.id.view_demo_3, rootView);
            if (viewDemo3 == null) break found;
            missingId = R.id.view_demo_4;
            View viewDemo4 = ViewFinder.findChildViewById(R.id.view_demo_4, rootView);
            if (viewDemo4 == null) break found;
            missingId = R.id.view_demo_5;
            View viewDemo5 = ViewFinder.findChildViewById(R.id.view_demo_5, rootView);
            if (viewDemo5 == null) break found;
            missingId = R.id.view_demo_6;
            View viewDemo6 = ViewFinder.findChildViewById(R.id.view_demo_6, rootView);
            if (viewDemo6 == null) break found;
            missingId = R.id.view_demo_7;
            View viewDemo7 = ViewFinder.findChildViewById(R.id.view_demo_7, rootView);
            if (viewDemo7 == null) break found;
            missingId = R.id.view_demo_8;
            View viewDemo8 = ViewFinder.findChildViewById(R.id.view_demo_8, rootView);
            if (viewDemo8 == null) break found;
            missingId = R.id.view_demo_9;
            View viewDemo9 = ViewFinder.findChildViewById(R.id.view_demo_9, rootView);
            if (viewDemo9 == null) break found;

            // The root is cast to LinearLayout, so the layout's top element must be one; arguments
            // follow the binding constructor's order, with the view_demo ids passed as 0, 1, 10 to
            // 13, then 2 to 9.
            binding = new ViewDemoWallpaperNewBinding((LinearLayout) rootView, cvHome, cvHomeCustom,
                    cvLS, cvLSCustom, ivAdd, ivHome, ivLS, llTime,
                    tvDate, tvTime, viewDemo0, viewDemo1, viewDemo10, viewDemo11,
                    viewDemo12, viewDemo13, viewDemo2, viewDemo3, viewDemo4,
                    viewDemo5, viewDemo6, viewDemo7, viewDemo8, viewDemo9);
            FrameLayout.LayoutParams tempParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // Added only after every lookup succeeds, so the preview is never attached with a
            // partial binding.
            addView(binding.root, tempParams);
            return;
        }
        // Reached only through a break; binding remains null and no child is added.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }

    public final void setHeaderStyle(int headerColor, int headerTypefacePosition, int headerTypefaceStype) {
        // Time and date share one colour and one typeface, picked by position and style index
        // through BaseTypeface.
        binding.tvTime.setTypeface(BaseTypeface.getTypeface(headerTypefacePosition, headerTypefaceStype));
        binding.tvDate.setTypeface(BaseTypeface.getTypeface(headerTypefacePosition,headerTypefaceStype));
        binding.tvTime.setTextColor(headerColor);
        binding.tvDate.setTextColor(headerColor);
    }

    public void setDemoWallpaperNewListener(DemoWallpaperListener listener) {
        // One listener serves both cards; it is wrapped with code 0 for the home card and code 1
        // for the lock card.
        binding.cvHome.setOnClickListener(new WallpaperClickListener(listener, (byte) 0));
        binding.cvLS.setOnClickListener(new WallpaperClickListener(listener, (byte) 1));
    }

    public void setWallpaperDBItem(WallpaperNewItem wallpaperNewItem) {
        // -1 marks the empty slot: both images are cleared, the clock and custom cards are hidden
        // and the add icon is shown.
        if (wallpaperNewItem.getId() == -1) {
            binding.ivHome.setImageDrawable(null);
            binding.ivLS.setImageDrawable(null);
            binding.llTime.setVisibility(GONE);
            binding.ivAdd.setVisibility(VISIBLE);
            binding.cvHomeCustom.setVisibility(GONE);
            binding.cvLSCustom.setVisibility(GONE);
        } else {
            // The lock card shows the set's ls.jpg; ItemTask 19 fills the home card.
            Glide.with(this).load(wallpaperNewItem.getLsPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivLS);
            // The Glide request above is bound to this view's lifecycle and lets Glide choose disk
            // caching; ItemTask receives this view, the item and code 19 through Tasks.call.
            Tasks.call( new ItemTask(this, wallpaperNewItem, (byte) 19));
            binding.llTime.setVisibility(VISIBLE);
            binding.ivAdd.setVisibility(GONE);
            // Header colour and typeface come from the item, so each wallpaper set restyles the
            // time and date text.
            setHeaderStyle(wallpaperNewItem.getHeaderColor(), wallpaperNewItem.getHeaderTypefacePosition(), wallpaperNewItem.getHeaderTypefaceInt());

            // The custom cards become visible again here, undoing the GONE set by the empty state.
            binding.cvHomeCustom.setVisibility(VISIBLE);
            binding.cvLSCustom.setVisibility(VISIBLE);
        }
    }
}
