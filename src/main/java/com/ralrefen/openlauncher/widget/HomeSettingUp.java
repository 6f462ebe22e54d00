/*
 * Builds a full-screen setting-up screen with a progress bar and a native ad slot over the
 * bg_start background. The constructor inflates the layout, requires ten children and exposes six
 * of them through a binding. It adds the binding's root at full size. The class itself has no
 * behavior beyond building the view. Its animationDrawable and home fields are public, and the
 * constructor assigns neither.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.activity.Home;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.ErrorReporter;
import unnamed.HomeSettingUpBinding;
import unnamed.ViewFinder;

public class HomeSettingUp extends FrameLayout {

    public final HomeSettingUpBinding binding;
    /**
     * Null until assigned from outside; no code in this class sets or reads it.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Null until assigned from outside; no code in this class sets or reads it.
     */
    public Home home;

    public final static int DEFAULT_VALUE = 0;

    public HomeSettingUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set on this FrameLayout before the child is added, so it shows behind the inflated
        // layout wherever that layout is transparent.
        setBackgroundResource(R.drawable.bg_start);
        // Inflated with a null parent and without attaching; layout params are applied when the
        // root is added below.
        View rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.home_setting_up, null, false);
        // Tracks the id being looked up, so the failure message names the first missing view.
        int missingId;
        // Every child view of the layout is required; a missing one aborts with its resource name.
        lookup:
        {
            missingId = R.id.adsNativeSettingUp;
            AdsNative adsNativeSettingUp = (AdsNative) ViewFinder.findChildViewById(missingId, rootView);
            if (adsNativeSettingUp == null) break lookup;
            missingId = R.id.ivSettingUp;
            ImageViewExt ivSettingUp = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (ivSettingUp == null) break lookup;
            missingId = R.id.pbLoading;
            ProgressBar pbLoading = (ProgressBar) ViewFinder.findChildViewById(missingId, rootView);
            if (pbLoading == null) break lookup;
            missingId = R.id.rlPb;
            RelativeLayout rlPb = (RelativeLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (rlPb == null) break lookup;
            // This id comes from the base library's R class, not the app's.
            missingId = com.alnolor.base.R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (shimmer == null) break lookup;
            // rlPb and the three tmp_ views are only checked for presence; the binding below does
            // not take them.
            missingId = R.id.tmp_app_icon;
            RoundedImageView tmpAppIcon = (RoundedImageView) ViewFinder.findChildViewById(missingId, rootView);
            if (tmpAppIcon == null) break lookup;
            missingId = R.id.tmp_body;
            TextView tmpBody = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (tmpBody == null) break lookup;
            missingId = R.id.tmp_headline;
            TextView tmpHeadline = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (tmpHeadline == null) break lookup;
            missingId = R.id.tvProgress;
            TextViewExt tvProgress = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvProgress == null) break lookup;
            missingId = R.id.tvSettingUp;
            TextViewExt tvSettingUp = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvSettingUp == null) break lookup;

            // The root is cast to RelativeLayout only here, after all lookups passed, so a root of
            // another type fails with ClassCastException at this point.
            binding = new HomeSettingUpBinding((RelativeLayout) rootView, adsNativeSettingUp, ivSettingUp, pbLoading, shimmer, tvProgress, tvSettingUp);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT makes the inflated layout fill this FrameLayout.
            addView((RelativeLayout) binding.root, lp);
            // Reached only when all lookups succeed; it skips the failure path.
            return;
        }
        // Reached only through a break; getResourceName makes the message readable.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        // Ends the path so the final binding field is never left unassigned; if fail returns, this
        // throws a NullPointerException.
        throw null;
    }
}
