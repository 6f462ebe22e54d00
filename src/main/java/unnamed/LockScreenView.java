/*
 * Builds and runs a full-screen lock screen overlay whose constructor inflates one layout, checks
 * every required child by id, and wires listeners, adapters, pager and theme-dependent sizes
 * before loading notifications. Active notifications from NotificationServiceCustom.myService are
 * grouped by package into two stores: the LockScreenExt's own list and the items of the
 * NotificationAdapter shown in the recycler. Touches pass through dispatchTouchEvent, where
 * vertical drags past 160 px clear one store or the other and a held press triggers a long-press
 * task. Dismissal either slides the whole view up or fades in a PIN keyboard or pattern screen,
 * chosen from AppSettings. Fingerprint unlock uses a fresh Android keystore AES key and cipher,
 * and showLockScreen resets the view state that dismissal changed.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.ralrefen.openlauncher.widget.BlurViewNotification;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.PagerIndicatorNormal;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.security.KeyStore;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * FrameLayout that holds the inflated lock-screen tree as its only child. Most behaviour lives in
 * the listener, runnable and animator objects built with this view and a byte tag. Its public
 * fields are shared between these methods and those helper objects, so renaming or re-typing one
 * affects the helpers too.
 */
public final class LockScreenView extends FrameLayout {
    /**
     * Holds every child view found in the constructor. It is final and assigned only after all
     * lookups succeed, so later methods can use it without re-finding views.
     */
    public final LockScreenBinding binding;
    /**
     * Kept as a field, not only handed to the recycler, because dispatchTouchEvent asks it whether
     * the first item is completely visible before a drag may pull the list.
     */
    public final WrapContentLinearLayoutManager layoutManager;
    public final LockScreenListener overlayListener;
    public final NotificationPagerAdapter pagerAdapter;
    /**
     * Raw list of package groups built by loadNotifications and copied into the LockScreenExt's
     * list. addNotification edits the LockScreenExt list directly, so after such a call the two
     * lists differ until the next load.
     */
    public final ArrayList notifications;
    /**
     * Adapter for the recycler. dismissNotifications and loadNotifications change its items list
     * directly and then send the matching notify call themselves.
     */
    public NotificationAdapter notificationAdapter;
    /**
     * Loaded and filled by startFingerprintAuth, which creates a new key under a fixed alias on
     * every call.
     */
    public KeyStore keyStore;
    public Cipher cipher;
    /**
     * Non-null only while a fingerprint request may still be running. cancelFingerprint cancels it
     * and sets it back to null, and startFingerprintAuth replaces it with a new signal.
     */
    public CancellationSignal cancellationSignal;
    /**
     * True only after startFingerprintAuth has handed a request to FingerprintAuthenticator. Every
     * early return there and every cancelFingerprint call clears it. onWindowFocusChanged reads it
     * to decide whether to queue its task.
     */
    public boolean fingerprintActive;
    /**
     * Raw screen X from the last ACTION_DOWN. Move events measure horizontal travel from it to
     * decide whether to cancel the long press.
     */
    public float touchDownX;
    /**
     * Raw screen Y of the drag origin. It is set on ACTION_DOWN and reset to 0 on up or cancel. A
     * move that finds it at 0 adopts its own Y as the origin.
     */
    public float touchDownY;
    /**
     * Set once a drag passes the 160 px threshold, so the dismiss action fires only once per
     * gesture. It is cleared on up or cancel.
     */
    public boolean dragging;
    /**
     * A single instance, so removeCallbacks in dispatchTouchEvent finds and removes exactly the
     * press that postDelayed queued.
     */
    public final LongPressAction longPressRunnable;
    /**
     * Recomputed at the start of each dismissLockScreen call. It chooses between sliding the whole
     * view off screen and showing the code screen.
     */
    public boolean dismissOnSwipe;
    public long lastEventTime;
    public ViewPropertyAnimator animator;
    public boolean permissionRequestShown;
    public Bitmap blurBitmap;
    public float pendingOffset;
    /**
     * The same instance is added in onAttachedToWindow and removed in onDetachedFromWindow. A new
     * instance would not be found by the remove call.
     */
    public final PreDrawListener preDrawListener;

