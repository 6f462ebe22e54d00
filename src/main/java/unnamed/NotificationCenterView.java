/*
 * Builds and runs a full-screen overlay panel that the view attaches to the WindowManager itself.
 * The panel holds a swipeable notification list, flashlight and camera icons, a lock-screen layer,
 * a permission banner and a paged custom area. The constructor inflates and checks the layout,
 * wires adapters and listeners, and prepares the overlay window params. After that, refreshWindow
 * and removeFromWindow attach and detach the view. Touches go two ways: dispatchTouchEvent handles
 * long presses and pulls on the list, and onTouchEvent passes leftovers to handleSwipe, which
 * drags the whole panel up until setShown hides it. The touch coordinates, actionTriggered, hidden
 * and windowManager fields are the state these paths share.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.ralrefen.openlauncher.widget.BlurViewNotification;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.PagerIndicatorNormal;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

/**
 * Extends FrameLayout so the inflated root can be added as its only child, while this outer view
 * is what goes into the WindowManager.
 */
public final class NotificationCenterView extends FrameLayout {
    /**
     * Static, so one bitmap reference is shared by every instance of this class and outlives any
     * single panel.
     */
    public static Bitmap blurBitmap;
    /**
     * Holder for the inflated child views; it is assigned once in the constructor and read by
     * every touch, animation and visibility method below.
     */
    public final NotificationCenterViews views;
    public final NotificationPagerAdapter pagerAdapter;
    public final WrapContentLinearLayoutManager layoutManager;
    /**
     * Created in the constructor; dispatchTouchEvent clears its items list directly when a
     * downward pull passes the threshold.
     */
    public NotificationAdapter notificationAdapter = null;
    /**
     * startY and downX hold the raw screen coordinates of the last ACTION_DOWN seen by
     * dispatchTouchEvent, and downY is the separate anchor used by handleSwipe. startY and downX
     * are reset to 0 on ACTION_UP or ACTION_CANCEL, and the move logic treats a startY of 0 as
     * "not yet set".
     */
    public float startY = 0, downY, downX;
    /**
     * Latches once a pull passes the 160 px threshold, so the dismiss or clear action runs at most
     * once per gesture; ACTION_UP or ACTION_CANCEL resets it.
     */
    public boolean actionTriggered = false;
    /**
     * One shared runnable, so removeCallbacks can cancel exactly the pending long press that
     * ACTION_DOWN posted.
     */
    public final LongPressAction longPressAction = new LongPressAction(this, (byte) 15);
    /**
     * Starts true. handleSwipe clears it as soon as the panel is dragged, and setShown(false) sets
     * it again when the hide animation begins.
     */
    public boolean hidden = true;
    /**
     * Kept in a field because the same instance must be passed to removeOnPreDrawListener in
     * onDetachedFromWindow as was added in onAttachedToWindow.
     */
    public final PreDrawListener preDrawListener = new PreDrawListener(this, (byte) 3);
    public ViewPropertyAnimator animator;

