/*
 * Shows a full-screen overlay with a progress bar for one app, with an optional native ad below
 * it. The constructor inflates the layout, requires each listed child view, and wraps them in a
 * binding. It routes taps on the close, store, info and launch buttons to one listener class, each
 * with its own byte tag. setAppAdded stores the app, resets the panels and calls show.
 * checkProgress then reads the bar: at 200 it calls fadeOut, and at 0 it calls startOptimizing.
 * Visibility is the shared gate: most methods return early unless the overlay is visible, and
 * setAppAdded returns early if it already is.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrefen.openlauncher.model.App;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

import unnamed.ErrorReporter;
import unnamed.HomeOptimizingAdsListener;
import unnamed.HomeOptimizingAnimationListener;
import unnamed.HomeOptimizingBinding;
import unnamed.HomeOptimizingClickListener;
import unnamed.HomeOptimizingStartTask;
import unnamed.NoOpClickListener;
import unnamed.ViewFinder;

public class HomeOptimizing extends FrameLayout {

    /**
     * Last app given to setAppAdded; null until the first call, and no method here clears it.
     */
    public App app = null;
    public final HomeOptimizingBinding binding;
    /**
     * Starts at -1; no method in this class writes it.
     */
    public int appPosition = -1;
    public final static int DEFAULT_VALUE = 0;

    public HomeOptimizing(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with a null parent and without attaching, so the XML root's layout params are
        // ignored; explicit MATCH_PARENT params are applied when the root is added below.
        View rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.home_optimizing, null, false);
        // Holds the id being looked up at each step, so after a break the failure message names
        // the first view that was not found.
        int missingId;
        // Every child view of the layout is required; a missing one aborts with its resource name.
        lookup:
        {
            missingId = R.id.adsNativeOptimizing;
            AdsNative adsNativeOptimizing = (AdsNative) ViewFinder.findChildViewById(missingId, rootView);
            if (adsNativeOptimizing == null) break lookup;
            missingId = R.id.appAddedIvInfo;
            ImageViewExt appAddedIvInfo = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (appAddedIvInfo == null) break lookup;
            missingId = R.id.appAddedIvLaunch;
            ImageViewExt appAddedIvLaunch = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (appAddedIvLaunch == null) break lookup;
            missingId = R.id.appAddedIvStore;
            ImageViewExt appAddedIvStore = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (appAddedIvStore == null) break lookup;
            missingId = R.id.clHeader;
            ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (clHeader == null) break lookup;
            missingId = R.id.ivClose;
            ImageViewExt ivClose = (ImageViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (ivClose == null) break lookup;
            missingId = R.id.ivIconApp;
            CircleImageView ivIconApp = (CircleImageView) ViewFinder.findChildViewById(missingId, rootView);
            if (ivIconApp == null) break lookup;
            missingId = R.id.llAppAdded;
            LinearLayout llAppAdded = (LinearLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (llAppAdded == null) break lookup;
            missingId = R.id.pbLoading;
            ProgressBar pbLoading = (ProgressBar) ViewFinder.findChildViewById(missingId, rootView);
            if (pbLoading == null) break lookup;
            // The inflated root itself is used rather than looked up, so it cannot be missing; a
            // root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout rlRoot = (RelativeLayout) rootView;
            missingId = R.id.rlProgress;
            RelativeLayout rlProgress = (RelativeLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (rlProgress == null) break lookup;
            // This id comes from the base library's R class, not the app's.
            missingId = com.alnolor.base.R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (shimmer == null) break lookup;
            // The three tmp_ views are only checked for presence; the binding constructor below
            // does not receive them.
            missingId = R.id.tmp_app_icon;
            RoundedImageView tmpAppIcon = (RoundedImageView) ViewFinder.findChildViewById(missingId, rootView);
            if (tmpAppIcon == null) break lookup;
            missingId = R.id.tmp_body;
            TextView tmpBody = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (tmpBody == null) break lookup;
            missingId = R.id.tmp_headline;
            TextView tmpHeadline = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (tmpHeadline == null) break lookup;
            missingId = R.id.tvAppName;
            TextViewExt tvAppName = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvAppName == null) break lookup;
            missingId = R.id.tvInfo;
            TextViewExt tvInfo = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvInfo == null) break lookup;
            missingId = R.id.tvOptimizing;
            TextViewExt tvOptimizing = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvOptimizing == null) break lookup;
            missingId = R.id.tvProgress;
            TextViewExt tvProgress = (TextViewExt) ViewFinder.findChildViewById(missingId, rootView);
            if (tvProgress == null) break lookup;

            // rlRoot is passed twice, once as the binding's root and once as its rlRoot field, so
            // both names refer to the same view.
            binding = new HomeOptimizingBinding(rlRoot, adsNativeOptimizing, appAddedIvInfo, appAddedIvLaunch, appAddedIvStore, ivClose,
                    ivIconApp, llAppAdded, pbLoading, rlRoot, rlProgress, shimmer, tvAppName, tvInfo, tvOptimizing, tvProgress);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT makes the inflated layout fill this FrameLayout.
            addView(binding.root, lp);

            // Setting any click listener makes the view clickable, so taps on the root and on the
            // added-app panel are consumed there whatever the listener does.
            binding.rlRoot.setOnClickListener(new NoOpClickListener((byte) 5));

            // The close, store, info and launch buttons share one listener class, told apart by
            // the byte tags 0 to 3.
            binding.ivClose.setOnClickListener(new HomeOptimizingClickListener(this, (byte) 0));

            binding.llAppAdded.setOnClickListener(new NoOpClickListener((byte) 5));

            binding.appAddedIvStore.setOnClickListener(new HomeOptimizingClickListener(this, (byte) 1));

            binding.appAddedIvInfo.setOnClickListener(new HomeOptimizingClickListener(this, (byte) 2));

            binding.appAddedIvLaunch.setOnClickListener(new HomeOptimizingClickListener(this, (byte) 3));
            // Reached only when all lookups succeed; it skips the failure path below.
            return;
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // package:type/name form for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        // Ends the path so the final binding field is never left unassigned. If fail were to
        // return, this throws a NullPointerException.
        throw null;
    }

    /**
     * Acts only while visible. 200 counts as finished and triggers fadeOut, and 0 counts as not
     * started and triggers startOptimizing. A value in between, such as 120, does nothing, so a
     * run in progress is never restarted.
     */
    public final void checkProgress() {
        if (getVisibility() == VISIBLE) {
            if (binding.pbLoading.getProgress() == 200) {
                fadeOut();
            } else if (binding.pbLoading.getProgress() == 0) {
                startOptimizing();
            }
        }
    }

    /**
     * Skips the animation when already GONE. Otherwise it fades to alpha 0 and lets the tagged
     * listener handle the end.
     */
    public final void fadeOut() {
        if (getVisibility() == GONE) {
            return;
        }
        animate().alpha(0f).setListener(new HomeOptimizingAnimationListener(this, (byte) 1)).start();
    }

    /**
     * Premium users always get GONE, even if the overlay is showing. When it is already visible,
     * the method returns so the fade-in does not restart.
     */
    public final void show() {
        if (BaseSettings.getInstance().isPremium()) {
            setVisibility(GONE);
            return;
        }
        if (getVisibility() == VISIBLE) {
            return;
        }
        setAlpha(0f);
        setVisibility(VISIBLE);
        // view.animate() returns the same animator each time, so clearing the listener stops an
        // end listener left by fadeOut from firing when this fade-in ends.
        animate().alpha(1f).setListener(null).start();
    }


    /**
     * No-op unless visible, so it must follow show or setAppAdded.
     */
    public final void startOptimizing() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        // The bar and its label are reset together, so the text matches 0 progress.
        binding.pbLoading.setProgress(0);
        binding.tvProgress.setText("0%");
        binding.tvProgress.setOnClickListener(new NoOpClickListener((byte) 5));

        binding.tvOptimizing.setText(R.string.home_optimizing);
        // Remote config chooses between loading a native ad with a shimmer placeholder and tearing
        // the ad view down.
        if (RemoteConfigManager.get().showNativeOptimizing()) {
            binding.shimmer.setVisibility(VISIBLE);
            binding.shimmer.startShimmer();
            binding.adsNativeOptimizing.setLayout(com.alnolor.base.R.layout.gnt_loading_view);
            // The ad view stays hidden while the loading layout and shimmer stand in for it.
            binding.adsNativeOptimizing.adView.setVisibility(INVISIBLE);
            binding.adsNativeOptimizing.setBackgroundResource(com.alnolor.base.R.drawable.gnt_loading_view_bg);
            binding.adsNativeOptimizing.setAdsNativeListener(new HomeOptimizingAdsListener(this, (byte) 1));
            binding.adsNativeOptimizing.load();
        } else {
            binding.shimmer.stopShimmer();
            binding.shimmer.setVisibility(GONE);
            // adView can be null in this branch, so it is checked before it is hidden.
            View adView = binding.adsNativeOptimizing.adView;
            if (adView != null) {
                adView.setVisibility(INVISIBLE);
            }
            binding.adsNativeOptimizing.setBackground(null);
            binding.adsNativeOptimizing.destroy();
        }
        // A fresh random int, which may be any value including a negative one, is handed to the
        // start task along with this view.
        int time = new Random().nextInt();
        Tasks.call(new HomeOptimizingStartTask(this, time, (byte) 0));
    }

    /**
     * Ignored while visible, so an app arriving mid-run does not replace the current one. app must
     * be non-null, because getIconApp is called on it directly.
     */
    public void setAppAdded(App app) {
        if (getVisibility() == VISIBLE) {
            return;
        }
        this.app = app;
        binding.ivIconApp.setImageDrawable(app.getIconApp());
        binding.tvAppName.setText(app.getLabel());

        // Returns the overlay to its progress state: the close button is hidden, the progress area
        // is shown, and the added-app panel and info text are hidden.
        binding.ivClose.setVisibility(INVISIBLE);
        binding.ivIconApp.setBorderColor(Color.parseColor("#e5e5e9"));
        binding.rlProgress.setVisibility(VISIBLE);
        binding.llAppAdded.setVisibility(GONE);
        binding.tvInfo.setVisibility(INVISIBLE);
        // For premium users show sets GONE, so the app is stored but the overlay stays hidden.
        show();
    }
}
