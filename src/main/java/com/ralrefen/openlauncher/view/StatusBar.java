/*
 * Builds the launcher's own status bar. It inflates a layout, gathers its child views into one
 * StatusBarViews holder, and keeps the clock, network indicator, text colors, side margins and
 * recording indicator up to date. The constructor looks up each required child, fills the holder,
 * and then sets time, signal, colors, visibility and margins in that order. Later calls such as
 * updateSignal, changeDarkLight, startRecording and stopRecording all work through the same
 * holder. Window insets update shared settings for the top inset and cutout-safe side margins, and
 * they also shift offset views on the current Home desktop.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.widget.StatusBarRecorder;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.Calendar;

import unnamed.StatusBarViews;
import unnamed.AppSettings;
import unnamed.AnimatorEndListener;
import unnamed.CarrierNameHelper;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.RecorderState;
import unnamed.RecordingInfo;
import unnamed.StatusBarRunnable;
import unnamed.TouchTracker;
import unnamed.ViewFinder;

public class StatusBar extends RelativeLayout {
    /**
     * Zero baseline: the starting Wi-Fi level, and the threshold a configured margin must exceed
     * before it is applied.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only on the constructor's success path; if any child view is missing, the
     * constructor throws instead.
     */
    public final StatusBarViews views;

    /**
     * True while the current gesture started, and has stayed, inside the band around the recorder
     * view; a release or cancel reads it to decide whether to stop recording.
     */
    public boolean touchingRecorder = false;

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and without attaching, so it carries no layout params until it
        // is added below with explicit ones.
        View inflatedLayout = inflater.inflate(R.layout.view_status_bar, null, false);
        // Holds the ID of the most recent lookup, so the error report after the nested checks
        // names exactly the first child that was not found.
        int id;
        id = R.id.ivAirPlane;
        ImageViewExt ivAirPlane = (ImageViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
        if (ivAirPlane != null) {
            id = R.id.ivBattery;
            ImageViewExt ivBattery = (ImageViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
            if (ivBattery != null) {
                id = R.id.ivLocation;
                ImageViewExt ivLocation = (ImageViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
                if (ivLocation != null) {
                    id = R.id.ivSignal;
                    ImageViewExt ivSignal = (ImageViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
                    if (ivSignal != null) {
                        id = R.id.ivWifi;
                        ImageViewExt ivWifi = (ImageViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
                        if (ivWifi != null) {
                            id = R.id.recorder;
                            StatusBarRecorder recorder = (StatusBarRecorder) ViewFinder.findChildViewById(id, inflatedLayout);
                            if (recorder != null) {
                                // The inflated root is used both as rootLayout and as
                                // statusLayout, so hiding statusLayout hides all of the bar's
                                // content.
                                RelativeLayout rlStatus = (RelativeLayout) inflatedLayout;
                                id = R.id.tvMobileData;
                                TextViewExt tvMobileData = (TextViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
                                if (tvMobileData != null) {
                                    id = R.id.tvTime;
                                    TextViewExt tvTime = (TextViewExt) ViewFinder.findChildViewById(id, inflatedLayout);
                                    if (tvTime != null) {
                                        views = new StatusBarViews();
                                        views.rootLayout = rlStatus;
                                        views.airPlaneIcon = ivAirPlane;
                                        views.batteryIcon = ivBattery;
                                        views.locationIcon = ivLocation;
                                        views.signalIcon = ivSignal;
                                        views.wifiIcon = ivWifi;
                                        views.recorder = recorder;
                                        views.statusLayout = rlStatus;
                                        views.mobileDataText = tvMobileData;
                                        views.timeText = tvTime;
                                        // Full width and a fixed height from the
                                        // status_bar_height_default dimension, centred vertically
                                        // inside this view.
                                        LayoutParams relParam = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.status_bar_height_default));
                                        relParam.addRule(CENTER_VERTICAL);
                                        addView((RelativeLayout) views.rootLayout, relParam);
                                        ((TextViewExt) views.timeText).setText(BaseUtils.getTime(System.currentTimeMillis(), AppSettings.get().is24HourFormat() ? "HH:mm" : "hh:mm"));
                                        appendDate();

                                        // Network state codes used by updateSignal: 0 for Wi-Fi, 1
                                        // for mobile, and -1 when neither is connected, which
                                        // falls to its default branch.
                                        int wifiStrength = DEFAULT_VALUE;
                                        int networkState = -1;
                                        String networkName = "";
                                        if (Application.instance.isWifiConnected()) {
                                            WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                            // Asking for 4 levels yields 0 to 3, which matches the
                                            // four Wi-Fi drawables chosen in updateSignal.
                                            wifiStrength = WifiManager.calculateSignalLevel(wm.getConnectionInfo().getRssi(), 4);
                                            networkState = 0;
                                        } else if (Application.instance.isMobileConnected()) {
                                            networkState = 1;
                                            // An empty carrier name leads updateSignal to hide the
                                            // mobile data text instead of showing a blank label.
                                            networkName = CarrierNameHelper.getCarrierName(getContext());
                                        }
                                        updateSignal(networkState, wifiStrength, networkName);
                                        // Deferred work is queued on this view through post with
                                        // codes 1 and 2, so it runs later on the UI thread, after
                                        // the constructor has finished.
                                        post(new StatusBarRunnable(this, (byte) 1));
                                        if (views != null) {
                                            post(new StatusBarRunnable(this, (byte) 2));
                                        }
                                        changeDarkLight();
                                        // INVISIBLE goes through the override below, which hides
                                        // only the inner layout and leaves this view itself
                                        // visible.
                                        if (AppSettings.get().isStatusBarVisible()) {
                                            setVisibility(VISIBLE);
                                        } else {
                                            setVisibility(INVISIBLE);
                                        }
                                        // These margins from settings apply only when positive; on
                                        // phones, adjustMargins at the end of the constructor
                                        // overwrites both of them.
                                        if (AppSettings.get().getLeftMargin() > DEFAULT_VALUE) {
                                            LayoutParams rl = (LayoutParams) ((TextViewExt) views.timeText).getLayoutParams();
                                            rl.leftMargin = AppSettings.get().getLeftMargin();
                                            ((TextViewExt) views.timeText).setLayoutParams(rl);
                                        }

                                        if (AppSettings.get().getRightMargin() > DEFAULT_VALUE) {
                                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((ImageViewExt) views.batteryIcon).getLayoutParams();
                                            // The battery's right margin is the configured right
                                            // margin plus the standard icon margin, so the icon
                                            // does not touch the safe edge.
                                            lp.rightMargin = AppSettings.get().getRightMargin() + getResources().getDimensionPixelSize(R.dimen.status_bar_icon_margin);
                                            ((ImageViewExt) views.batteryIcon).setLayoutParams(lp);
                                        }

                                        // Runs last, so on phones its spacing-based margins win
                                        // over the settings margins applied just above.
                                        adjustMargins();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's ID, so the report
        // names the missing resource.
        ErrorReporter.report("Missing required view with ID: "
                + inflatedLayout.getResources().getResourceName(id));
        // Throwing null raises a NullPointerException, so construction fails instead of producing
        // a bar with no views.
        throw null;
    }

    /**
     * On tablets only, adds the short weekday, the day of the month and the short month after the
     * time, separated by two spaces and then single spaces, using the locale from BaseSettings.
     */
    public final void appendDate() {
        if (views == null) return;
        if (getResources().getBoolean(R.bool.isTablet)) {
            Calendar calendar = Calendar.getInstance();
            ((TextViewExt) views.timeText).append("  ");
            ((TextViewExt) views.timeText).append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, BaseSettings.getInstance().locale()));
            ((TextViewExt) views.timeText).append(" ");
            ((TextViewExt) views.timeText).append(calendar.get(Calendar.DAY_OF_MONTH) + "");
            ((TextViewExt) views.timeText).append(" ");
            ((TextViewExt) views.timeText).append(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, BaseSettings.getInstance().locale()));
        }
    }

    /**
     * On a dark background, text turns white and the battery tint is removed; otherwise text and
     * battery use the black label color. The Wi-Fi icon is not recolored here, because
     * updateSignal picks its drawable variant.
     */
    public final void changeDarkLight() {
        try {
            boolean isDarkBackground = AppSettings.get().isDarkBackground();
            if (isDarkBackground) {
                ((TextViewExt) views.timeText).setTextColor(Color.WHITE);
                ((TextViewExt) views.mobileDataText).setTextColor(Color.WHITE);
                ((ImageViewExt) views.batteryIcon).clearColorFilter();
            } else {
                ((TextViewExt) views.timeText).setTextColor(getContext().getColor(R.color.label_text_color_black));
                ((TextViewExt) views.mobileDataText).setTextColor(getContext().getColor(R.color.label_text_color_black));
                ((ImageViewExt) views.batteryIcon).setColorFilter(getContext().getColor(R.color.label_text_color_black));
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the colors may be left partly updated, but
            // the caller continues.
            ErrorLogger.logError(e, new StringBuilder("changeDarkLight "));
        }
    }

    /**
     * Phones only. Example: with icon spacing 10, icon margin 4 and battery size 20, the time's
     * left margin is 2*10-4 = 16 and the battery's right margin is 2*10-20/2 = 10.
     */
    public final void adjustMargins() {
        if (getResources().getBoolean(R.bool.isTablet)) return;
        LayoutParams rl = (LayoutParams) ((TextViewExt) views.timeText).getLayoutParams();
        rl.leftMargin = 2 * AppSettings.get().getIconSpacing() - getResources().getDimensionPixelSize(R.dimen.status_bar_icon_margin);
        ((TextViewExt) views.timeText).setLayoutParams(rl);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((ImageViewExt) views.batteryIcon).getLayoutParams();
        lp.rightMargin = 2 * AppSettings.get().getIconSpacing() - getResources().getDimensionPixelSize(R.dimen.status_bar_icon_battery) / 2;
        ((ImageViewExt) views.batteryIcon).setLayoutParams(lp);
    }

    /**
     * Gives the recorder the time view and the recording info and redraws it, then fades the time
     * text out over 600 ms. The end listener receives the recorder, autoStop and code 3 to finish
     * the hand-off.
     */
    public final void startRecording(RecordingInfo ri, boolean autoStop) {
        if (views == null) return;
        StatusBarRecorder recorder = (StatusBarRecorder) views.recorder;
        TextViewExt timeText = recorder.timeView = (TextViewExt) views.timeText;
        recorder.recordingInfo = ri;
        recorder.invalidate();
        timeText.animate().setDuration(600L).alpha(0.0F).setListener(new AnimatorEndListener(recorder, autoStop, (byte) 3)).start();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is passed to the tracker first, even when views is null.
        TouchTracker.trackTouch(ev, this);
        // The event is always reported as consumed, and super is never called, so child views
        // never receive touch events from here.
        if (views == null) return true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = ev.getX();
                // The active band runs from one recorder width left of its x to two widths right
                // of it. Example: x=300 and width=40 give 260 to 380; a press outside this band
                // clears the flag.
                if (x < ((StatusBarRecorder) views.recorder).getX() - ((StatusBarRecorder) views.recorder).getWidth() || x > ((StatusBarRecorder) views.recorder).getX() + ((StatusBarRecorder) views.recorder).getWidth() * 2)
                    touchingRecorder = false;
                else touchingRecorder = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchingRecorder) {
                    x = ev.getX();
                    float y = ev.getY();
                    // Once the finger leaves the band, or goes above or below the bar, the flag is
                    // cleared and cannot be set again until the next press.
                    if (x < ((StatusBarRecorder) views.recorder).getX() - ((StatusBarRecorder) views.recorder).getWidth() || x > ((StatusBarRecorder) views.recorder).getX() + ((StatusBarRecorder) views.recorder).getWidth() * 2 || y < 0 || y > getHeight())
                        touchingRecorder = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release or cancel stops recording only if the gesture stayed in the band and
                // RecorderState.status equals 2.
                if (touchingRecorder && RecorderState.status == 2) {
                    RecorderState.stop(getContext());
                }
                break;
        }
        return true;
    }

    /**
     * Undoes startRecording: marks the recorder as not recording, drops its pending update
     * runnable, cancels all of its animations, hides it, and shows the current time fully opaque.
     */
    public final void stopRecording() {
        if (views == null) return;
        StatusBarRecorder recorder = (StatusBarRecorder) views.recorder;
        TextViewExt timeText = (TextViewExt) views.timeText;
        recorder.timeView = timeText;
        recorder.recording = false;
        recorder.removeCallbacks(recorder.updateRunnable);
        recorder.updating = false;
        try {
            if (recorder.getAnimation() != null) {
                recorder.getAnimation().cancel();
                recorder.getAnimation().reset();
            }
            recorder.clearAnimation();
        } catch (Exception e) {
            Log.e("stopRecording", e);
        }
        // The listener is cleared before cancelling, so the end callback set in startRecording is
        // not delivered when the animation is cut short.
        recorder.animate().setListener(null).cancel();
        recorder.setAlpha(0.0F);
        // Only the time is set here; the tablet date from appendDate is not added back.
        timeText.setText(BaseUtils.getTime(System.currentTimeMillis(), AppSettings.get().is24HourFormat() ? "HH:mm" : "hh:mm"));
        timeText.animate().setListener(null).cancel();
        timeText.setAlpha(1.0F);
    }

    /**
     * Shows Wi-Fi for state 0, the carrier name for state 1, and nothing for any other state.
     * networkName must be non-null, because state 1 calls equals on it.
     */
    public final void updateSignal(int networkState, int signalWifi, String networkName) {
        if (views == null) return;
        ImageViewExt icon = (ImageViewExt) views.wifiIcon;
        switch (networkState) {
            case 0: // wifi
                icon.setVisibility(View.VISIBLE);
                ((TextViewExt) views.mobileDataText).setVisibility(View.GONE);
                // A dark background uses the drawables without the _dark suffix, and a light
                // background uses the _dark set. Levels outside 0 to 3 leave the previous image
                // unchanged.
                if (AppSettings.get().isDarkBackground()) {
                    if (signalWifi == 0) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_0);
                    } else if (signalWifi == 1) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_1);
                    } else if (signalWifi == 2) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_2);
                    } else if (signalWifi == 3) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_3);
                    }
                } else {
                    if (signalWifi == 0) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_0_dark);
                    } else if (signalWifi == 1) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_1_dark);
                    } else if (signalWifi == 2) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_2_dark);
                    } else if (signalWifi == 3) {
                        ((ImageViewExt) views.wifiIcon).setImageResource(R.drawable.status_bar_ic_wifi_3_dark);
                    }
                }
                break;
            case 1:// mobile
                icon.setVisibility(View.GONE);
                // An empty carrier name hides the label rather than showing an empty one.
                if (!networkName.equals("")) {
                    ((TextViewExt) views.mobileDataText).setVisibility(View.VISIBLE);
                    ((TextViewExt) views.mobileDataText).setText(networkName);
                } else {
                    ((TextViewExt) views.mobileDataText).setVisibility(View.GONE);
                }
                break;
            default:
                icon.setVisibility(View.GONE);
                ((TextViewExt) views.mobileDataText).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (BaseSettings.getInstance().insetTop() < insets.getStableInsetTop())
            BaseSettings.getInstance().insetTop(insets.getStableInsetTop());
        if (BaseSettings.getInstance().insetTop() < insets.getSystemWindowInsetTop())
            BaseSettings.getInstance().insetTop(insets.getSystemWindowInsetTop());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                for (Rect rect : cutout.getBoundingRects()) {
                    // A cutout touching the left edge stores its right edge as the safe left
                    // inset, then reapplies the left margin to the time text and to the desktop's
                    // left offset view plus 12 dp. Home.current must be set.
                    if (rect.left <= 0) {
                        AppSettings.get().putInt(R.string.pref_key__safe_inset_left, rect.right);
                        LayoutParams rl = (LayoutParams) ((TextViewExt) views.timeText).getLayoutParams();
                        rl.leftMargin = AppSettings.get().getLeftMargin();
                        ((TextViewExt) views.timeText).setLayoutParams(rl);

                        RelativeLayout.LayoutParams rlDesktop = (RelativeLayout.LayoutParams) Home.current.binding.desktop.leftOffsetView.getLayoutParams();
                        rlDesktop.leftMargin = AppSettings.get().getLeftMargin() + BaseUtils.genpx(getContext(), 12);
                        Home.current.binding.desktop.leftOffsetView.setLayoutParams(rlDesktop);
                    } else if (rect.left > Application.instance.getWidthPixelsReal() * 2 / 3) {
                        AppSettings.get().putInt(R.string.pref_key__safe_inset_right, Application.instance.getWidthPixelsReal() - rect.left);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((ImageViewExt) views.batteryIcon).getLayoutParams();
                        lp.rightMargin = AppSettings.get().getRightMargin() + getResources().getDimensionPixelSize(R.dimen.status_bar_icon_margin);
                        ((ImageViewExt) views.batteryIcon).setLayoutParams(lp);

                        RelativeLayout.LayoutParams rlDesktop = (RelativeLayout.LayoutParams) Home.current.binding.desktop.rightOffsetView.getLayoutParams();
                        rlDesktop.rightMargin = AppSettings.get().getRightMargin() + BaseUtils.genpx(getContext(), 12);
                        Home.current.binding.desktop.rightOffsetView.setLayoutParams(rlDesktop);
                    }
                    if (rect.top == 0 && BaseSettings.getInstance().insetTop() < rect.bottom)
                        BaseSettings.getInstance().insetTop(rect.bottom);
                }
            }
        }

        // Code 0 work is posted so that it runs after the new insets have been applied.
        post(new StatusBarRunnable(this, (byte) 0));
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void setVisibility(int visibility) {
        // INVISIBLE only hides the inner layout; the view itself keeps its visibility
        if (visibility == INVISIBLE) {
            if (views != null) ((RelativeLayout) views.statusLayout).setVisibility(INVISIBLE);
            return;
        }
        // VISIBLE also re-shows the inner layout hidden by an earlier INVISIBLE; GONE goes
        // straight to the superclass without touching it.
        if (visibility == VISIBLE && views != null) {
            ((RelativeLayout) views.statusLayout).setVisibility(VISIBLE);
        }
        super.setVisibility(visibility);
    }
}