    /**
     * The constructor fails unless the inflated layout has every child it looks up. Listeners,
     * adapters and layout changes are set only after the binding exists, because each of them
     * reaches views through it.
     */
    public LockScreenView(OverlayService context, LockScreenListener overlayListener) {
        super(context);
        notificationAdapter = null;
        notifications = new ArrayList();
        fingerprintActive = false;
        dismissOnSwipe = true;
        permissionRequestShown = true;
        preDrawListener = (new PreDrawListener(this, (byte) 2));
        touchDownY = 0.0F;
        dragging = false;
        longPressRunnable = (new LongPressAction(this, (byte) 13));
        this.overlayListener = overlayListener;
        // Inflated with no parent and attachToRoot false. The root is added to this FrameLayout
        // later, with match-parent layout params.
        View view = ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_lock_screen, (ViewGroup) null, false);
        // id always holds the resource id of the lookup about to run. If a lookup returns null,
        // control drops out of the nesting with id still naming that view, and the failure path
        // reports it.
        int id = R.id.clCode;
        // Each level below looks up one view and goes deeper only when it is found. The binding is
        // built only in the innermost block, after all lookups succeed, and any null leads
        // straight to the error report after the nesting.
        ConstraintLayout clcode = (ConstraintLayout) ViewFinder.find(R.id.clCode, view);
        if (clcode != null) {
            id = R.id.customDialog_tvCancel;
            TextViewExt customDialog_tvcancel = (TextViewExt) ViewFinder.find(R.id.customDialog_tvCancel, view);
            if (customDialog_tvcancel != null) {
                id = R.id.customDialog_tvLayout;
                TextViewExt customDialog_tvlayout = (TextViewExt) ViewFinder.find(R.id.customDialog_tvLayout, view);
                if (customDialog_tvlayout != null) {
                    id = R.id.customDialog_tvWallpaper;
                    TextViewExt customDialog_tvwallpaper = (TextViewExt) ViewFinder.find(R.id.customDialog_tvWallpaper, view);
                    if (customDialog_tvwallpaper != null) {
                        id = R.id.flCustomPhoto;
                        FrameLayout flcustomPhoto = (FrameLayout) ViewFinder.find(R.id.flCustomPhoto, view);
                        if (flcustomPhoto != null) {
                            id = R.id.ivAirPlane;
                            ImageViewExt ivAirPlane = (ImageViewExt) ViewFinder.find(R.id.ivAirPlane, view);
                            if (ivAirPlane != null) {
                                id = R.id.ivBattery;
                                ImageViewExt ivBattery = (ImageViewExt) ViewFinder.find(R.id.ivBattery, view);
                                if (ivBattery != null) {
                                    id = R.id.ivCamera;
                                    ImageViewExt ivCamera = (ImageViewExt) ViewFinder.find(R.id.ivCamera, view);
                                    if (ivCamera != null) {
                                        id = R.id.ivCustomPhoto;
                                        ImageViewExt ivcustomPhoto = (ImageViewExt) ViewFinder.find(R.id.ivCustomPhoto, view);
                                        if (ivcustomPhoto != null) {
                                            id = R.id.ivFlashlight;
                                            ImageViewExt ivFlashlight = (ImageViewExt) ViewFinder.find(R.id.ivFlashlight, view);
                                            if (ivFlashlight != null) {
                                                id = R.id.ivHelp;
                                                ImageViewExt ivHelp = (ImageViewExt) ViewFinder.find(R.id.ivHelp, view);
                                                if (ivHelp != null) {
                                                    id = R.id.ivLock;
                                                    ImageViewExt ivLock = (ImageViewExt) ViewFinder.find(R.id.ivLock, view);
                                                    if (ivLock != null) {
                                                        id = R.id.ivSignal;
                                                        ImageViewExt ivSignal = (ImageViewExt) ViewFinder.find(R.id.ivSignal, view);
                                                        if (ivSignal != null) {
                                                            id = R.id.ivTaiTho;
                                                            ImageViewExt ivTaiTho = (ImageViewExt) ViewFinder.find(R.id.ivTaiTho, view);
                                                            if (ivTaiTho != null) {
                                                                id = R.id.ivWifi;
                                                                ImageViewExt ivWifi = (ImageViewExt) ViewFinder.find(R.id.ivWifi, view);
                                                                if (ivWifi != null) {
                                                                    id = R.id.keyboard;
                                                                    KeyBoardPIN keyboard = (KeyBoardPIN) ViewFinder.find(R.id.keyboard, view);
                                                                    if (keyboard != null) {
                                                                        id = R.id.lineBottom;
                                                                        View linebottom = ViewFinder.find(R.id.lineBottom, view);
                                                                        if (linebottom != null) {
                                                                            id = R.id.llCustomDialog;
                                                                            LinearLayout llcustomDialog = (LinearLayout) ViewFinder.find(R.id.llCustomDialog, view);
                                                                            if (llcustomDialog != null) {
                                                                                id = R.id.llHelp;
                                                                                LinearLayout llhelp = (LinearLayout) ViewFinder.find(R.id.llHelp, view);
                                                                                if (llhelp != null) {
                                                                                    id = R.id.llPermission;
                                                                                    LinearLayout llpermission = (LinearLayout) ViewFinder.find(R.id.llPermission, view);
                                                                                    if (llpermission != null) {
                                                                                        id = R.id.llStatusBar;
                                                                                        LinearLayout llstatusBar = (LinearLayout) ViewFinder.find(R.id.llStatusBar, view);
                                                                                        if (llstatusBar != null) {
                                                                                            id = R.id.lsExt;
                                                                                            LockScreenExt lsExt = (LockScreenExt) ViewFinder.find(R.id.lsExt, view);
                                                                                            if (lsExt != null) {
                                                                                                id = R.id.pagerIndicator;
                                                                                                PagerIndicatorNormal pagerIndicator = (PagerIndicatorNormal) ViewFinder.find(R.id.pagerIndicator, view);
                                                                                                if (pagerIndicator != null) {
                                                                                                    id = R.id.patternLockView;
                                                                                                    PatternLockView patternLockView = (PatternLockView) ViewFinder.find(R.id.patternLockView, view);
                                                                                                    if (patternLockView != null) {
                                                                                                        id = R.id.permissionIvClose;
                                                                                                        ImageViewExt permissionIvClose = (ImageViewExt) ViewFinder.find(R.id.permissionIvClose, view);
                                                                                                        if (permissionIvClose != null) {
                                                                                                            id = R.id.rcView;
                                                                                                            SwipeMenuRecyclerView rcView = (SwipeMenuRecyclerView) ViewFinder.find(R.id.rcView, view);
                                                                                                            if (rcView != null) {
                                                                                                                id = R.id.rlContent;
                                                                                                                RelativeLayout rlContent = (RelativeLayout) ViewFinder.find(R.id.rlContent, view);
                                                                                                                if (rlContent != null) {
                                                                                                                    id = R.id.rlCustom;
                                                                                                                    RelativeLayout rlCustom = (RelativeLayout) ViewFinder.find(R.id.rlCustom, view);
                                                                                                                    if (rlCustom != null) {
                                                                                                                        id = R.id.rlMain;
                                                                                                                        RelativeLayout rlMain = (RelativeLayout) ViewFinder.find(R.id.rlMain, view);
                                                                                                                        if (rlMain != null) {
                                                                                                                            id = R.id.rlStatusBar;
                                                                                                                            RelativeLayout rlStatusBar = (RelativeLayout) ViewFinder.find(R.id.rlStatusBar, view);
                                                                                                                            if (rlStatusBar != null) {
                                                                                                                                id = R.id.tutorialView;
                                                                                                                                TutorialView tutorialView = (TutorialView) ViewFinder.find(R.id.tutorialView, view);
                                                                                                                                if (tutorialView != null) {
                                                                                                                                    id = R.id.tvBottom;
                                                                                                                                    TextViewExt tvBottom = (TextViewExt) ViewFinder.find(R.id.tvBottom, view);
                                                                                                                                    if (tvBottom != null) {
                                                                                                                                        id = R.id.tvCancel;
                                                                                                                                        TextViewExt tvCancel = (TextViewExt) ViewFinder.find(R.id.tvCancel, view);
                                                                                                                                        if (tvCancel != null) {
                                                                                                                                            id = R.id.tvCustom;
                                                                                                                                            TextViewExt tvCustom = (TextViewExt) ViewFinder.find(R.id.tvCustom, view);
                                                                                                                                            if (tvCustom != null) {
                                                                                                                                                id = R.id.tvHelp;
                                                                                                                                                TextViewExt tvHelp = (TextViewExt) ViewFinder.find(R.id.tvHelp, view);
                                                                                                                                                if (tvHelp != null) {
                                                                                                                                                    id = R.id.tvMobileData;
                                                                                                                                                    TextViewExt tvMobileData = (TextViewExt) ViewFinder.find(R.id.tvMobileData, view);
                                                                                                                                                    if (tvMobileData != null) {
                                                                                                                                                        id = R.id.tvMsg;
                                                                                                                                                        TextViewExt tvMsg = (TextViewExt) ViewFinder.find(R.id.tvMsg, view);
                                                                                                                                                        if (tvMsg != null) {
                                                                                                                                                            id = R.id.tvNetwork;
                                                                                                                                                            TextViewExt tvNetwork = (TextViewExt) ViewFinder.find(R.id.tvNetwork, view);
                                                                                                                                                            if (tvNetwork != null) {
                                                                                                                                                                id = R.id.viewBg;
                                                                                                                                                                ImageViewExt viewBg = (ImageViewExt) ViewFinder.find(R.id.viewBg, view);
                                                                                                                                                                if (viewBg != null) {
                                                                                                                                                                    id = R.id.viewBgBlur;
                                                                                                                                                                    View viewBgBlur = ViewFinder.find(R.id.viewBgBlur, view);
                                                                                                                                                                    if (viewBgBlur != null) {
                                                                                                                                                                        id = R.id.viewBlack;
                                                                                                                                                                        View viewBlack = ViewFinder.find(R.id.viewBlack, view);
                                                                                                                                                                        if (viewBlack != null) {
                                                                                                                                                                            id = R.id.viewBottom;
                                                                                                                                                                            View viewBottom = ViewFinder.find(R.id.viewBottom, view);
                                                                                                                                                                            if (viewBottom != null) {
                                                                                                                                                                                id = R.id.view_lock_screen_viewTmp;
                                                                                                                                                                                View viewtmp = ViewFinder.find(R.id.view_lock_screen_viewTmp, view);
                                                                                                                                                                                if (viewtmp != null) {
                                                                                                                                                                                    id = R.id.view_notification_center_permission_title_icon;
                                                                                                                                                                                    ImageViewExt viewtitleicon = (ImageViewExt) ViewFinder.find(R.id.view_notification_center_permission_title_icon, view);
                                                                                                                                                                                    if (viewtitleicon != null) {
                                                                                                                                                                                        id = R.id.vpCustom;
                                                                                                                                                                                        ViewPager vpcustom = (ViewPager) ViewFinder.find(R.id.vpCustom, view);
                                                                                                                                                                                        if (vpcustom != null) {
                                                                                                                                                                                            // The inflated root is a RelativeLayout. It becomes
                                                                                                                                                                                            // the binding's root and this FrameLayout's only
                                                                                                                                                                                            // child.
                                                                                                                                                                                            RelativeLayout rootView = (RelativeLayout) view;
                                                                                                                                                                                            this.binding = new LockScreenBinding(rootView,
                                                                                                                                                                                                    clcode, flcustomPhoto, ivAirPlane, ivBattery,
                                                                                                                                                                                                    ivCamera, ivcustomPhoto, ivFlashlight, ivLock,
                                                                                                                                                                                                    ivSignal, ivTaiTho, ivWifi, keyboard,
                                                                                                                                                                                                    linebottom, llcustomDialog, llhelp, llpermission,
                                                                                                                                                                                                    llstatusBar, lsExt, pagerIndicator, patternLockView,
                                                                                                                                                                                                    permissionIvClose, rcView, rlContent, rlCustom,
                                                                                                                                                                                                    rlMain, tutorialView, tvBottom, tvCancel,
                                                                                                                                                                                                    tvCustom, tvMobileData, tvMsg, tvNetwork,
                                                                                                                                                                                                    viewBg, viewBgBlur, viewBlack, viewBottom,
                                                                                                                                                                                                    viewtmp, vpcustom);

                                                                                                                                                                                            // The root fills this view in both dimensions. The
                                                                                                                                                                                            // -1 values are match_parent.
                                                                                                                                                                                            this.addView((View) rootView,
                                                                                                                                                                                                    new LayoutParams(-1, -1));

                                                                                                                                                                                            // The legacy theme only swaps the permission panel
                                                                                                                                                                                            // background. Its flashlight and camera icons are
                                                                                                                                                                                            // set further down.
                                                                                                                                                                                            if (AppSettings.get().isLegacyTheme()) {
                                                                                                                                                                                                this.binding.permissionLayout.setBackgroundResource(R.drawable.nc_26_bg_mp);
                                                                                                                                                                                            }

                                                                                                                                                                                            // On tablets the pattern view takes the same
                                                                                                                                                                                            // dimension resource for width and height, so it
                                                                                                                                                                                            // stays square whatever the layout file sets.
                                                                                                                                                                                            if (this.getResources().getBoolean(R.bool.isTablet)) {
                                                                                                                                                                                                MarginLayoutParams params = (MarginLayoutParams) this.binding.patternLockView.getLayoutParams();
                                                                                                                                                                                                params.width = this.getResources().getDimensionPixelSize(R.dimen.pattern_lock_view);
                                                                                                                                                                                                params.height = this.getResources().getDimensionPixelSize(R.dimen.pattern_lock_view);
                                                                                                                                                                                                this.binding.patternLockView.setLayoutParams(params);
                                                                                                                                                                                            }

                                                                                                                                                                                            this.binding.permissionCloseView.setOnClickListener(new ViewClickListener(this, (byte) 0));
                                                                                                                                                                                            Context ctx = this.getContext();
                                                                                                                                                                                            // The adapter receives a dispatch callback at
                                                                                                                                                                                            // construction and a separate controller object
                                                                                                                                                                                            // afterwards. Both wrap this view, so adapter events
                                                                                                                                                                                            // can reach its fields and methods.
                                                                                                                                                                                            DispatchAdapter adapt = new DispatchAdapter(this, (byte) 14);
                                                                                                                                                                                            NotificationAdapter adapter = new NotificationAdapter(ctx, adapt, false);
                                                                                                                                                                                            adapter.controller = new TaggedWrapper(this, (byte) 14);
                                                                                                                                                                                            this.notificationAdapter = adapter;
                                                                                                                                                                                            this.getContext();
                                                                                                                                                                                            // The recycler gets its layout manager before its
                                                                                                                                                                                            // adapter, and the same manager is kept in the field
                                                                                                                                                                                            // that touch handling queries.
                                                                                                                                                                                            this.layoutManager = new WrapContentLinearLayoutManager();
                                                                                                                                                                                            this.binding.recyclerView.setLayoutManager(this.layoutManager);
                                                                                                                                                                                            this.binding.recyclerView.setAdapter(this.notificationAdapter);
                                                                                                                                                                                            // The item-touch callback wraps the same adapter the
                                                                                                                                                                                            // recycler shows, so item gestures act on the items
                                                                                                                                                                                            // that loadNotifications and dismissNotifications
                                                                                                                                                                                            // edit.
                                                                                                                                                                                            ItemTouchCallback callback = new ItemTouchCallback(this.notificationAdapter);
                                                                                                                                                                                            ItemTouchAttacher attacher = new ItemTouchAttacher(callback);
                                                                                                                                                                                            attacher.attachTo(this.binding.recyclerView);
                                                                                                                                                                                            // With a custom icon pack, item spacing comes from
                                                                                                                                                                                            // the theme's top and bottom margins. Otherwise the
                                                                                                                                                                                            // decoration takes its spacing from the context.
                                                                                                                                                                                            if (IconPackManager.get().customIconPack()) {
                                                                                                                                                                                                this.binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(IconPackManager.get().themeConfig.notification.getItem_margin_top(), IconPackManager.get().themeConfig.notification.getItem_margin_bottom()));
                                                                                                                                                                                            } else {
                                                                                                                                                                                                this.binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(this.getContext()));
                                                                                                                                                                                            }

                                                                                                                                                                                            // The PIN keyboard, the pattern view, three touch
                                                                                                                                                                                            // targets, two click targets and system UI
                                                                                                                                                                                            // visibility changes all report back to this view
                                                                                                                                                                                            // through listener objects.
                                                                                                                                                                                            this.binding.keyboard.setKeyBoardPINListener(new KeyBoardPINListener(this));
                                                                                                                                                                                            patternLockView.addPatternLockListener(new PatternListener(this, (byte) 1));
                                                                                                                                                                                            this.binding.bottomTouchView.setOnTouchListener(new TouchListener(this, (byte) 0));
                                                                                                                                                                                            this.binding.flashlightView.setOnTouchListener(new TouchListener(this, (byte) 1));
                                                                                                                                                                                            this.binding.cameraView.setOnTouchListener(new TouchListener(this, (byte) 2));
                                                                                                                                                                                            this.binding.cancelText.setOnClickListener(new ViewClickListener2(this, (byte) 0));
                                                                                                                                                                                            this.binding.permissionLayout.setOnClickListener(new ViewClickListener2(this, (byte) 1));
                                                                                                                                                                                            this.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, (byte) 2));
                                                                                                                                                                                            Context ctx2 = this.getContext();
                                                                                                                                                                                            // The pager adapter gets a callback bound to this
                                                                                                                                                                                            // view, so page events can reach it.
                                                                                                                                                                                            PagerCallback callback2 = new PagerCallback(this, (byte) 15);
                                                                                                                                                                                            this.pagerAdapter = new NotificationPagerAdapter(ctx2, callback2);
                                                                                                                                                                                            this.binding.customPager.setAdapter(this.pagerAdapter);
                                                                                                                                                                                            // With clipToPadding off and equal side padding,
                                                                                                                                                                                            // pages are drawn inside the padded area while
                                                                                                                                                                                            // neighbouring pages stay visible at the edges. The
                                                                                                                                                                                            // page margin adds a further gap between them.
                                                                                                                                                                                            this.binding.customPager.setClipToPadding(false);
                                                                                                                                                                                            this.binding.customPager.setPadding(BaseUtils.genpx(this.getContext(), 68), 0, BaseUtils.genpx(this.getContext(), 68), 0);
                                                                                                                                                                                            this.binding.customPager.setPageMargin(BaseUtils.genpx(this.getContext(), 32));
                                                                                                                                                                                            // The indicator is bound after the adapter is set,
                                                                                                                                                                                            // so it sees the adapter's page count.
                                                                                                                                                                                            this.binding.pagerIndicator.setViewPager(this.binding.customPager);
                                                                                                                                                                                            this.binding.lockScreenExt.setLockScreenExtListener(new TaggedDelegate(this, (byte) 16));
                                                                                                                                                                                            // A left margin from settings moves the mobile-data
                                                                                                                                                                                            // text inward. A value of 0 or less leaves the
                                                                                                                                                                                            // layout margin as it is. For example, a setting of
                                                                                                                                                                                            // 40 px and a genpx(…, 5) result of 15 give a left
                                                                                                                                                                                            // margin of 55 px.
                                                                                                                                                                                            if (AppSettings.get().getLeftMargin() > 0) {
                                                                                                                                                                                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.binding.mobileDataText.getLayoutParams();
                                                                                                                                                                                                lp.leftMargin = AppSettings.get().getLeftMargin() + BaseUtils.genpx(this.getContext(), 5);
                                                                                                                                                                                                this.binding.mobileDataText.setLayoutParams(lp);
                                                                                                                                                                                            }

                                                                                                                                                                                            // Same rule on the right side for the wifi icon. A
                                                                                                                                                                                            // setting of 0 or less keeps the layout's own
                                                                                                                                                                                            // margin.
                                                                                                                                                                                            if (AppSettings.get().getRightMargin() > 0) {
                                                                                                                                                                                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.binding.wifiView.getLayoutParams();
                                                                                                                                                                                                lp.rightMargin = AppSettings.get().getRightMargin() + BaseUtils.genpx(this.getContext(), 5);
                                                                                                                                                                                                this.binding.wifiView.setLayoutParams(lp);
                                                                                                                                                                                            }

                                                                                                                                                                                            // The custom icon pack wins over the legacy theme.
                                                                                                                                                                                            // When neither applies, the flashlight and camera
                                                                                                                                                                                            // keep the icons from the layout.
                                                                                                                                                                                            if (IconPackManager.get().customIconPack()) {
                                                                                                                                                                                                this.binding.flashlightView.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc1(R.drawable.notification_ic_flash_off));
                                                                                                                                                                                                this.binding.cameraView.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc1(R.drawable.notification_ic_camera));
                                                                                                                                                                                            } else if (AppSettings.get().isLegacyTheme()) {
                                                                                                                                                                                                this.binding.flashlightView.setImageResource(R.drawable.notification_ic_flash_off_26);
                                                                                                                                                                                                this.binding.cameraView.setImageResource(R.drawable.notification_ic_camera_26);
                                                                                                                                                                                            }

                                                                                                                                                                                            // Uses the real screen pixels, height over width.
                                                                                                                                                                                            // For example, 2400 by 960 gives exactly 2.5 and
                                                                                                                                                                                            // takes the smaller sizes, while 2340 by 1080 gives
                                                                                                                                                                                            // about 2.17 and keeps the defaults.
                                                                                                                                                                                            boolean isSmallScreen = (float) BaseApplication.getInstance().getHeightPixelsReal() / (float) BaseApplication.getInstance().getWidthPixelsReal() >= 2.5F;
                                                                                                                                                                                            if (isSmallScreen) {
                                                                                                                                                                                                // Both icons get the same side length. The
                                                                                                                                                                                                // flashlight gets the shared margin on its left and
                                                                                                                                                                                                // the camera gets it on its right.
                                                                                                                                                                                                int size = this.getResources().getDimensionPixelSize(R.dimen.notification_ic_flashlight_camera_margin_left_right_small);
                                                                                                                                                                                                int small = this.getResources().getDimensionPixelSize(R.dimen.notification_ic_flashlight_camera_small);
                                                                                                                                                                                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.binding.flashlightView.getLayoutParams();
                                                                                                                                                                                                lp.leftMargin = size;
                                                                                                                                                                                                lp.width = small;
                                                                                                                                                                                                lp.height = small;
                                                                                                                                                                                                this.binding.flashlightView.setLayoutParams(lp);
                                                                                                                                                                                                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) this.binding.cameraView.getLayoutParams();
                                                                                                                                                                                                lp2.rightMargin = size;
                                                                                                                                                                                                lp2.width = small;
                                                                                                                                                                                                lp2.height = small;
                                                                                                                                                                                                this.binding.cameraView.setLayoutParams(lp2);
                                                                                                                                                                                            }

                                                                                                                                                                                            // Sets up PIN or pattern visibility before the first
                                                                                                                                                                                            // show. showLockScreen calls it again each time the
                                                                                                                                                                                            // screen comes back.
                                                                                                                                                                                            this.updateSecurityViews();
                                                                                                                                                                                            RelativeLayout.LayoutParams taithoParams = (RelativeLayout.LayoutParams) this.binding.taiThoView.getLayoutParams();
                                                                                                                                                                                            // Integer division of the real screen width by an
                                                                                                                                                                                            // integer resource. For example, 1080 / 3 gives 360
                                                                                                                                                                                            // px. The result is truncated, never rounded up.
                                                                                                                                                                                            taithoParams.width = BaseApplication.getInstance().getWidthPixelsReal() / this.getResources().getInteger(R.integer.valueTaiTho);
                                                                                                                                                                                            this.binding.taiThoView.setLayoutParams(taithoParams);
                                                                                                                                                                                            this.binding.taiThoView.setImageResource(R.drawable.ip_taitho);
                                                                                                                                                                                            // Posted, so it runs after this view is attached to
                                                                                                                                                                                            // a message queue, not during construction.
                                                                                                                                                                                            this.post(new RunnableTask(this, (byte) 7));
                                                                                                                                                                                            // Fills both notification stores at construction.
                                                                                                                                                                                            // Nothing is loaded if the notification service has
                                                                                                                                                                                            // no instance yet.
                                                                                                                                                                                            this.loadNotifications();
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
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The report uses the resource name of the id
        // that failed, and throw null then raises a NullPointerException, so the constructor never
        // completes and no partial view is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Rebuilds both notification stores from the service's active notifications. It does nothing
     * at all, including the help banner, when NotificationServiceCustom.myService is null. The
     * LockScreenExt gets the package groups and the adapter gets its own grouping, each from a
     * separate clone of the array.
     */
    public final void loadNotifications() {
        ArrayList notificationsList = this.notifications;
        if (NotificationServiceCustom.myService != null) {
            try {
                // The list is cleared before fetching, so an empty or null result leaves it empty
                // and no earlier groups carry over.
                notificationsList.clear();
                StatusBarNotification[] active = NotificationServiceCustom.myService.getActiveNotifications();
                if (active != null && active.length > 0) {
                    // The clone passes the grouping helper a copy of the array, so the later
                    // grouping for the adapter starts from the unchanged original.
                    notificationsList.addAll(NotificationAdapter.groupByPackage(active.clone()));
                }
                // The groups go to the stack and the rows to the list, as the notification
                // centre's loader hands them on.
                LockScreenExt ext = this.binding.lockScreenExt;
                // The LockScreenExt's list is replaced by the same group objects as the field
                // list, not copies. hideAll is then called on it.
                ext.notifications.clear();
                ext.notifications.addAll(notificationsList);
                ext.hideAll();
                // The adapter's items are rebuilt separately with groupOldByPackage on a second
                // clone. notifyDataSetChanged redraws the recycler once, even when nothing was
                // added.
                if (this.notificationAdapter != null) {
                    this.notificationAdapter.items.clear();
                    if (active != null && active.length > 0) {
                        this.notificationAdapter.items.addAll(NotificationAdapter.groupOldByPackage(active.clone()));
                    }
                    this.notificationAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // On any failure, both displayed stores are emptied and the recycler is redrawn.
                // The field list keeps whatever had been added before the failure.
                ErrorLogger.log(e, new StringBuilder("loadNotifications: "));
                this.binding.lockScreenExt.notifications.clear();
                this.binding.lockScreenExt.hideAll();
                if (this.notificationAdapter != null) {
                    this.notificationAdapter.items.clear();
                    this.notificationAdapter.notifyDataSetChanged();
                }
            }

            // The help banner appears only while the first-run preference is still at its default
            // of true and at least one group was loaded. A task is queued one second later, and a
            // click listener is attached to the banner.
            boolean isFirst = AppSettings.get().getBoolean(R.string.pref_key__first_ls_ext, true);
            if (isFirst && notificationsList.size() > 0) {
                this.postDelayed(new RunnableTask(this, (byte) 9), 1000L);
                this.binding.helpLayout.setVisibility(View.VISIBLE);
                this.binding.helpLayout.setOnClickListener(new ViewClickListener(this, (byte) 1));
            } else {
                // With no groups, or after the first-run flag was turned off, the banner is hidden
                // each time notifications load.
                this.binding.helpLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one notification to the LockScreenExt's package groups, keeping the most recent package
     * first. Any non-zero result from NotificationFilter.check drops the notification. The field
     * list and the recycler adapter are not touched here.
     */
    public final void addNotification(StatusBarNotification sbn) {
        if (NotificationFilter.check(this.getContext(), sbn) != 0) {
            return;
        }
        LockScreenExt lockScreenExt = this.binding.lockScreenExt;
        ArrayList sbns = lockScreenExt.notifications;
        SbnExtNew sbnext = null;

        // Merge into the existing group of the same package, if any
        for (Object sbnExt : sbns) {
            SbnExtNew item = (SbnExtNew) sbnExt;
            if (item.getPackageName().equals(sbn.getPackageName())) {
                sbnext = item;
                item.addSbn(sbn);
                item.getLabel();
                break;
            }
        }

        // The touched or new group always ends up at index 0. For example, groups [A, B, C] with a
        // new notification for C become [C, A, B], and one for an unknown package D gives [D, A,
        // B, C].
        if (sbnext != null) {
            sbns.remove(sbnext);
            sbns.add(0, sbnext);
        } else {
            sbns.add(0, new SbnExtNew(sbn));
        }

        // hideAll runs after every accepted notification, as it does after loadNotifications.
        lockScreenExt.hideAll();
    }

    /**
     * Clears every recycler item and tells the LockScreenExt to show its content. It returns early
     * only when the binding is null. With anim, the items leave through the slide animator as a
     * removed range. Without it, or if the ranged notify throws, one notifyDataSetChanged redraws
     * the list.
     */
    public final void dismissNotifications(boolean anim) {
        LockScreenBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.lockScreenExt.showContent(anim);
        NotificationAdapter adapter = this.notificationAdapter;
        // The count is taken before clearing and is one more than the item count. For example, 4
        // items give a removed range starting at position 1 with length 5.
        int count = adapter.items.size() + 1;
        adapter.items.clear();
        try {
            if (anim) {
                // The slide animator must be in place before the removal is notified, or the
                // removal would run under the current animator.
                this.updateItemAnimator(true);
                adapter.notifyItemRangeRemoved(1, count);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Swaps the recycler's item animator only when the current one is not already of the requested
     * type. Repeated calls therefore keep the existing animator and any animations it is running.
     * The slide variant adds in 240 ms and removes and moves in 120 ms, and the basic one uses 120
     * ms for all three.
     */
    public final void updateItemAnimator(boolean anim) {
        if (anim) {
            if (!(this.binding.recyclerView.getItemAnimator() instanceof SlideItemAnimator)) {
                this.binding.recyclerView.setItemAnimator(new SlideItemAnimator());
                this.binding.recyclerView.getItemAnimator().setAddDuration(240);
                this.binding.recyclerView.getItemAnimator().getClass();
                this.binding.recyclerView.getItemAnimator().setRemoveDuration(120);
                this.binding.recyclerView.getItemAnimator().setMoveDuration(120);
            }
        } else if (!(this.binding.recyclerView.getItemAnimator() instanceof BasicItemAnimator)) {
            this.binding.recyclerView.setItemAnimator(new BasicItemAnimator());
            this.binding.recyclerView.getItemAnimator().setAddDuration(120);
            this.binding.recyclerView.getItemAnimator().getClass();
            this.binding.recyclerView.getItemAnimator().setRemoveDuration(120);
            this.binding.recyclerView.getItemAnimator().setMoveDuration(120);
        }
    }

    /**
     * Returns the main layout to its resting scale, position and opacity while the tutorial view
     * fades out. The setup flag goes unchanged to the end listener of the main layout's animation.
     */
    public final void animateShowPanel(boolean setup) {
        LockScreenBinding binding = this.binding;
        binding.mainLayout.animate().scaleX(1.0F).scaleY(1.0F).translationY(0.0F).alpha(1.0F).setListener(new AnimatorEndListener(this, setup, (byte) 1)).start();
        binding.tutorialView.animate().alpha(0.0F).setListener(new LockAnimatorListener(this, (byte) 8)).start();
    }

    /**
     * Moves the bottom view down by exactly its own height, so it ends just below its resting
     * place. A tagged listener receives the animation events.
     */
    public final void animateSlideOut() {
        LockScreenBinding binding = this.binding;
        binding.bottomView.animate().translationY((float) binding.bottomView.getHeight()).setListener(new LockAnimatorListener(this, (byte) 7)).start();
    }

    /**
     * Starts a fingerprint request that needs a cipher from the Android keystore. Any earlier
     * request is cancelled first, so at most one cancellation signal exists. Each check or setup
     * step that fails leaves fingerprintActive false and returns before a request starts.
     */
    public final void startFingerprintAuth() {
        this.cancelFingerprint();
        Context ctx = this.getContext();
        try {
            // The bridge check runs before the system services are read. A null manager, an
            // unavailable result or any exception ends the attempt without logging.
            FingerprintManager manager = LauncherBridge.getManager(ctx);
            if (manager == null || !LauncherBridge.isAvailable(manager)) {
                this.fingerprintActive = false;
                return;
            }
        } catch (Exception e) {
            this.fingerprintActive = false;
            return;
        }

        KeyguardManager keyguardManager = (KeyguardManager) this.getContext()
                .getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager =
                (FingerprintManager) this.getContext().getSystemService(Context.FINGERPRINT_SERVICE);

        // Needs both system services, fingerprint hardware and at least one enrolled fingerprint.
        // Missing any one of these stops here.
        if (keyguardManager == null || fingerprintManager == null
                || !fingerprintManager.isHardwareDetected()
                || !fingerprintManager.hasEnrolledFingerprints()) {
            this.fingerprintActive = false;
            return;
        }

        try {
            // Generates a new AES key under a fixed alias on every call, replacing any key already
            // under that alias. The key is for CBC with PKCS7 padding and needs user
            // authentication, and the cipher below must use the same block mode and padding or
            // init fails.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(
                    "vm launcher",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("generateKey: "));
            this.fingerprintActive = false;
            return;
        }

        try {
            // The transformation string is built from the same constants as the key spec, here
            // AES/CBC/PKCS7Padding. The keystore is loaded again before the key is read back by
            // alias.
            this.cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("vm launcher", null);
            this.cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("cipherInit: "));
            this.fingerprintActive = false;
            return;
        }

        // The request stores its new CancellationSignal in the field within the same call, so
        // cancelFingerprint can stop this request. The active flag is set only after authenticate
        // returns without throwing.
        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(this.cipher);
        new FingerprintAuthenticator(
                this.getContext(),
                new FingerprintCallback(this, (byte) 16)
        ).authenticate(
                fingerprintManager,
                cryptoObject,
                this.cancellationSignal = new CancellationSignal()
        );
        this.fingerprintActive = true;
    }

    /**
     * Cancels any outstanding signal unless it is already cancelled, then drops it. Exceptions are
     * swallowed, and if one happens before the last step the active flag keeps its old value.
     */
    public final void cancelFingerprint() {
        try {
            if (this.cancellationSignal != null) {
                if (!this.cancellationSignal.isCanceled()) {
                    this.cancellationSignal.cancel();
                }

                this.cancellationSignal = null;
            }

            this.fingerprintActive = false;
        } catch (Exception e) {
        }
    }

    /**
     * Hides the lock screen by sliding the whole view up by its height, unless a PIN or pattern
     * type is enabled and a passcode is stored. In that case the content fades out and the code
     * screen fades in. The stored passcode is read straight from the shared preferences with an
     * empty default, so an unset passcode always allows the swipe.
     */
    public final void dismissLockScreen() {
        this.dismissOnSwipe = true;
        // With a PIN or pattern set up, the code screen is shown instead of swiping away
        if (AppSettings.get().getBoolean(R.string.pref_key__lock_screen_security_enable, false)
                && (AppSettings.get().getSecurityType() == 0 || AppSettings.get().getSecurityType() == 1)) {
            PreferencesBackend backend = AppSettings.get();
            if (!((SharedPreferences) backend.prefs)
                    .getString(((Context) backend.context).getString(R.string.pref_key__content_passcode), "").isEmpty()) {
                this.dismissOnSwipe = false;
            }
        }
        if (this.dismissOnSwipe) {
            this.animate().translationY((float) (-this.getHeight())).setListener(new LockAnimatorListener(this, (byte) 0)).start();
        } else {
            LockScreenBinding binding = this.binding;
            // Skipped when the content is already fully transparent, so a second call does not
            // restart the cross-fade. The code layout rises from the offset that showLockScreen
            // set to 0.
            if (binding.contentLayout.getAlpha() != 0.0F) {
                binding.contentLayout.animate().alpha(0.0F).setListener(new LockAnimatorListener(this, (byte) 1)).start();
                binding.codeLayout.animate().alpha(1.0F).translationY(0.0F).setListener(new LockAnimatorListener(this, (byte) 2)).start();
                // The null listener clears any listener an earlier animation left on these views'
                // animators, so a second request does not repeat old end actions.
                binding.bottomText.animate().alpha(1.0F).setListener(null).start();
                binding.customText.animate().alpha(1.0F).setListener(null).start();
            }
        }
    }

    /**
     * Undoes what dismissLockScreen changed, bringing the view back on screen with the content
     * showing and the code screen hidden. The code layout sits one third of its height lower, for
     * example 300 px for a 900 px layout, so the later fade-in also slides it up. Security views
     * are reset last.
     */
    public final void showLockScreen() {
        this.setVisibility(View.VISIBLE);
        this.setTranslationY(0.0F);
        LockScreenBinding binding = this.binding;
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setAlpha(1.0F);
        binding.bottomText.setAlpha(0.0F);
        binding.customText.setAlpha(0.0F);
        binding.codeLayout.setAlpha(0.0F);
        binding.codeLayout.setVisibility(View.GONE);
        binding.codeLayout.setTranslationY((float) binding.codeLayout.getHeight() / 3.0F);
        if (binding != null) {
            // Returns the notification list to its first item each time the screen is shown.
            binding.recyclerView.scrollToPosition(0);
        }

        // The preference defaults to off, which makes the view INVISIBLE rather than GONE, so it
        // keeps its space in the layout.
        if (!AppSettings.get().getBoolean(R.string.pref_key__on_off_annoying, false)) {
            binding.taiThoView.setVisibility(View.INVISIBLE);
        } else {
            binding.taiThoView.setVisibility(View.VISIBLE);
        }

        this.updateSecurityViews();
    }

    /**
     * Shows the PIN keyboard for security type 0 or the pattern view for type 1, and only when
     * security is enabled and the type is not -1. Any other type shows the lock icon but changes
     * neither input. Every exception is logged under the tag resetCodeScreen and not rethrown.
     */
    public final void updateSecurityViews() {
        try {
            boolean enable = AppSettings.get().getBoolean(R.string.pref_key__lock_screen_security_enable, false);
            LockScreenBinding binding = this.binding;
            if (enable && AppSettings.get().getSecurityType() != -1) {
                binding.lockView.setVisibility(View.VISIBLE);
                if (AppSettings.get().getSecurityType() == 0) {
                    binding.patternHintText.setVisibility(View.GONE);
                    binding.keyboard.setVisibility(View.VISIBLE);
                    // Each call clears the typed PIN and sets the digit mode from the 4-digit
                    // preference, so a change in settings takes effect the next time the screen
                    // appears.
                    binding.keyboard.setMsg(this.getContext().getString(R.string.security_pin_type));
                    binding.keyboard.set4Digit(AppSettings.get().getBoolean(R.string.pref_key__lc_pin_4digit, false));
                    binding.keyboard.clearPin(false);
                    binding.patternLockView.setVisibility(View.GONE);
                } else if (AppSettings.get().getSecurityType() == 1) {
                    binding.patternHintText.setVisibility(View.VISIBLE);
                    binding.keyboard.setVisibility(View.GONE);
                    binding.patternHintText.setText(this.getContext().getString(R.string.security_pattern_draw));
                    binding.patternLockView.setVisibility(View.VISIBLE);
                    // The view mode is set to 2 and any drawn pattern is cleared before the user
                    // draws again.
                    binding.patternLockView.setViewMode(2);
                    binding.patternLockView.clearPattern();
                }
            } else {
                binding.lockView.setVisibility(View.GONE);
                binding.patternHintText.setVisibility(View.GONE);
                binding.keyboard.setVisibility(View.GONE);
                binding.patternLockView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("resetCodeScreen", e);
        }
    }

    /**
     * Brings the overlay back to a known state and starts its refresh work. Background work goes
     * through Tasks.call only when refreshBg is set, and two further tasks are posted to this
     * view's queue. The permission panel shows only while the request preference is on and
     * notification access is missing.
     */
    public final void refreshState(boolean refreshBg) {
        if (refreshBg) {
            Log.d("LS updateBg");
            Tasks.call(new RunnableTask(this, (byte) 1));
        }

        this.post(new RunnableTask(this, (byte) 0));
        this.post(new RunnableTask(this, (byte) 8));
        PermissionHelper.requestAccess(this.getContext(), new BlurUpdateCallback(this));
        boolean showRequest = AppSettings.get().getBoolean(R.string.pref_key__notification_show_permission_request, true);
        LockScreenBinding binding = this.binding;

        if (showRequest) {
            if (!NotificationAccessChecker.isGranted(this.getContext())) {
                binding.permissionLayout.setVisibility(View.VISIBLE);
            } else {
                if (NotificationServiceCustom.myService == null) {
                    Intent i = new Intent(this.getContext(), NotificationServiceCustom.class);
                    this.getContext().startService(i);
                }
                binding.permissionLayout.setVisibility(View.GONE);
            }
        } else {
            binding.permissionLayout.setVisibility(View.GONE);
        }

        View blurView = binding.bgBlurView;
        View tmpView = binding.tmpView;
        float duration = AnimationConstants.DURATION;
        // Clears any running view animations on the blur and temporary views, so they stop at
        // their current state.
        tmpView.clearAnimation();
        blurView.clearAnimation();
        if (binding.tutorialView.getVisibility() != View.GONE) {
            binding.tutorialView.setVisibility(View.GONE);
        }

        // Only scaleX is tested, but all four properties are reset. They move together in
        // animateShowPanel, so a half-finished show animation is completed at once.
        if (binding.mainLayout.getScaleX() != 1.0F) {
            binding.mainLayout.setScaleX(1.0F);
            binding.mainLayout.setScaleY(1.0F);
            binding.mainLayout.setTranslationY(0.0F);
            binding.mainLayout.setAlpha(1.0F);
        }
    }

    /**
     * Collects every BlurViewNotification under the recycler's current children and under the
     * LockScreenExt, without duplicates and with recycler views first. Each source has its own try
     * block, so a failure in one is logged and the other's views are still returned. contains
     * compares with equals, so an equal view found twice is added once.
     */
    public ArrayList<BlurViewNotification> getListBlur() {
        LockScreenBinding binding = this.binding;
        ArrayList<BlurViewNotification> bl = new ArrayList();

        try {
            // Only attached children are searched, so items scrolled off screen or recycled add
            // nothing. Children that are not ViewGroups are skipped.
            for (int i = 0; i < binding.recyclerView.getChildCount(); ++i) {
                View view = binding.recyclerView.getChildAt(i);
                if (view instanceof ViewGroup) {
                    ArrayList<BlurViewNotification> found = LauncherUtils.findBlurViews((ViewGroup) view);
                    for (BlurViewNotification item : found) {
                        if (!bl.contains(item)) {
                            bl.add(item);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("getListBlur 0 "));
        }

        try {
            ArrayList<BlurViewNotification> found = LauncherUtils.findBlurViews(binding.lockScreenExt);
            for (BlurViewNotification item : found) {
                if (!bl.contains(item)) {
                    bl.add(item);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("getListBlur 1 "));
        }

        return bl;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pre-draw listener is registered on each attach, and postInvalidate asks for a redraw
        // so a pre-draw pass follows soon after.
        this.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        this.postInvalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removed before the superclass detaches, while the tree observer still belongs to this
        // view's window.
        this.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * Watches each touch before the children get it. It queues a long press on the notification
     * stack and turns vertical drags at the top of the list into a rubber-band pull. The event is
     * always passed on to the superclass afterwards, and an exception there reports the event as
     * not handled.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        LockScreenBinding binding = this.binding;
        // While the tutorial is visible, events go straight to the children and skip all gesture
        // tracking. If that dispatch throws, the event then runs through the normal path below.
        if (binding.tutorialView.getVisibility() == View.VISIBLE) {
            try {
                return super.dispatchTouchEvent(ev);
            } catch (Exception e) {
            }
        }

        switch (ev.getAction()) {
            // ACTION_DOWN records the raw origin and drops any earlier long press. A new one is
            // queued for the system long-press timeout only while the LockScreenExt is visible.
            case 0:
                this.touchDownX = ev.getRawX();
                this.touchDownY = ev.getRawY();
                this.removeCallbacks(this.longPressRunnable);
                if (binding.lockScreenExt.getVisibility() == View.VISIBLE) {
                    this.postDelayed(this.longPressRunnable, (long) ViewConfiguration.getLongPressTimeout());
                }
                break;
            // ACTION_UP and ACTION_CANCEL end the gesture. The long press is dropped, a pulled
            // list animates back to 0 and the drag state resets for the next touch.
            case 1:
            case 3:
                this.removeCallbacks(this.longPressRunnable);
                if (binding.recyclerView.getTranslationY() != 0.0F) {
                    binding.recyclerView.animate().translationY(0.0F).start();
                }

                this.dragging = false;
                this.touchDownY = 0.0F;
                break;
            // ACTION_MOVE. Moving 36 px or more along either axis cancels the long press. Dragging
            // applies only while not yet dragging and while item 0 is completely visible, so a
            // list scrolled down never pulls.
            case 2:
                float diffX = ev.getRawX() - this.touchDownX;
                float diffY = ev.getRawY() - this.touchDownY;
                if (Math.abs(diffX) >= 36.0F || Math.abs(diffY) >= 36.0F) {
                    this.removeCallbacks(this.longPressRunnable);
                }

                if (!this.dragging) {
                    int firstCompleteVisible = this.layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstCompleteVisible == 0) {
                        // A zero origin here means no origin was recorded. This move's Y becomes
                        // the origin, and this move still uses the diff computed from 0.
                        if (this.touchDownY == 0.0F) {
                            this.touchDownY = ev.getRawY();
                        }

                        // With the stack hidden, only downward pulls move the list, at 0.4 of the
                        // finger distance. At 160 px down, shown as a 64 px shift, the recycler
                        // items are cleared once with animation.
                        if (binding.lockScreenExt.getVisibility() == View.GONE) {
                            if (diffY < 0.0F) {
                                binding.recyclerView.setTranslationY(0.0F);
                            } else {
                                binding.recyclerView.setTranslationY(diffY * 0.4F);
                                if (diffY >= 160.0F) {
                                    this.dragging = true;
                                    this.dismissNotifications(true);
                                }
                            }
                        } else if (binding.lockScreenExt.gestureMode == 0) {
                            if (diffY > 0.0F) {
                                binding.recyclerView.setTranslationY(0.0F);
                            } else {
                                binding.recyclerView.setTranslationY(diffY * 0.4F);
                                if (diffY <= -160.0F) {
                                    this.dragging = true;
                                    if (binding != null) {
                                        binding.lockScreenExt.dismissAll();
                                    }
                                }
                            }
                        }
                    }
                }
        }

        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        try {
            this.post(new RunnableTask(this, (byte) 6));
        } catch (Exception e) {
        }

        if (hasWindowFocus && !this.fingerprintActive) {
            Tasks.call(new RunnableTask(this, (byte) 5));
        }
    }
}
