/*
 * Handles the first-run permission step: it asks for overlay drawing and notification access, then
 * sends the user on to the home screen. onCreate skips the UI when both are satisfied or the step
 * was already completed; otherwise it binds the views and may insert a native ad. onResume calls
 * refreshPermissionState each time the user returns, for example from system settings. That method
 * shows the overlay prompt, shows a loading overlay with a delayed task, or finishes.
 * openNextScreen marks the step done and either shows an interstitial, handing control to
 * PermissionAdCallback, or opens the home screen directly. onDestroy stops the app-ops watcher,
 * clears the handler and destroys the permission native ad.
 */
package com.ralrefen.openlauncher.activity.start;

import android.app.AppOpsManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.StatusBarEmpty;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.AppOpsListener;
import unnamed.BottomBarBinding;
import unnamed.ErrorReporter;
import unnamed.LauncherUtils;
import unnamed.NativeAdsManager;
import unnamed.NotificationAccessChecker;
import unnamed.PermissionAdCallback;
import unnamed.PermissionCheckTask;
import unnamed.PermissionClickListener;
import unnamed.ViewFinder;
import unnamed.WidgetPostTask;

public class PermissionActivity
        extends BaseAdsActivity {
    /**
     * When true, the overlay requirement counts as met even if Settings.canDrawOverlays returns
     * false, both in onCreate and in refreshPermissionState.
     */
    public boolean overlayRequested = false;
    public BottomBarBinding binding;
    /**
     * If set, it is unregistered from AppOpsManager in onDestroy and then cleared.
     */
    public AppOpsListener appOpsListener;
    /**
     * Created only when onCreate builds the UI; onResume and onDestroy check it for null because
     * early-exit paths leave it unset.
     */
    public Handler handler;
    /**
     * Created with the activity, so onResume can always pass the same instance to removeCallbacks.
     */
    public final PermissionCheckTask permissionCheckTask = new PermissionCheckTask(this, (byte)16);

    /**
     * Marks the permission step done first. When the remote flag is on, this method neither opens
     * home nor finishes; PermissionAdCallback receives control after the interstitial. Otherwise a
     * failure to open home is swallowed and the activity still finishes.
     */
    public final void openNextScreen() {
        BaseSettings.getInstance().setFirstPermission();
        if (RemoteConfigManager.get().showInterPermission()) {
            AdsInter.get().show(this, new PermissionAdCallback(this, (byte)7), false, false, "inter_permission", false);
        } else {
            try {
                LauncherUtils.openHomeScreen(this);
            } catch (Exception ignored) {
            }
            this.finish();
        }
    }

    public final void refreshPermissionState() {
        // 0: everything granted, 1: overlay permission missing, 2: other access missing
        int state;
        // missing is 1 only when overlays can't be drawn and no overlay request was recorded. The
        // notification check runs only after the overlay passes.
        int missing = Settings.canDrawOverlays(this) || this.overlayRequested ? 0 : 1;
        if (missing != 0) {
            state = 1;
        } else {
            missing = NotificationAccessChecker.isGranted(this) ? 0 : 1;
            // Example: overlay granted and notification access missing gives state 2; overlay not
            // granted and not requested gives state 1 whatever the notification status.
            state = missing != 0 ? 2 : 0;
        }
        // State 0 leaves the screen; state 2 shows the loading overlay and posts WidgetPostTask on
        // llContent after 1000 ms; state 1 turns the screen into the overlay prompt with a visible
        // skip button.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    return;
                }
                ((FrameLayout)this.binding.flLoading).setVisibility(0);
                ((LinearLayout)this.binding.llContent).postDelayed(new WidgetPostTask(this, (byte)20), 1000);
            } else {
                ((TextViewExt)this.binding.tvSkip).setVisibility(0);
                ((TextViewExt)this.binding.tvSkip).setOnClickListener(new PermissionClickListener(this, (byte)0));
                ((TextViewExt)this.binding.tvTitle).setText((CharSequence)this.getString(R.string.permision_activity_draw_title));
                ((ImageViewExt)this.binding.ivHelp).setImageResource(R.drawable.permission_draw);
                ((TextViewExt)this.binding.tvMsg).setText((CharSequence)this.getString(R.string.permision_activity_draw_msg));
                ((TextViewExt)this.binding.tvAccess).setOnClickListener(new PermissionClickListener(this, (byte)1));
            }
        } else {
            this.openNextScreen();
        }
    }

    @Override
    public final boolean loadAdsInter() {
        // Returns the same remote-config flag that openNextScreen checks, so the interstitial it
        // relies on matches the one requested here.
        if (RemoteConfigManager.get().showInterPermission()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // Back skips any remaining prompts and completes the step the same way as finishing it.
        this.openNextScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base flags are set first and read back, so the light-bar bits are ORed onto them.
        this.getWindow().getDecorView().setSystemUiVisibility(5378);
        int flags = this.getWindow().getDecorView().getSystemUiVisibility();
        // light status bar, plus light navigation bar from API 26
        int lightFlags = Build.VERSION.SDK_INT >= 26 ? flags | 0x2010 : flags | 0x2000;
        this.getWindow().getDecorView().setSystemUiVisibility(lightFlags);
        // Leaves early when both overlay (granted or requested) and notification access are
        // satisfied, or when the step was already completed. For example, a granted overlay with
        // missing notification access on first run stays on this screen.
        if ((Settings.canDrawOverlays(this) || this.overlayRequested) && NotificationAccessChecker.isGranted(this) || !BaseSettings.getInstance().firstPermission()) {
            this.openNextScreen();
            return;
        }
        // The handler exists only on this UI path.
        this.handler = new Handler();
        View view = this.getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // missingId is updated just before each lookup, so the failure message names the first
        // view not found; if ivHelp is absent, for example, the report names ivHelp.
        int missingId = R.id.adsNative;
        if ((AdsNative)ViewFinder.findView(R.id.adsNative, view) != null) {
            missingId = R.id.flAds;
            FrameLayout flAds = (FrameLayout)ViewFinder.findView(R.id.flAds, view);
            if (flAds != null) {
                missingId = R.id.flLoading;
                FrameLayout flLoading = (FrameLayout)ViewFinder.findView(R.id.flLoading, view);
                if (flLoading != null) {
                    missingId = R.id.ivHelp;
                    ImageViewExt ivHelp = (ImageViewExt)ViewFinder.findView(R.id.ivHelp, view);
                    if (ivHelp != null) {
                        missingId = R.id.llContent;
                        LinearLayout linearLayout = (LinearLayout)ViewFinder.findView(R.id.llContent, view);
                        if (linearLayout != null) {
                            missingId = R.id.statusBar;
                            if ((StatusBarEmpty)ViewFinder.findView(R.id.statusBar, view) != null) {
                                missingId = R.id.tvAccess;
                                TextViewExt tvAccess = (TextViewExt)ViewFinder.findView(R.id.tvAccess, view);
                                if (tvAccess != null) {
                                    missingId = R.id.tvMsg;
                                    TextViewExt tvMsg = (TextViewExt)ViewFinder.findView(R.id.tvMsg, view);
                                    if (tvMsg != null) {
                                        missingId = R.id.tvSkip;
                                        TextViewExt tvSkip = (TextViewExt)ViewFinder.findView(R.id.tvSkip, view);
                                        if (tvSkip != null) {
                                            missingId = R.id.tvTitle;
                                            TextViewExt textViewExt = (TextViewExt)ViewFinder.findView(R.id.tvTitle, view);
                                            if (textViewExt != null) {
                                                RelativeLayout root = (RelativeLayout)view;
                                                // adsNative and statusBar are only checked for
                                                // presence; the binding keeps the other views.
                                                this.binding = new BottomBarBinding(root, flAds, flLoading, ivHelp, linearLayout, tvAccess, tvMsg, tvSkip, textViewExt);
                                                this.setContentView(root);
                                                // The native ad is inserted only when remote config
                                                // enables it; clearing flAds first leaves the ad as
                                                // its only child.
                                                if (RemoteConfigManager.get().showNativePermission()) {
                                                    ((FrameLayout)this.binding.flAds).removeAllViews();
                                                    ((FrameLayout)this.binding.flAds).addView(NativeAdsManager.getPermissionAds());
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // A failure while unregistering the app-ops watcher is ignored, so the rest of the
        // teardown still runs.
        try {
            if (this.appOpsListener != null) {
                ((AppOpsManager)this.getSystemService("appops")).stopWatchingMode(this.appOpsListener);
                this.appOpsListener = null;
            }
        } catch (Exception ignored) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        super.onDestroy();
        // The static ad slot is nulled after destroy, so NativeAdsManager keeps no destroyed
        // instance.
        AdsNative adsNative = NativeAdsManager.permissionAds;
        if (adsNative != null) {
            adsNative.destroy();
            NativeAdsManager.permissionAds = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Handler handler = this.handler;
        if (handler != null) {
            // Cancels any pending permissionCheckTask before re-checking the state directly.
            handler.removeCallbacks(this.permissionCheckTask);
        }
        // binding is null when onCreate left early or failed to bind, so no refresh happens then.
        if (this.binding != null) {
            this.refreshPermissionState();
        }
    }
}
