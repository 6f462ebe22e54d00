/*
 * Hosts the calendar screen. onCreate inflates the layout and checks that three required child
 * views exist, then binds them. It gives the status and navigation bars white backgrounds with
 * dark icons, stores the screen width in a static field and places a CalendarMonthFragment into
 * the frame. Premium users get the splash overlay hidden. For everyone else the overlay is shown
 * while an open-app ad is requested, and onNewIntent repeats that path each time the activity
 * receives a new intent. If any required view is absent, onCreate ends by reporting that view's
 * resource name.
 */
package com.lorlarix.appcon.calendar;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.view.RlSplash;
import com.launcher.launcher2022.R;

import unnamed.CalendarMonthFragment;
import unnamed.CameraViewHolder;
import unnamed.ErrorReporter;
import unnamed.ViewFinder;
import unnamed.AdsCallback;

public class ViewCalendarActivity extends BaseAdsActivity {

    public CameraViewHolder binding;
    /**
     * Static, so it outlives this instance; each onCreate overwrites it with the display width in
     * pixels.
     */
    public static int screenWidth;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar; the catch swallows
        // the resulting exception.
        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {
        }
        View view = getLayoutInflater().inflate(R.layout.activity_view_appcon_calendar, null, false);
        // missingId always holds the id currently being looked up, so the report at the end names
        // the first view that was not found. For example, if frameLayout exists but layout_title
        // does not, it holds layout_title.
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.frameLayout, view);
        if (frameLayout != null) {
            missingId = R.id.layout_title;
            if ((RelativeLayout) ViewFinder.findChildViewById(R.id.layout_title, view) != null) {
                missingId = R.id.rlSplash;
                RlSplash splash = (RlSplash) ViewFinder.findChildViewById(R.id.rlSplash, view);
                if (splash != null) {
                    // The inflated root must itself be a RelativeLayout for this cast.
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new CameraViewHolder(root, frameLayout, splash);
                    setContentView(root);
                    Window window=getWindow();
                    // A status bar color only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // is set and FLAG_TRANSLUCENT_STATUS is cleared, so both flag changes must
                    // come before setStatusBarColor.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(android.R.color.white));
                    // The light status bar flag switches the icons to dark so they stay visible on
                    // the white bar. It is OR-ed into the existing flags so earlier flags are
                    // kept.
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.setNavigationBarColor(getResources().getColor(android.R.color.white));
                    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, hence the
                    // guard.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    screenWidth = displayMetrics.widthPixels;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    CalendarMonthFragment calendarFragment = new CalendarMonthFragment();
                    // replace removes whatever fragment is already in frameLayout before adding
                    // the new calendar fragment.
                    transaction.replace(R.id.frameLayout, calendarFragment, null);
                    transaction.commit();
                    if (BaseSettings.getInstance().isPremium()) {
                        ((RlSplash) binding.splash).setVisibility(View.GONE);
                    } else {
                        ((RlSplash) binding.splash).setVisibility(View.VISIBLE);
                        showOpenAppAds(new AdsCallback(this, (byte) 13));
                    }
                    // Returning here skips the missing-view report below.
                    return;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        ErrorReporter.throwNullPointer("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Relies on binding having been set by a successful onCreate.
        super.onNewIntent(intent);
        ((RlSplash) binding.splash).setVisibility(View.VISIBLE);
        showOpenAppAds(new AdsCallback(this, (byte) 13));
    }
}