    /**
     * Field initializers run after super(context) has stored the context, so getContext() is
     * already usable here. The field may later be set to null by removeFromWindow and fetched
     * again on demand.
     */
    public WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    /**
     * The constructor ends in only two ways: a fully wired panel that returns early, or a
     * NullPointerException naming the first layout id that could not be found.
     */
    public NotificationCenterView(OverlayService context) {
        super(context);

        // Inflated with no parent and attachToRoot false, so the root gets no layout params until
        // addView below supplies them.
        final View rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_notification_center, null, false);
        // i always holds the id being looked up at that moment. If a lookup returns null, control
        // falls out of the nested ifs with i still pointing at that id, and the final throw
        // reports it; for example, a missing ivBattery leaves i at R.id.ivBattery.
        int i = R.id.customDialog_tvCancel;
        // The three dialog text views are only required to exist; they are not among the arguments
        // given to the holder below.
        TextViewExt customDialog_tvCancel = rootView.findViewById(R.id.customDialog_tvCancel);
        if (customDialog_tvCancel != null) {
            i = R.id.customDialog_tvLayout;
            TextViewExt customDialog_tvLayout = rootView.findViewById(R.id.customDialog_tvLayout);
            if (customDialog_tvLayout != null) {
                i = R.id.customDialog_tvWallpaper;
                TextViewExt customDialog_tvWallpaper = rootView.findViewById(R.id.customDialog_tvWallpaper);
                if (customDialog_tvWallpaper != null) {
                    i = R.id.flCustomPhoto;
                    FrameLayout flCustomPhoto = rootView.findViewById(R.id.flCustomPhoto);
                    if (flCustomPhoto != null) {
                        i = R.id.ivAirPlane;
                        ImageViewExt ivAirPlane = rootView.findViewById(R.id.ivAirPlane);
                        if (ivAirPlane != null) {
                            i = R.id.ivBattery;
                            ImageViewExt ivBattery = rootView.findViewById(R.id.ivBattery);
                            if (ivBattery != null) {
                                i = R.id.ivCamera;
                                ImageViewExt ivCamera = rootView.findViewById(R.id.ivCamera);
                                if (ivCamera != null) {
                                    i = R.id.ivCustomPhoto;
                                    ImageViewExt ivCustomPhoto = rootView.findViewById(R.id.ivCustomPhoto);
                                    if (ivCustomPhoto != null) {
                                        i = R.id.ivFlashlight;
                                        ImageViewExt ivFlashlight = rootView.findViewById(R.id.ivFlashlight);
                                        if (ivFlashlight != null) {
                                            i = R.id.ivSignal;
                                            ImageViewExt ivSignal = rootView.findViewById(R.id.ivSignal);
                                            if (ivSignal != null) {
                                                i = R.id.ivWifi;
                                                ImageViewExt ivWifi = rootView.findViewById(R.id.ivWifi);
                                                if (ivWifi != null) {
                                                    i = R.id.llCustomDialog;
                                                    LinearLayout llCustomDialog = rootView.findViewById(R.id.llCustomDialog);
                                                    if (llCustomDialog != null) {
                                                        i = R.id.llPermission;
                                                        LinearLayout llPermission = rootView.findViewById(R.id.llPermission);
                                                        if (llPermission != null) {
                                                            i = R.id.lsExt;
                                                            LockScreenExt lsExt = rootView.findViewById(R.id.lsExt);
                                                            if (lsExt != null) {
                                                                i = R.id.pagerIndicator;
                                                                PagerIndicatorNormal pagerIndicator = rootView.findViewById(R.id.pagerIndicator);
                                                                if (pagerIndicator != null) {
                                                                    i = R.id.permissionIvClose;
                                                                    ImageViewExt permissionIvClose = rootView.findViewById(R.id.permissionIvClose);
                                                                    if (permissionIvClose != null) {
                                                                        i = R.id.rcView;
                                                                        SwipeMenuRecyclerView rcView = rootView.findViewById(R.id.rcView);
                                                                        if (rcView != null) {
                                                                            i = R.id.rlContent;
                                                                            RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
                                                                            if (rlContent != null) {
                                                                                i = R.id.rlCustom;
                                                                                RelativeLayout rlCustom = rootView.findViewById(R.id.rlCustom);
                                                                                if (rlCustom != null) {
                                                                                    i = R.id.tutorialView;
                                                                                    TutorialView tutorialView = rootView.findViewById(R.id.tutorialView);
                                                                                    if (tutorialView != null) {
                                                                                        i = R.id.tvCustom;
                                                                                        TextViewExt tvCustom = rootView.findViewById(R.id.tvCustom);
                                                                                        if (tvCustom != null) {
                                                                                            i = R.id.tvMobileData;
                                                                                            TextViewExt tvMobileData = rootView.findViewById(R.id.tvMobileData);
                                                                                            if (tvMobileData != null) {
                                                                                                i = R.id.tvNetwork;
                                                                                                TextViewExt tvNetwork = rootView.findViewById(R.id.tvNetwork);
                                                                                                if (tvNetwork != null) {
                                                                                                    i = R.id.viewBg;
                                                                                                    ImageViewExt viewBg = rootView.findViewById(R.id.viewBg);
                                                                                                    if (viewBg != null) {
                                                                                                        i = R.id.viewBottom;
                                                                                                        View viewBottom = rootView.findViewById(R.id.viewBottom);
                                                                                                        if (viewBottom != null) {
                                                                                                            i = R.id.view_notification_center_permission_title_icon;
                                                                                                            ImageViewExt view_notification_center_permission_title_icon = rootView.findViewById(R.id.view_notification_center_permission_title_icon);
                                                                                                            if (view_notification_center_permission_title_icon != null) {
                                                                                                                i = R.id.view_notification_center_status_bar;
                                                                                                                LinearLayout view_notification_center_status_bar = rootView.findViewById(R.id.view_notification_center_status_bar);
                                                                                                                if (view_notification_center_status_bar != null) {
                                                                                                                    i = R.id.view_notification_center_tmpView;
                                                                                                                    View view_notification_center_tmpView = rootView.findViewById(R.id.view_notification_center_tmpView);
                                                                                                                    if (view_notification_center_tmpView != null) {
                                                                                                                        i = R.id.vpCustom;
                                                                                                                        ViewPager vpCustom = rootView.findViewById(R.id.vpCustom);
                                                                                                                        if (vpCustom != null) {
                                                                                                                            // The cast assumes the layout's root element is a
                                                                                                                            // RelativeLayout; any other root type would throw
                                                                                                                            // ClassCastException here.
                                                                                                                            RelativeLayout rootLayout = (RelativeLayout)rootView;
                                                                                                                            // Every looked-up view except the three dialog text
                                                                                                                            // views and the status-bar LinearLayout is handed to
                                                                                                                            // the holder, in this fixed argument order.
                                                                                                                            NotificationCenterViews result = new NotificationCenterViews(rootLayout, flCustomPhoto, ivAirPlane, ivBattery, ivCamera, ivCustomPhoto, ivFlashlight, ivSignal, ivWifi, llCustomDialog, llPermission, lsExt, pagerIndicator, permissionIvClose, rcView, rlContent, rlCustom, tutorialView, tvCustom, tvMobileData, tvNetwork, viewBg, viewBottom, view_notification_center_tmpView, vpCustom);
                                                                                                                            this.views = result;
                                                                                                                            // -1 for both width and height makes the inflated
                                                                                                                            // root fill this FrameLayout.
                                                                                                                            addView(rootLayout, new LayoutParams(-1, -1));
                                                                                                                            // The material style changes only the permission
                                                                                                                            // banner background here; the icon choice for that
                                                                                                                            // style comes next.
                                                                                                                            if (AppSettings.getSettings().isMaterialStyle()) {
                                                                                                                                views.permissionLayout.setBackgroundResource(R.drawable.nc_26_bg_mp);
                                                                                                                            }
                                                                                                                            // A custom icon pack takes priority over the
                                                                                                                            // material style for the flashlight and camera
                                                                                                                            // icons. If neither applies, the icons keep whatever
                                                                                                                            // the layout defines.
                                                                                                                            if (IconPackManager.get().customIconPack()) {
                                                                                                                                ImageViewExt imageViewExt = views.flashlightIcon;
                                                                                                                                imageViewExt.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc1(R.drawable.notification_ic_flash_off));
                                                                                                                                views.cameraIcon.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc1(R.drawable.notification_ic_camera));
                                                                                                                            } else if (AppSettings.getSettings().isMaterialStyle()) {
                                                                                                                                views.flashlightIcon.setImageResource(R.drawable.notification_ic_flash_off_26);
                                                                                                                                views.cameraIcon.setImageResource(R.drawable.notification_ic_camera_26);
                                                                                                                            }

                                                                                                                            // Uses the real screen pixels for a height-to-width
                                                                                                                            // ratio; for example, 2700 by 1080 gives exactly
                                                                                                                            // 2.5, so the smaller icon size and margin are used.
                                                                                                                            // A screen of 2400 by 1080 (about 2.22) keeps the
                                                                                                                            // layout's defaults.
                                                                                                                            if (((float) BaseApplication.getInstance().getHeightPixelsReal() / (float) BaseApplication.getInstance().getWidthPixelsReal()) >= 2.5f) {
                                                                                                                                int margin = getResources().getDimensionPixelSize(R.dimen.notification_ic_flashlight_camera_margin_left_right_small);
                                                                                                                                int size = getResources().getDimensionPixelSize(R.dimen.notification_ic_flashlight_camera_small);

                                                                                                                                // The flashlight shrinks and moves by its left
                                                                                                                                // margin, and the camera by its right margin, so the
                                                                                                                                // two icons stay mirrored at the screen edges.
                                                                                                                                RelativeLayout.LayoutParams flParam = (RelativeLayout.LayoutParams) views.flashlightIcon.getLayoutParams();
                                                                                                                                flParam.leftMargin = margin;
                                                                                                                                flParam.width = size;
                                                                                                                                flParam.height = size;
                                                                                                                                views.flashlightIcon.setLayoutParams(flParam);

                                                                                                                                // The cast to RelativeLayout.LayoutParams relies on
                                                                                                                                // the camera icon sitting directly inside a
                                                                                                                                // RelativeLayout in the layout.
                                                                                                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) views.cameraIcon.getLayoutParams();
                                                                                                                                layoutParams.rightMargin = margin;
                                                                                                                                layoutParams.width = size;
                                                                                                                                layoutParams.height = size;
                                                                                                                                views.cameraIcon.setLayoutParams(layoutParams);
                                                                                                                            }

                                                                                                                            Context ctx = getContext();
                                                                                                                            // The adapter's third constructor argument is passed
                                                                                                                            // as true, and its controller is set straight after
                                                                                                                            // creation and before the adapter is attached to the
                                                                                                                            // list.
                                                                                                                            NotificationActions listener = new NotificationClickListener(this, (byte) 2);
                                                                                                                            notificationAdapter = new NotificationAdapter(ctx, listener, true);

                                                                                                                            notificationAdapter.controller = new ActivityManagerHolder(this, (byte) 16);

                                                                                                                            // The layout manager is kept in a field because
                                                                                                                            // dispatchTouchEvent asks it whether item 0 is fully
                                                                                                                            // visible before it treats a drag as a pull.
                                                                                                                            layoutManager = new WrapContentLinearLayoutManager();

                                                                                                                            views.recyclerView.setLayoutManager(layoutManager);
                                                                                                                            views.recyclerView.setAdapter(notificationAdapter);
                                                                                                                            // The starting animator uses an add duration of 240
                                                                                                                            // ms, while updateItemAnimator(false) later installs
                                                                                                                            // the same animator type with a 120 ms add duration.
                                                                                                                            views.recyclerView.setItemAnimator(new NotificationItemAnimator());
                                                                                                                            views.recyclerView.getItemAnimator().setAddDuration(240);
                                                                                                                            views.recyclerView.getItemAnimator().setRemoveDuration(120);
                                                                                                                            views.recyclerView.getItemAnimator().setMoveDuration(120);

                                                                                                                            // Swipe handling is attached after the adapter is
                                                                                                                            // set, so the callback works on the same adapter
                                                                                                                            // instance the list displays.
                                                                                                                            ItemTouchCallback itemTouchCallback = new ItemTouchCallback(notificationAdapter);
                                                                                                                            new ItemTouchAttacher(itemTouchCallback).attachTo(views.recyclerView);
                                                                                                                            // Item spacing comes from the icon pack's top and
                                                                                                                            // bottom margins when a custom pack is active, and
                                                                                                                            // otherwise from a decoration built from the
                                                                                                                            // context.
                                                                                                                            if (IconPackManager.get().customIconPack()) {
                                                                                                                                int marginTop = IconPackManager.get().themeConfig.notification.getItem_margin_top();
                                                                                                                                int marginBottom = IconPackManager.get().themeConfig.notification.getItem_margin_bottom();
                                                                                                                                views.recyclerView.addItemDecoration(new ItemSpacingDecoration(marginTop, marginBottom));
                                                                                                                            } else {
                                                                                                                                views.recyclerView.addItemDecoration(new ItemSpacingDecoration(getContext()));
                                                                                                                            }
                                                                                                                            // The background, flashlight and camera get separate
                                                                                                                            // listener instances that differ only by their byte
                                                                                                                            // tag, and the two permission views get click
                                                                                                                            // listeners in the same way.
                                                                                                                            views.background.setOnTouchListener(new NotificationTouchListener(this, (byte) 0));
                                                                                                                            views.flashlightIcon.setOnTouchListener(new NotificationTouchListener(this, (byte) 1));
                                                                                                                            views.cameraIcon.setOnTouchListener(new NotificationTouchListener(this, (byte) 2));
                                                                                                                            views.permissionCloseIcon.setOnClickListener(new NotificationClickListener(this, (byte) 0));
                                                                                                                            views.permissionLayout.setOnClickListener(new NotificationClickListener(this, (byte) 1));



                                                                                                                            // Window params: the overlay type on API 26 and
                                                                                                                            // later, because TYPE_APPLICATION_OVERLAY does not
                                                                                                                            // exist below that, and TYPE_PHONE on older
                                                                                                                            // versions. Both fill the screen, use a translucent
                                                                                                                            // pixel format and pass the flags value 256 as is.
                                                                                                                            WindowManager.LayoutParams wmp;
                                                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                                                                                                                wmp = new WindowManager.LayoutParams(-1, -1, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 256, PixelFormat.TRANSLUCENT);
                                                                                                                            else
                                                                                                                                wmp = new WindowManager.LayoutParams(-1, -1, WindowManager.LayoutParams.TYPE_PHONE, 256, PixelFormat.TRANSLUCENT);

                                                                                                                            // The cutout mode is only set on API 28 and later,
                                                                                                                            // where display cutout handling was added to
                                                                                                                            // WindowManager.LayoutParams.
                                                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                                                                                                                                WindowUtils.applyCutoutMode(wmp);

                                                                                                                            // Stores the window params on the view itself;
                                                                                                                            // refreshWindow later reads them back with
                                                                                                                            // getLayoutParams() when it adds the view to the
                                                                                                                            // WindowManager.
                                                                                                                            setLayoutParams(wmp);

                                                                                                                            // Attaches a listener for system UI visibility
                                                                                                                            // changes, using byte tag 3.
                                                                                                                            setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, (byte) 3));

                                                                                                                            Context ctxPager = this.getContext();
                                                                                                                            PagerCallback cb = new PagerCallback(this, (byte) 17);
                                                                                                                            // The pager adapter gets its callback when it is
                                                                                                                            // created, before it is attached to the pager.
                                                                                                                            this.pagerAdapter = new NotificationPagerAdapter(ctxPager, cb);
                                                                                                                            views.customPager.setAdapter(pagerAdapter);
                                                                                                                            // With clip-to-padding off and the genpx(68) side
                                                                                                                            // padding, the pages next to the current one show
                                                                                                                            // inside the padding. The genpx(32) page margin
                                                                                                                            // keeps a gap between them.
                                                                                                                            views.customPager.setClipToPadding(false);
                                                                                                                            views.customPager.setPadding(BaseUtils.genpx(this.getContext(), 68),
                                                                                                                                    0, BaseUtils.genpx(this.getContext(), 68), 0);
                                                                                                                            views.customPager.setPageMargin(BaseUtils.genpx(this.getContext(), 32));
                                                                                                                            // The indicator is bound only after the pager has
                                                                                                                            // its adapter, so it sees the page count.
                                                                                                                            views.pagerIndicator.setViewPager(views.customPager);

                                                                                                                            // Sets the lock screen's listener to a delegate with
                                                                                                                            // byte tag 18.
                                                                                                                            views.lockScreen.setLockScreenExtListener(new TaggedDelegate(this, (byte) 18));

                                                                                                                            // A positive left inset pushes the mobile-data text
                                                                                                                            // right by genpx(5) plus the inset; if genpx
                                                                                                                            // returned 15 and the inset were 80, the left margin
                                                                                                                            // would become 95. An inset of 0 or less leaves the
                                                                                                                            // layout margin unchanged.
                                                                                                                            if (AppSettings.getSettings().getLeftInset() > 0)
                                                                                                                            {
                                                                                                                                RelativeLayout.LayoutParams new_params = (RelativeLayout.LayoutParams) views.mobileDataText.getLayoutParams();
                                                                                                                                int marginLeft = AppSettings.getSettings().getLeftInset();
                                                                                                                                new_params.leftMargin = BaseUtils.genpx(getContext(),5) + marginLeft;
                                                                                                                                views.mobileDataText.setLayoutParams(new_params);
                                                                                                                            }
                                                                                                                            // The status bar is looked up again from the root
                                                                                                                            // because the holder is not given this LinearLayout.
                                                                                                                            // Its right margin becomes genpx(5) plus the right
                                                                                                                            // inset.
                                                                                                                            if (AppSettings.getSettings().getRightInset() > 0)
                                                                                                                            {
                                                                                                                                LinearLayout vNotific = rootLayout.findViewById(R.id.view_notification_center_status_bar);
                                                                                                                                RelativeLayout.LayoutParams new_params = (RelativeLayout.LayoutParams) vNotific.getLayoutParams();

                                                                                                                                int marginRight = AppSettings.getSettings().getRightInset();
                                                                                                                                new_params.rightMargin = BaseUtils.genpx(getContext(),5) + marginRight;
                                                                                                                                vNotific.setLayoutParams(new_params);
                                                                                                                            }

                                                                                                                            // apply() on the settings is the last step before
                                                                                                                            // the early return that skips the exception below.
                                                                                                                            AppSettings.getSettings().apply();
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
        // Only reached when one of the nested lookups returned null; getResourceName turns the id
        // left in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Re-attaches this view to the WindowManager with its stored overlay params, then runs
     * onFinish through a posted runnable. The view is made INVISIBLE before it is added again and
     * is not made visible here, so showing it is left to later code.
     */
    public final void refreshWindow(final Runnable onFinish) {
        // removeFromWindow may have set the manager to null, so it is fetched again here before
        // use.
        if (windowManager == null)
            windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The remove step lets the same call work whether the view is attached or not; the
        // WindowManager throws when it is asked to remove a view it does not hold, and that
        // exception is ignored.
        try {
            windowManager.removeView(this);
        } catch (Exception e) {
        }

        setVisibility(View.INVISIBLE);

        try {
            // getLayoutParams() returns the WindowManager.LayoutParams set in the constructor, so
            // the window keeps its overlay type and full-screen size. Any failure to add, such as
            // a missing overlay permission, is swallowed silently.
            windowManager.addView(this, getLayoutParams());
        } catch (Exception e) {
        }

        // Posting puts the callback on the UI message queue, so it runs after the current message
        // completes rather than inside addView.
        post(new PostRunnable(this, onFinish, (byte) 28));
    }

    /**
     * Detaches the view from the WindowManager and drops the manager reference. Every exception is
     * swallowed, and when removeView throws, the reference is left non-null.
     */
    public final void removeFromWindow() {
        try {
            if (windowManager == null)
                windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // Only after a successful removal is the manager cleared, so refreshWindow or this
            // method will fetch a new one next time.
            windowManager.removeView(this);
            windowManager = null;
        } catch (Exception e) {
        }
    }

    /**
     * Starts two animations at once: the custom layout returns to scale 1, translation 0 and full
     * alpha, while the content layout fades to alpha 0. Each animator gets its own end listener,
     * and livePage is passed on only to the custom layout's listener.
     */
    public final void animateOpenState(final boolean livePage) {
        views.customLayout.animate().scaleX(1).scaleY(1).translationY(0).alpha(1f).setListener(new AnimatorEndListener(this, livePage, (byte) 2)).start();
        // Only the alpha changes here; the content layout's visibility is not changed by this
        // line.
        views.contentLayout.animate().alpha(0).setListener(new TransitionEndListener(this, (byte) 3)).start();
    }

    /**
     * Animates the panel down by exactly its own height; a panel 900 px tall ends at translationY
     * 900. Before layout, getHeight() is 0 and the panel does not move.
     */
    public final void slideOutBottom() {
        views.panel.animate().translationY(views.panel.getHeight()).setListener(new TransitionEndListener(this, (byte) 2)).start();
    }

    /**
     * Runs the pull and long-press logic for the lock-screen state, but always ends by passing the
     * event on to the children. When the content layout is visible, the event is dispatched at
     * once and the gesture logic is skipped, unless that dispatch throws. In that case, the event
     * falls through to the switch and is dispatched again at the end.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        View custom_menu_bar_holder = views.contentLayout;
        if (custom_menu_bar_holder.getVisibility() == View.VISIBLE) {
            try {
                return super.dispatchTouchEvent(event);
            } catch (Exception ignored) {
            }
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw coordinates are used because the list itself is translated during a pull,
                // which would shift view-relative positions.
                downX = event.getRawX();
                startY = event.getRawY();

                // long press event
                removeCallbacks(longPressAction);
                // A long press can only be armed while the lock screen is visible; any callback
                // still pending is removed first, so a new down never leaves two queued.
                if (views.lockScreen.getVisibility() == View.VISIBLE) {
                    postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moving 36 px or more along either axis cancels the pending long press; for
                // example, a 40 px sideways drift cancels it, while a 20 by 20 px wobble does not.
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - startY;

                // long press event
                if (Math.abs(deltaX) >= 36 || Math.abs(deltaY) >= 36) {
                    removeCallbacks(longPressAction);
                }

                // Pulls count only once per gesture and only when item 0 is fully visible, that
                // is, when the list is scrolled to its top.
                if (!actionTriggered) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        // startY is 0 after an UP/CANCEL reset, so it is seeded from this event;
                        // deltaY for this event was already worked out from the old value.
                        if (startY == 0) startY = event.getRawY();

                        // The lock screen is GONE here, so only downward pulls act. The list
                        // follows at 40% of the finger: a 200 px pull moves it 80 px.
                        if (views.lockScreen.getVisibility() == View.GONE) {
                            if (deltaY >= 0) {
                                views.recyclerView.setTranslationY(deltaY * 0.4f);
                                // At 160 px of downward pull, the lock screen shows its content
                                // and the notification list is emptied, once, because
                                // actionTriggered is latched.
                                if (deltaY >= 160) {
                                    actionTriggered = true;
                                    NotificationCenterViews mainViews = views;
                                    if (mainViews != null) {
                                        mainViews.lockScreen.showContent(true);
                                        // pulling down far enough empties the notification list
                                        NotificationAdapter adapter = notificationAdapter;
                                        // The count is taken before clear() because the list is
                                        // empty afterwards; it is the item count plus one, and
                                        // removal is reported from position 1.
                                        int removedCount = adapter.items.size() + 1;
                                        adapter.items.clear();
                                        try {
                                            // The slide animator is installed before the removal
                                            // is reported, so the cleared rows animate with it.
                                            updateItemAnimator(true);
                                            adapter.notifyItemRangeRemoved(1, removedCount);
                                        } catch (Exception e) {
                                            // If the range notification throws, a full data-set
                                            // change is reported instead, so the list still
                                            // redraws empty.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Pulling back above the start point snaps the list to 0 instead
                                // of letting it follow upward.
                                views.recyclerView.setTranslationY(0);
                            }
                        } else if (views.lockScreen.swipeState == 0) {
                            // With the lock screen visible and its swipeState at 0, the direction
                            // flips: only upward pulls act, damped the same way, and at -160 px
                            // dismissAll runs once.
                            if (deltaY <= 0) {
                                views.recyclerView.setTranslationY(deltaY * 0.4f);
                                if (deltaY <= -160) {
                                    actionTriggered = true;
                                    NotificationCenterViews mainViews = views;
                                    if (mainViews != null) {
                                        mainViews.lockScreen.dismissAll();
                                    }
                                }
                            } else {
                                // A downward drag in this state holds the list at its resting
                                // position.
                                views.recyclerView.setTranslationY(0);
                            }
                        }
                    }
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // long press event
                removeCallbacks(longPressAction);

                // Zeroing both anchors is what lets the next MOVE re-seed startY through the zero
                // check.
                downX = 0;
                startY = 0;

                // A list left offset by a pull that ended short of the threshold animates back to
                // 0; a list already at 0 starts no animation.
                if (views.recyclerView.getTranslationY() != 0) {
                    views.recyclerView.animate().translationY(0).start();
                }
                // Unlatched only here, so a new pull can trigger the clear or dismiss action
                // again.
                actionTriggered = false;
                break;
            }
        }
        // Children still receive every event, including the moves that the pull logic acted on.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Switches between two item animators and replaces the current one only when its class
     * differs, so repeated calls keep the running animator. force true gives the slide animator
     * with a 240 ms add duration; false gives the notification animator with 120 ms for adding,
     * removing and moving.
     */
    public final void updateItemAnimator(boolean force) {
        if (force) {
            if (!(views.recyclerView.getItemAnimator() instanceof SlideItemAnimator)) {
                views.recyclerView.setItemAnimator(new SlideItemAnimator());
                views.recyclerView.getItemAnimator().setAddDuration(240);
                views.recyclerView.getItemAnimator().setRemoveDuration(120);
                views.recyclerView.getItemAnimator().setMoveDuration(120);
            }
        } else {
            if (!(views.recyclerView.getItemAnimator() instanceof NotificationItemAnimator)) {
                views.recyclerView.setItemAnimator(new NotificationItemAnimator());
                views.recyclerView.getItemAnimator().setAddDuration(120);
                views.recyclerView.getItemAnimator().setRemoveDuration(120);
                views.recyclerView.getItemAnimator().setMoveDuration(120);
            }
        }
    }

    /**
     * Drags the whole panel with the finger, but only upward: a move 70 px up sets translationY to
     * -70, and a move 50 px down clamps to 0. Releasing hides the panel if the content layout is
     * GONE, and otherwise springs back to 0.
     */
    public final void handleSwipe(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // downY is separate from the startY that dispatchTouchEvent uses, so this drag
                // does not disturb the list-pull state.
                downY = event.getRawY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float deltaY = event.getRawY() - downY;
                setTranslationY(deltaY > 0 ? 0 : deltaY);
                // Any drag marks the panel as not hidden, even one that is clamped to 0.
                hidden = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Hides the panel when the content layout is GONE; returning here skips the
                // spring-back animation.
                if (views.contentLayout.getVisibility() == View.GONE) {
                    setShown(false);
                    return;
                }

                // The listener is cleared because a ViewPropertyAnimator keeps its last listener,
                // and the end callback from an earlier show or hide would otherwise fire again.
                animate().translationY(0).setListener(null).start();
                break;
            }
        }
    }



    /**
     * Shows the panel by animating translationY to 0, and hides it by moving it up by its full
     * height. It does not add or remove the window. Showing does nothing when the notification
     * center is disabled in settings.
     */
    public final void setShown(final boolean shown) {
        Log.v("visibleOrGone NC " + shown);
        if (shown) {
            if (!AppSettings.getSettings().isNotificationCenterEnabled()) return;

            // Starts a permission request with a result callback on every show, before the banner
            // state is decided.
            PermissionHelper.request(getContext(), new PermissionResultCallback(this));

            // The preference defaults to true, so the banner logic runs unless the user has turned
            // it off.
            boolean shownPermissionNotification = AppSettings.getSettings().getBoolean(R.string.pref_key__notification_show_permission_request, true);

            NotificationCenterViews permission = views;
            // The banner shows only when the preference is on and notification access is not
            // granted. When access is granted, the listener service is started if its static
            // instance is still null, and the banner is hidden.
            if (shownPermissionNotification) {
                if (!NotificationAccessChecker.isGranted(getContext())) {
                    permission.permissionLayout.setVisibility(View.VISIBLE);
                } else {
                    if (NotificationServiceCustom.myService == null) {
                        Intent notificationServiceIntent = new Intent(getContext(), NotificationServiceCustom.class);
                        getContext().startService(notificationServiceIntent);
                    }
                    permission.permissionLayout.setVisibility(View.GONE);
                }
            } else {
                permission.permissionLayout.setVisibility(View.GONE);
            }
            // Setting a new listener replaces any left by a previous hide, so only the show end
            // callback runs.
            animate().translationY(0).setListener(new TransitionEndListener(this, (byte) 0)).start();
        } else {
            // hidden is set before the animation starts, not when it ends.
            this.hidden = true;
            // Moves the panel up by its height, for example -2400 for a 2400 px tall view, which
            // places it just above its laid-out position.
            animate().translationY(-getHeight()).setListener(new TransitionEndListener(this, (byte) 1)).start();
        }
    }

    /**
     * Collects the blur views inside each visible list row and inside the lock screen, with no
     * duplicates kept. An error while walking the rows is dropped and the views found so far are
     * kept; an error in the lock-screen pass is logged.
     */
    public ArrayList<BlurViewNotification> getListBlur() {
        ArrayList<BlurViewNotification> listBlur = new ArrayList<>();
        try {
            // Only the rows currently attached to the list are scanned, so rows that have scrolled
            // away or not yet been bound contribute nothing.
            for (int i = 0; i < views.recyclerView.getChildCount(); i++) {
                View child = views.recyclerView.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ArrayList<BlurViewNotification> listBlurViews = LauncherUtils.findBlurViews((ViewGroup) child);
                    for (BlurViewNotification blurViewLock : listBlurViews) {
                        // The contains check keeps each blur view once, even if both passes reach
                        // it.
                        if (!listBlur.contains(blurViewLock))
                            listBlur.add(blurViewLock);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            ArrayList<BlurViewNotification> listBlurViews = LauncherUtils.findBlurViews(views.lockScreen);
            for (BlurViewNotification blurViewLock : listBlurViews) {
                if (!listBlur.contains(blurViewLock))
                    listBlur.add(blurViewLock);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("getListBlur 1 "));
        }
        return listBlur;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so the pre-draw callback runs only while the
        // view is in a window.
        this.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        // postInvalidate only queues a redraw, so the first frame after attaching draws with the
        // listener already in place.
        postInvalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The listener is removed before super.onDetachedFromWindow(), while the view's tree
        // observer is still the one the listener was added to.
        this.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        super.onDetachedFromWindow();
        // The removal exception, and the non-null manager it leaves, are handled inside
        // removeFromWindow.
        removeFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches not consumed by a child end up here and drive the whole-panel drag.
        handleSwipe(event);
        // Returning true claims the gesture from ACTION_DOWN, so this view keeps receiving the
        // moves and the UP that handleSwipe needs.
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The focus work is posted rather than run at once, so it runs after the focus change has
        // been fully processed.
        post(new WindowFocusRunnable(this, (byte) 2));
    }
}
