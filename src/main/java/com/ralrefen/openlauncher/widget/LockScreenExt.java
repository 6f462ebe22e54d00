/*
 * A notification panel view that shows up to three notification groups from the `notifications`
 * list in one of three forms: an overlapping stack, an expanded list, or a single total-count
 * label. Touch input drives the moves between these forms. `onTouchEvent` fixes the form it starts
 * from in `gestureMode` at ACTION_DOWN. On later moves it drags the rows with parallax factors,
 * slides one row sideways to reveal its action menu, or calls `showCount`, `dismissAll` or
 * `resetPositions` once a threshold is crossed; `touchHandled` then stops further handling until
 * the gesture ends. `layoutNotifications` must run after the rows are measured, because it derives
 * the collapsed `restY` and expanded `targetY` offsets from row heights, and the touch and
 * animation code moves rows between exactly those values. `showNotifications` and the two bind
 * methods fill the rows from `SbnExtNew` entries, and `cancelNotifications` cancels a group's
 * notifications through a static service instance.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.AnimationEndListener;
import unnamed.ClickListener;
import unnamed.ErrorReporter;
import unnamed.ItemClickListener;
import unnamed.NotificationItemListener;
import unnamed.LockScreenViews;
import unnamed.MenuBinding;
import unnamed.PivotAnimationListener;
import unnamed.PostRunnable;
import unnamed.TypefaceSpan;
import unnamed.ViewFinder;

/**
 * The rows are rl0, rl1 and rl2, with rl0 the topmost in the expanded list. The "stack" is
 * collapsed rest offsets plus shrunken scales on rl1 and rl2, and the "list" is the expanded
 * target offsets at full scale. Callers fill `notifications` and set `stackOffset` before calling
 * `layoutNotifications`.
 */
public class LockScreenExt extends FrameLayout {
    /**
     * The `dismissMode` value for "no action" at the end of a gesture. The other values used are
     * -1 (`showCount`), 1 (`dismissAll`) and 2 (`resetPositions`).
     */
    public static final int NONE = 0;

    /**
     * Holds every child view found in the inflated layout. The constructor either fills it or
     * throws, so all other methods can read it without a null check.
     */
    public final LockScreenViews views;
    /**
     * Entries in display order: index 0 binds to rl0, 1 to rl1 and 2 to rl2, and entries past
     * index 2 are never shown. Each entry wraps a list of `StatusBarNotification`s, and its list
     * size is what decides between grouped and single-item text.
     */
    public final ArrayList<SbnExtNew> notifications = new ArrayList<>();
    /**
     * May be null; every use in this file checks for null first, so a missing listener only turns
     * taps and the dismiss reload into no-ops.
     */
    public NotificationItemListener listener;

    /**
     * Collapsed-stack scale for rl1; `scaleSecond` is the smaller scale for rl2, so rows further
     * down look further away. Expanding restores both rows to scale 1.
     */
    public final float scaleFirst = 0.96f;
    public final float scaleSecond = 0.92f;
    /**
     * Base upward shift applied to every computed offset in `layoutNotifications`. Rows translate
     * by negative values, so a larger `stackOffset` lifts the whole group.
     */
    public float stackOffset = 0;
    /**
     * Collapsed ("rest") translationY of each row. They are written only by `layoutNotifications`
     * and read whenever the stack is shown or snapped back.
     */
    public float restY0 = 0, restY1 = 0, restY2 = 0;
    /**
     * Expanded ("target") translationY of each row. `targetY2` also serves in ACTION_DOWN as the
     * marker of a one-notification layout, where all six offsets are equal.
     */
    public float targetY0 = 0, targetY1 = 0, targetY2 = 0;

    /**
     * Set once a move crosses a threshold and fires an action. Later MOVE events and the UP
     * handling are then skipped, so one gesture fires at most one of `showCount`, `dismissAll` or
     * `resetPositions`, or one row-swipe outcome.
     */
    public boolean touchHandled = false;
    // 0 = collapsed stack, 1 = notification count shown, 2 = expanded list
    public byte gestureMode = 0;
    /**
     * Raw screen coordinates at ACTION_DOWN. Raw values keep the deltas correct while the rows
     * themselves move under the finger.
     */
    public float downX, downY;
    /**
     * View-local Y at ACTION_DOWN. It is used to decide which row a horizontal swipe grabbed, by
     * comparing against each row's current `getY()`.
     */
    public float downTouchY;
    /**
     * Wall-clock millisecond timestamp at ACTION_DOWN. The UP handling uses it to tell taps (under
     * 100 ms) from flings (speed over 1 px/ms).
     */
    public long downTime = 0;

    // 0 = undecided, 1 = horizontal item swipe, 2 = vertical drag
    public byte swipeState = 0;
    /**
     * -1 when no row is being swiped. Otherwise 0 to 2, matching rl0 to rl2; it is set together
     * with `swipedItem` and `swipedMenu`.
     */
    public int swipedIndex = -1;
    /**
     * The row under a horizontal swipe. It is reset to null on every ACTION_DOWN, so a stale row
     * from an earlier gesture is never moved.
     */
    public RelativeLayout swipedItem = null;
    public LinearLayout swipedMenu = null;

    /**
     * Latches `dismissAll` so that it runs once. A fast fling can satisfy both the move threshold
     * and the UP velocity test, and this flag stops the second call.
     */
    public boolean dismissed = false;



    /**
     * Inflates the layout, looks up each required child in turn, and proceeds only if every lookup
     * is non-null. `vID` always holds the last ID tried, so when a lookup fails the code after the
     * nested blocks can name exactly which view was missing.
     */
    public LockScreenExt(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and with attach set to false, so its root is
        // added by hand below with MATCH_PARENT on both axes.
        View layoutContent = layoutInflater.inflate(R.layout.view_ls_ext_new, null, false);

        //region find view
        int vID = R.id.flBottom;
        // Each nested lookup below depends on the one before it having succeeded. Reordering these
        // blocks only changes which missing ID is reported first.
        FrameLayout flBottom = (FrameLayout) ViewFinder.findView(vID, layoutContent);
        if (flBottom != null) {

            vID = R.id.flContent;
            RelativeLayout flContent = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
            if (flContent != null) {

                vID = R.id.ivIcon0;
                ImageViewExt ivIcon0 = (ImageViewExt) ViewFinder.findView(vID, layoutContent);
                if (ivIcon0 != null) {

                    vID = R.id.ivIcon1;
                    ImageViewExt ivIcon1 = (ImageViewExt) ViewFinder.findView(vID, layoutContent);
                    if (ivIcon1 != null) {

                        vID = R.id.ivIcon2;
                        ImageViewExt ivIcon2 = (ImageViewExt) ViewFinder.findView(vID, layoutContent);
                        if (ivIcon2 != null) {

                            vID = R.id.ivIconSmall1;
                            ImageViewExt ivIconSmall1 = (ImageViewExt) ViewFinder.findView(vID, layoutContent);
                            if (ivIconSmall1 != null) {

                                vID = R.id.ivIconSmall2;
                                ImageViewExt ivIconSmall2 = (ImageViewExt) ViewFinder.findView(vID, layoutContent);
                                if (ivIconSmall2 != null) {

                                    vID = R.id.rl0;
                                    RelativeLayout rl0 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                    if (rl0 != null) {

                                        vID = R.id.rl0Menu;
                                        View rl0Menu = ViewFinder.findView(vID, layoutContent);
                                        if (rl0Menu != null) {
                                            // Each row has a menu whose root is cast to
                                            // `LinearLayout` elsewhere in this file and whose
                                            // `firstButton` and `secondButton` are cast to
                                            // `TextViewExt`. The layout must keep those view
                                            // types, or the casts fail at runtime.
                                            MenuBinding rl0MenuBinding = MenuBinding.bind(rl0Menu);

                                            vID = R.id.rl1;
                                            RelativeLayout rl1 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                            if (rl1 != null) {

                                                vID = R.id.rl1Menu;
                                                View rl1Menu = ViewFinder.findView(vID, layoutContent);
                                                if (rl1Menu != null) {
                                                    MenuBinding rl1MenuBinding = MenuBinding.bind(rl1Menu);

                                                    vID = R.id.rl2;
                                                    RelativeLayout rl2 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                    if (rl2 != null) {

                                                        vID = R.id.rl2Menu;
                                                        View rl2Menu = ViewFinder.findView(vID, layoutContent);
                                                        if (rl2Menu != null) {
                                                            MenuBinding rl2MenuBinding = MenuBinding.bind(rl2Menu);

                                                            vID = R.id.rlContent0;
                                                            RelativeLayout rlContent0 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                            if (rlContent0 != null) {

                                                                vID = R.id.rlContent1;
                                                                RelativeLayout rlContent1 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                                if (rlContent1 != null) {

                                                                    vID = R.id.rlContent2;
                                                                    RelativeLayout rlContent2 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                                    if (rlContent2 != null) {

                                                                        vID = R.id.rlHeader0;
                                                                        RelativeLayout rlHeader0 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                                        if (rlHeader0 != null) {

                                                                            vID = R.id.rlHeader1;
                                                                            RelativeLayout rlHeader1 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                                            if (rlHeader1 != null) {

                                                                                vID = R.id.rlHeader2;
                                                                                RelativeLayout rlHeader2 = (RelativeLayout) ViewFinder.findView(vID, layoutContent);
                                                                                if (rlHeader2 != null) {

                                                                                    vID = R.id.themeBgItem0;
                                                                                    ThemeBackground themeBgItem0 = (ThemeBackground) ViewFinder.findView(vID, layoutContent);
                                                                                    if (themeBgItem0 != null) {

                                                                                        vID = R.id.themeBgItem1;
                                                                                        ThemeBackground themeBgItem1 = (ThemeBackground) ViewFinder.findView(vID, layoutContent);
                                                                                        if (themeBgItem1 != null) {

                                                                                            vID = R.id.themeBgItem2;
                                                                                            ThemeBackground themeBgItem2 = (ThemeBackground) ViewFinder.findView(vID, layoutContent);
                                                                                            if (themeBgItem2 != null) {

                                                                                                vID = R.id.tvMsg0;
                                                                                                TextViewExt tvMsg0 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                if (tvMsg0 != null) {

                                                                                                    vID = R.id.tvMsg1;
                                                                                                    TextViewExt tvMsg1 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                    if (tvMsg1 != null) {

                                                                                                        vID = R.id.tvMsg11;
                                                                                                        TextViewExt tvMsg11 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                        if (tvMsg11 != null) {

                                                                                                            vID = R.id.tvMsg2;
                                                                                                            TextViewExt tvMsg2 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                            if (tvMsg2 != null) {

                                                                                                                vID = R.id.tvMsg22;
                                                                                                                TextViewExt tvMsg22 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                if (tvMsg22 != null) {

                                                                                                                    vID = R.id.tvNumber;
                                                                                                                    TextViewExt tvNumber = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                    if (tvNumber != null) {

                                                                                                                        vID = R.id.tvTime0;
                                                                                                                        TextViewExt tvTime0 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                        if (tvTime0 != null) {

                                                                                                                            vID = R.id.tvTime1;
                                                                                                                            TextViewExt tvTime1 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                            if (tvTime1 != null) {

                                                                                                                                vID = R.id.tvTime2;
                                                                                                                                TextViewExt tvTime2 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                                if (tvTime2 != null) {

                                                                                                                                    vID = R.id.tvTitle0;
                                                                                                                                    TextViewExt tvTitle0 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                                    if (tvTitle0 != null) {

                                                                                                                                        vID = R.id.tvTitle1;
                                                                                                                                        TextViewExt tvTitle1 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                                        if (tvTitle1 != null) {

                                                                                                                                            vID = R.id.tvTitle2;
                                                                                                                                            TextViewExt tvTitle2 = (TextViewExt) ViewFinder.findView(vID, layoutContent);
                                                                                                                                            if (tvTitle2 != null) {


                                                                                                                                                // The inflated root is cast to `RelativeLayout`, so
                                                                                                                                                // the root of `view_ls_ext_new` must stay a
                                                                                                                                                // `RelativeLayout`. The constructor argument order
                                                                                                                                                // must match `LockScreenViews`, since many arguments
                                                                                                                                                // share a type and a swap would not fail to compile.
                                                                                                                                                views = new LockScreenViews(
                                                                                                                                                        (RelativeLayout) layoutContent,
                                                                                                                                                        flBottom,
                                                                                                                                                        flContent,
                                                                                                                                                        ivIcon0,
                                                                                                                                                        ivIcon1,
                                                                                                                                                        ivIcon2,
                                                                                                                                                        ivIconSmall1,
                                                                                                                                                        ivIconSmall2,
                                                                                                                                                        rl0,
                                                                                                                                                        rl0MenuBinding,
                                                                                                                                                        rl1,
                                                                                                                                                        rl1MenuBinding,
                                                                                                                                                        rl2,
                                                                                                                                                        rl2MenuBinding,
                                                                                                                                                        rlContent0,
                                                                                                                                                        rlContent1,
                                                                                                                                                        rlContent2,
                                                                                                                                                        rlHeader1,
                                                                                                                                                        rlHeader2,
                                                                                                                                                        themeBgItem0,
                                                                                                                                                        themeBgItem1,
                                                                                                                                                        themeBgItem2,
                                                                                                                                                        tvMsg0,
                                                                                                                                                        tvMsg1,
                                                                                                                                                        tvMsg11,
                                                                                                                                                        tvMsg2,
                                                                                                                                                        tvMsg22,
                                                                                                                                                        tvNumber,
                                                                                                                                                        tvTime0,
                                                                                                                                                        tvTime1,
                                                                                                                                                        tvTime2,
                                                                                                                                                        tvTitle0,
                                                                                                                                                        tvTitle1,
                                                                                                                                                        tvTitle2
                                                                                                                                                );
                                                                                                                                                // Adding the content here makes the inflated tree a
                                                                                                                                                // child of this `FrameLayout`, which is what lets
                                                                                                                                                // this view's touch handler see touches over the
                                                                                                                                                // rows.
                                                                                                                                                addView(layoutContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                                                                                                                                                // Tablets get a fixed item width from
                                                                                                                                                // `notification_item_width`. The container's params
                                                                                                                                                // are edited in place without a further layout
                                                                                                                                                // request, so the new width applies on the first
                                                                                                                                                // layout after construction.
                                                                                                                                                if (getResources().getBoolean(R.bool.isTablet)) {
                                                                                                                                                    ViewGroup.LayoutParams params = views.container.getLayoutParams();
                                                                                                                                                    ((RelativeLayout.LayoutParams) params).width = getResources().getDimensionPixelSize(R.dimen.notification_item_width);
                                                                                                                                                }

                                                                                                                                                //endregion
                                                                                                                                                setOnClickListener(new ClickListener((byte) 6));

                                                                                                                                                ((TextViewExt) views.rl0Menu.secondButton).setOnClickListener(new ItemClickListener(this, (byte) 0));

                                                                                                                                                ((TextViewExt) views.rl1Menu.secondButton).setOnClickListener(new ItemClickListener(this, (byte) 1));

                                                                                                                                                ((TextViewExt) views.rl2Menu.secondButton).setOnClickListener(new ItemClickListener(this, (byte) 2));

                                                                                                                                                ((TextViewExt) views.rl0Menu.firstButton).setOnClickListener(new ItemClickListener(this, (byte) 3));

                                                                                                                                                ((TextViewExt) views.rl1Menu.firstButton).setOnClickListener(new ItemClickListener(this, (byte) 4));

                                                                                                                                                ((TextViewExt) views.rl2Menu.firstButton).setOnClickListener(new ItemClickListener(this, (byte) 5));

                                                                                                                                                // Setting a click listener above also makes this
                                                                                                                                                // view clickable, which matters for the return value
                                                                                                                                                // of `onTouchEvent`. The row menus' second buttons
                                                                                                                                                // get `ItemClickListener` codes 0 to 2 and their
                                                                                                                                                // first buttons codes 3 to 5, matching rows rl0 to
                                                                                                                                                // rl2. This deferred task is queued on the UI thread
                                                                                                                                                // and runs after the constructor returns.
                                                                                                                                                post(new PostRunnable(this, (byte) 0));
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

        // Reached only when one of the lookups above returned null. The resource name of `vID`
        // goes into the report, and the bare `throw null` raises a `NullPointerException`, so
        // construction fails instead of leaving `views` unset.
        String name = layoutContent.getResources().getResourceName(vID);
        ErrorReporter.report("Missing required view with ID: " + name);
        throw null;
    }

    /**
     * The gesture state machine. DOWN fixes `gestureMode`. MOVE applies drags and may fire an
     * action, setting `touchHandled`. UP or CANCEL resolves flings, taps and row swipes, but only
     * when MOVE fired nothing. The order matters: MOVE thresholds win over the UP velocity rules
     * within one gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // Every field read by MOVE and UP is re-seeded here, so each gesture starts independently
        // of the last.
        if (action == MotionEvent.ACTION_DOWN) {
            touchHandled = false;
            downTime = System.currentTimeMillis();
            downX = event.getRawX();
            downY = event.getRawY();
            downTouchY = event.getY();

            // The three forms are tested in priority order. A fully opaque count label means count
            // mode. Otherwise, rl1 at full scale (as set by `resetPositions`) or rl0 sitting at
            // `targetY2` means the expanded list; the second test matches the one-notification
            // case, where all offsets are equal and rl1 stays hidden. Anything else is the
            // collapsed stack.
            if (views.tvNumber.getAlpha() == 1f) {
                gestureMode = 1;
            } else if (views.rl1.getScaleX() == 1f || views.rl0.getTranslationY() == targetY2) {
                // Entering list mode closes any row left open by an earlier swipe: the row returns
                // to x = 0 and its menu moves to x = row width, just off the row's right edge.
                // Clearing the listeners ensures no earlier end-of-animation action fires on
                // these.
                gestureMode = 2;
                if (views.rl0.getTranslationX() != 0) {
                    views.rl0.animate()
                            .translationX(0)
                            .setListener(null)
                            .start();

                    ((LinearLayout) views.rl0Menu.root).animate()
                            .translationX(views.rl0.getWidth())
                            .setListener(null)
                            .start();
                }
                if (views.rl1.getTranslationX() != 0) {
                    views.rl1.animate()
                            .translationX(0)
                            .setListener(null)
                            .start();

                    ((LinearLayout) views.rl1Menu.root).animate()
                            .translationX(views.rl1.getWidth())
                            .setListener(null)
                            .start();
                }
                if (views.rl2.getTranslationX() != 0) {
                    views.rl2.animate()
                            .translationX(0)
                            .setListener(null)
                            .start();

                    ((LinearLayout) views.rl2Menu.root).animate()
                            .translationX(views.rl2.getWidth())
                            .setListener(null)
                            .start();
                }
            } else {
                gestureMode = 0;
            }

            // `swipedMenu` is not cleared here. It is only read after `swipedItem` has been set
            // again, and the two are always assigned together.
            swipeState = 0;
            swipedIndex = -1;
            swipedItem = null;

        } else if (action == MotionEvent.ACTION_MOVE) {
            // dy and dx are measured from the DOWN point in raw pixels. Negative dy means the
            // finger moved up.
            if (!touchHandled) {
                float dy = event.getRawY() - downY;
                float dx = event.getRawX() - downX;

                // In count mode, only an upward drag of more than 100 px acts. For example, dy =
                // -120 restores the collapsed stack and brings the container back, while a
                // downward drag does nothing.
                if (gestureMode == 1) {
                    if (dy < -100) {
                        touchHandled = true;
                        // restore positions
                        views.rl0.setTranslationY(restY0);
                        // The stack is snapped instantly to the collapsed rest state, with rl1 and
                        // rl2 showing their one-line summaries instead of full header and message.
                        // This ensures the container reappears in stack form, whatever state the
                        // rows were left in.
                        views.rl1.setTranslationY(restY1);
                        views.rl2.setTranslationY(restY2);
                        views.rl1.setScaleX(scaleFirst);
                        views.rl1.setScaleY(scaleFirst);
                        views.rl2.setScaleX(scaleSecond);
                        views.rl2.setScaleY(scaleSecond);

                        // swap text visibility back
                        views.rlHeader1.setAlpha(0f);
                        views.tvMsg1.setAlpha(0f);
                        views.tvMsg11.setAlpha(1f);
                        views.ivIconSmall1.setAlpha(1f);
                        views.rlHeader2.setAlpha(0f);
                        views.tvMsg2.setAlpha(0f);
                        views.tvMsg22.setAlpha(1f);
                        views.ivIconSmall2.setAlpha(1f);

                        // hide count, show notifications
                        views.tvNumber.animate()
                                .alpha(0f)
                                .scaleX(0f)
                                .scaleY(0f)
                                .start();

                        // The pivot is moved to the container's bottom edge so the scale-up grows
                        // from the bottom. The previous pivot is handed to the listener, together
                        // with code 1, for use when the animation ends.
                        float oldPivotY = views.container.getPivotY();
                        views.container.setPivotY(views.container.getHeight());
                        views.container.animate()
                                .alpha(1f)
                                .scaleX(1f)
                                .scaleY(1f)
                                .setListener(new PivotAnimationListener(this, oldPivotY, (byte) 1))
                                .start();
                    }
                } else if (gestureMode == 0) {
                    // Parallax drag of the collapsed stack: rl0 follows 40% of the finger, rl1
                    // 16%, and rl2 moves 4% the opposite way. For example, dy = 200 moves the rows
                    // by +80, +32 and -8 px from their rest offsets.
                    float shiftDown = dy * 0.40f;
                    float shiftDown2 = dy * 0.16f;
                    float shiftUp2 = -dy * 0.04f;

                    views.rl0.setTranslationY(restY0 + shiftDown);
                    views.rl1.setTranslationY(restY1 + shiftDown2);
                    views.rl2.setTranslationY(restY2 + shiftUp2);

                    if (dy > 0) {
                        // Both directions share a threshold of 76% of rl1's height, tested against
                        // rl0's shift. For example, a 150 px row gives 114 px, reached at dy = 285
                        // downward (`showCount`, only if there are notifications) or dy = -285
                        // upward (`dismissAll`).
                        float swipeDistance = views.rl1.getHeight() * 0.76f;
                        if (notifications.size() > 0 && shiftDown >= swipeDistance) {
                            touchHandled = true;
                            showCount();
                        }
                    } else {
                        float swipeDistance = views.rl1.getHeight() * 0.76f;
                        if (shiftDown <= -swipeDistance) {
                            touchHandled = true;
                            dismissAll();
                        }
                    }
                } else {
                    // The axis is locked once per gesture, as soon as either delta reaches 36 px.
                    // dx is tested first, so a diagonal move past both limits on the same event
                    // counts as a horizontal swipe.
                    if (swipeState == 0) {
                        if (Math.abs(dx) >= 36) {
                            swipeState = 1;
                        } else if (Math.abs(dy) >= 36) {
                            swipeState = 2;
                        }
                    }

                    if (swipeState == 1) {
                        // Rows are hit-tested in order rl0, rl1, rl2 against the DOWN position,
                        // and the first match wins. The test is repeated on each move, so a row
                        // that slides under that point later can still be picked.
                        if (downTouchY >= views.rl0.getY() && downTouchY <= views.rl0.getY() + views.rl0.getHeight()) {
                            swipedIndex = 0;
                            swipedItem = views.rl0;
                            swipedMenu = (LinearLayout) views.rl0Menu.root;
                        } else if (downTouchY >= views.rl1.getY() && downTouchY <= views.rl1.getY() + views.rl1.getHeight()) {
                            swipedIndex = 1;
                            swipedItem = views.rl1;
                            swipedMenu = (LinearLayout) views.rl1Menu.root;
                        } else if (downTouchY >= views.rl2.getY() && downTouchY <= views.rl2.getY() + views.rl2.getHeight()) {
                            swipedIndex = 2;
                            swipedItem = views.rl2;
                            swipedMenu = (LinearLayout) views.rl2Menu.root;
                        }

                        // A hit row follows the finger 1:1 on x. Its menu is made visible and kept
                        // glued to the row's right edge at row width + dx, also copying the row's
                        // Y. For example, width 300 and dx = -100 put the menu at 200, showing its
                        // leftmost 100 px.
                        if (swipedItem != null) {
                            swipedItem.setTranslationX(dx);

                            if (swipedMenu != null) {
                                swipedMenu.setVisibility(View.VISIBLE);
                                swipedMenu.setTranslationY(swipedItem.getTranslationY());
                                swipedMenu.setTranslationX(swipedItem.getWidth() + dx);
                            }
                        }
                    } else {
                        // A vertical drag in list mode uses the same 40%, 16% and -4% parallax,
                        // but starts from the expanded target offsets instead of the rest offsets.
                        float shiftDown = dy * 0.40f;
                        float shiftDown2 = dy * 0.16f;
                        float shiftUp2 = -dy * 0.04f;

                        views.rl0.setTranslationY(targetY0 + shiftDown);
                        views.rl1.setTranslationY(targetY1 + shiftDown2);
                        views.rl2.setTranslationY(targetY2 + shiftUp2);

                        if (dy > 0) {
                            float swipeDistance = views.rl1.getHeight() * 0.76f;
                            if (notifications.size() > 0 && shiftDown >= swipeDistance) {
                                touchHandled = true;
                                showCount();
                            }
                        } else {
                            // Dismissing from the expanded list needs only 48% of rl1's height,
                            // against 76% in stack mode. For example, a 150 px row needs a 72 px
                            // shift, reached at dy = -180.
                            float swipeDistance = views.rl1.getHeight() * 0.48f;
                            if (shiftDown <= -swipeDistance) {
                                touchHandled = true;
                                dismissAll();
                            }
                        }
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Runs only if no MOVE threshold fired. `touchHandled` is cleared at the end of this
            // branch either way, so the next gesture starts fresh.
            if (!touchHandled) {
                int dismissMode = NONE;
                // Absolute distances are used for the tap tests. Direction is recovered below from
                // the signed differences when computing velocity.
                float dy = Math.abs(event.getRawY() - downY);
                float dx = Math.abs(event.getRawX() - downX);
                // Elapsed wall-clock time in ms. A zero value makes the velocity below a float
                // infinity or NaN instead of raising an exception, because the division is done in
                // floating point.
                long dt = System.currentTimeMillis() - downTime;

                if (gestureMode == 0) {
                    // Only moves over 60 px count as flings, and the speed must exceed 1 px/ms.
                    // For example, 150 px up in 100 ms gives 1.5, so `dismissAll` runs; the same
                    // move downward gives -1 and `showCount`.
                    if (dy > 60) {
                        float velocity = (downY - event.getRawY()) / dt;
                        if (velocity > 1) {
                            dismissMode = 1;
                        } else {
                            velocity = (event.getRawY() - downY) / dt;
                            if (velocity > 1) {
                                dismissMode = -1;
                            }
                        }
                    } else if (dx <= 12 && dy <= 12 && dt < 100) {
                        // A tap (at most 12 px of movement and under 100 ms) anywhere from rl0's
                        // top to rl2's bottom expands the stack. The bound uses rl2, so it covers
                        // all three rows' span, even when fewer rows are visible.
                        float eventY = event.getY();
                        if (eventY >= views.rl0.getY() && eventY <= views.rl2.getY() + views.rl2.getHeight()) {
                            dismissMode = 2;
                        }
                    }
                }

                // Any other release in stack mode animates the rows back to their rest offsets and
                // scales, re-showing the one-line summaries. Releases in count mode take no action
                // here.
                if (dismissMode == -1) {
                    showCount();
                } else if (dismissMode == 1) {
                    dismissAll();
                } else if (dismissMode == 2) {
                    resetPositions();
                } else if (gestureMode == 0) {
                    // These animations mirror the instant reset done when leaving count mode, but
                    // are animated because the rows may be mid-drag.
                    views.rl0.animate()
                            .translationY(restY0)
                            .setListener(null)
                            .start();

                    views.rl1.animate()
                            .translationY(restY1)
                            .scaleX(scaleFirst)
                            .scaleY(scaleFirst)
                            .setListener(null)
                            .start();

                    views.rl2.animate()
                            .translationY(restY2)
                            .scaleX(scaleSecond)
                            .scaleY(scaleSecond)
                            .setListener(null)
                            .start();

                    views.rlHeader1.animate()
                            .alpha(0f)
                            .setListener(null)
                            .start();

                    views.tvMsg1.animate()
                            .alpha(0f)
                            .setListener(null)
                            .start();

                    views.tvMsg11.animate()
                            .alpha(1f)
                            .setListener(null)
                            .start();

                    views.ivIconSmall1.animate()
                            .alpha(1f)
                            .setListener(null)
                            .start();

                    views.rlHeader2.animate()
                            .alpha(0f)
                            .setListener(null)
                            .start();

                    views.tvMsg2.animate()
                            .alpha(0f)
                            .setListener(null)
                            .start();

                    views.tvMsg22.animate()
                            .alpha(1f)
                            .setListener(null)
                            .start();

                    views.ivIconSmall2.animate()
                            .alpha(1f)
                            .setListener(null)
                            .start();
                } else if (gestureMode == 2) {
                    // In list mode the result depends on the locked axis. A horizontal swipe
                    // settles the row. A tap opens a notification. A vertical drag that crossed no
                    // threshold snaps back to the expanded layout.
                    if (swipeState == 1) {
                        if (swipedIndex != -1 && swipedItem != null) {
                            // The snap decision uses one third of the row width. For example, at
                            // width 300, x >= 100 slides the row fully off to the right with end
                            // action code 3. x <= -100 opens the menu. Anything between snaps
                            // back.
                            if (swipedItem.getTranslationX() >= (float) swipedItem.getWidth() / 3) {
                                swipedItem.animate()
                                        .translationX(swipedItem.getWidth())
                                        .setListener(new AnimationEndListener(this, (byte) 3))
                                        .start();
                            } else if (swipedItem.getTranslationX() <= -((float) swipedItem.getWidth() / 3)) {
                                // Opening the menu parks the row left by the menu width, and the
                                // menu at row width minus menu width. For example, row 300 and
                                // menu 160 give -160 and 140, so the menu's right edge lines up
                                // with where the row's edge was.
                                swipedItem.animate()
                                        .translationX(-swipedMenu.getWidth())
                                        .setListener(null)
                                        .start();

                                swipedMenu.animate()
                                        .translationX(swipedItem.getWidth() - swipedMenu.getWidth())
                                        .setListener(null)
                                        .start();
                            } else {
                                // `resetPositions` restores every row and menu, not only the
                                // swiped one, returning the whole list to its expanded layout.
                                resetPositions();
                            }
                        } else {
                            resetPositions();
                        }
                    } else if (swipeState == 0) {
                        // The tap test here is the same as in stack mode (12 px, 100 ms), but here
                        // it opens a notification instead of expanding the stack.
                        if (dx <= 12 && dy <= 12 && dt < 100) {
                            float eventY = event.getY();
                            // The tapped row is mapped to the entry at the same index. The content
                            // intent of that entry's first `StatusBarNotification` is sent only
                            // when the entry exists, has at least one item and a listener is set.
                            if (eventY >= views.rl0.getY() && eventY <= views.rl0.getY() + views.rl0.getHeight()) {
                                Log.d("click rl0");
                                if (notifications.size() > 0 && listener != null && notifications.get(0).getList().size() > 0) {
                                    listener.sendNotificationContentIntent(notifications.get(0).getList().get(0));
                                }
                            } else if (eventY >= views.rl1.getY() && eventY <= views.rl1.getY() + views.rl1.getHeight()) {
                                Log.d("click rl1");
                                if (notifications.size() > 1 && listener != null && notifications.get(1).getList().size() > 0) {
                                    listener.sendNotificationContentIntent(notifications.get(1).getList().get(0));
                                }
                            } else if (eventY >= views.rl2.getY() && eventY <= views.rl2.getY() + views.rl2.getHeight()) {
                                Log.d("click rl2");
                                if (notifications.size() > 2 && listener != null && notifications.get(2).getList().size() > 0) {
                                    listener.sendNotificationContentIntent(notifications.get(2).getList().get(0));
                                }
                            }
                        }
                    } else {
                        // A vertical drag that crossed neither threshold is animated back to the
                        // expanded targets.
                        resetPositions();
                    }
                }
            }

            // Cleared for both UP and CANCEL, so a threshold action fired during this gesture
            // cannot block the next one.
            touchHandled = false;
        }

        // Because the constructor set a click listener, this view is clickable, and the framework
        // handler then returns true for DOWN. Without that, MOVE and UP events would not be
        // delivered here.
        return super.onTouchEvent(event);
    }

    //region Methods
    public final void resetPositions() {
        // Animates into the expanded list: every row goes to its target Y at x = 0 and scale 1,
        // and every menu moves off to the right. Rows 1 and 2 switch from their one-line summary
        // to the full header and message. ACTION_DOWN later recognises this state by rl1's scale
        // of 1.
        Log.d("clickRl012 -------");
        views.rl0.animate()
                .translationY(targetY0)
                .translationX(0)
                .setListener(null)
                .start();

        // `translationX(0)` is included so a row left open or half-swiped is also closed whenever
        // the list is re-expanded.
        views.rl1.animate()
                .translationY(targetY1)
                .translationX(0)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(null)
                .start();

        views.rl2.animate()
                .translationY(targetY2)
                .translationX(0)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(null)
                .start();

        ((LinearLayout) views.rl0Menu.root).animate()
                .translationX(views.rl0.getWidth())
                .setListener(null)
                .start();

        ((LinearLayout) views.rl1Menu.root).animate()
                .translationX(views.rl0.getWidth())
                .setListener(null)
                .start();

        ((LinearLayout) views.rl2Menu.root).animate()
                .translationX(views.rl0.getWidth())
                .setListener(null)
                .start();

        // restore texts
        views.rlHeader1.animate()
                .alpha(1f)
                .setListener(null)
                .start();

        // The full message and header fade in while the summary text and small icon fade out. This
        // is the reverse of the alpha set by `showNotifications`.
        views.tvMsg1.animate()
                .alpha(1f)
                .setListener(null)
                .start();

        views.tvMsg11.animate()
                .alpha(0f)
                .setListener(null)
                .start();

        views.ivIconSmall1.animate()
                .alpha(0f)
                .setListener(null)
                .start();

        views.rlHeader2.animate()
                .alpha(1f)
                .setListener(null)
                .start();

        views.tvMsg2.animate()
                .alpha(1f)
                .setListener(null)
                .start();

        views.tvMsg22.animate()
                .alpha(0f)
                .setListener(null)
                .start();

        views.ivIconSmall2.animate()
                .alpha(0f)
                .setListener(null)
                .start();
    }

    /**
     * Hides all rows and their menus, then, when there is anything to show, rebinds rows from
     * `notifications` and queues deferred task code 1. With an empty list, everything stays
     * hidden.
     */
    public final void hideAll() {
        views.rl0.setVisibility(View.GONE);
        views.rl1.setVisibility(View.GONE);
        views.rl2.setVisibility(View.GONE);
        ((LinearLayout) views.rl0Menu.root).setVisibility(View.GONE);
        ((LinearLayout) views.rl1Menu.root).setVisibility(View.GONE);
        ((LinearLayout) views.rl2Menu.root).setVisibility(View.GONE);

        // This guard matters because `showNotifications` reads index 0 without checking the size.
        if (notifications.size() >= 1) {
            showNotifications();

            post(new PostRunnable(this, (byte) 1));
        }
    }

    /**
     * Fills one row's full view: time, icon, title and message. The time uses "HH:mm" or "hh:mm a"
     * depending on the 24-hour setting. Text colours come from settings after the content is set,
     * so they apply in both the grouped and single branches.
     */
    public final void bindNotificationItem(SbnExtNew sbnNew, TextViewExt tvTime, ImageView ivIcon, TextViewExt tvTitle, TextViewExt tvMsg) {
        tvTime.setText(
                BaseUtils.getTime(
                        sbnNew.getPostTime(),
                        (AppSettings.get().is24HourFormat())
                                ? "HH:mm"
                                : "hh:mm a"
                )
        );
        ivIcon.setImageDrawable(sbnNew.getIcon());

        // A group of more than one item shows its label and a count line. For example, three items
        // show the label and "3 " followed by the localised `notifications` string.
        if (sbnNew.getList().size() > 1) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(sbnNew.getLabel());
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(
                    sbnNew.getList().size()
                            + " "
                            + getResources().getString(R.string.notifications)
            );
        } else {
            // For a single item, empty title or message fields are hidden with GONE rather than
            // shown blank, so the remaining text closes the gap.
            if (TextUtils.isEmpty(sbnNew.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(sbnNew.getTitle());
            }

            if (TextUtils.isEmpty(sbnNew.getMsg())) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(sbnNew.getMsg());
            }
        }

        tvTitle.setTextColor(AppSettings.get().getTitleColor());
        tvMsg.setTextColor(AppSettings.get().getMessageColor());
    }

    /**
     * Builds the one-line summary shown for rl1 and rl2 while the stack is collapsed. The bold
     * part ends with a space so it stays separated from the regular part. For example, label
     * "Mail" with two items gives "Mail " in bold followed by "2 notifications" in regular weight.
     */
    public final void bindSummaryItem(SbnExtNew sbnNew, ImageView ivIconSmall, TextViewExt tvText) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        if (sbnNew.getList().size() > 1) {
            sb.append(sbnNew.getLabel());
            sb.append(" ");
            int len = sb.length();
            // The bold span runs from index 0 to the current end, covering the label and its
            // trailing space. `rpos` below marks where the regular-weight part starts.
            sb.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 0, len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            int rpos = sb.length();
            sb.append(sbnNew.getList().size() + " ");
            sb.append(getResources().getString(R.string.notifications));
            sb.setSpan(new TypefaceSpan(BaseTypeface.getRegular()), rpos, sb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // A single item contributes only the parts that are non-empty. With both title and
            // message empty, the text is set to an empty string.
            if (!TextUtils.isEmpty(sbnNew.getTitle())) {
                sb.append(sbnNew.getTitle());
                sb.append(" ");
                int len = sb.length();
                sb.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 0, len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (!TextUtils.isEmpty(sbnNew.getMsg())) {
                int rpos = sb.length();
                sb.append(sbnNew.getMsg());
                sb.setSpan(new TypefaceSpan(BaseTypeface.getRegular()), rpos, sb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // The small icon is hidden when the entry has none, so the layout does not keep an empty
        // slot.
        tvText.setText(sb);

        Drawable icon = sbnNew.getIconSmall();
        if (icon != null) {
            ivIconSmall.setVisibility(View.VISIBLE);
            ivIconSmall.setImageDrawable(icon);
        } else {
            ivIconSmall.setVisibility(View.GONE);
        }

        tvText.setTextColor(AppSettings.get().getMessageColor());
    }

    /**
     * Binds up to three rows from `notifications` and makes the bound ones visible at x = 0. It
     * requires a non-empty list, because index 0 is read unconditionally. Rows 1 and 2 start in
     * summary form (summary and small icon opaque, full header and message transparent), matching
     * the collapsed stack.
     */
    public final void showNotifications() {
        views.rl0.setVisibility(View.VISIBLE);
        views.rl0.setTranslationX(0);
        // Rows past the list size are not touched here; their callers have already hidden them
        // with GONE.
        SbnExtNew sbn0 = notifications.get(0);
        bindNotificationItem(sbn0, views.tvTime0, views.ivIcon0, views.tvTitle0, views.tvMsg0);

        // Rows 1 and 2 are bound twice: once for the full text shown when expanded and once for
        // the summary line. The expand and collapse animations only cross-fade between the two,
        // without rebinding.
        if (notifications.size() >= 2) {
            views.rl1.setVisibility(View.VISIBLE);
            views.rl1.setTranslationX(0);
            views.tvMsg11.setAlpha(1f);
            views.ivIconSmall1.setAlpha(1f);
            views.rlHeader1.setAlpha(0f);
            views.tvMsg1.setAlpha(0f);
            SbnExtNew sbn1 = notifications.get(1);
            bindNotificationItem(sbn1, views.tvTime1, views.ivIcon1, views.tvTitle1, views.tvMsg1);
            bindSummaryItem(sbn1, views.ivIconSmall1, views.tvMsg11);
        }

        if (notifications.size() >= 3) {
            views.rl2.setVisibility(View.VISIBLE);
            views.rl2.setTranslationX(0);
            views.tvMsg22.setAlpha(1f);
            views.ivIconSmall2.setAlpha(1f);
            views.rlHeader2.setAlpha(0f);
            views.tvMsg2.setAlpha(0f);
            SbnExtNew sbn2 = notifications.get(2);
            bindNotificationItem(sbn2, views.tvTime2, views.ivIcon2, views.tvTitle2, views.tvMsg2);
            bindSummaryItem(sbn2, views.ivIconSmall2, views.tvMsg22);
        }
    }

    /**
     * Rebinds the rows and computes both offset sets from the current row heights. Heights read
     * before the rows are laid out are 0, which leaves only the `genpx` gaps. Rows are left at
     * their expanded targets; `showContent` moves them to the collapsed rest positions.
     */
    public final void layoutNotifications() {
        views.rl0.setVisibility(View.GONE);
        views.rl1.setVisibility(View.GONE);
        views.rl2.setVisibility(View.GONE);

        if (notifications.size() >= 1) {
            showNotifications();

            // With one notification, every offset equals -`stackOffset`, so expanding and
            // collapsing move nothing.
            if (notifications.size() == 1) {
                targetY0 = targetY1 = targetY2 = restY0 = restY1 = restY2 = -stackOffset;
            } else if (notifications.size() == 2) {
                // With two notifications, rl1 stays at the base position. When expanded, rl0 sits
                // one full rl1 height plus a `genpx(12)` gap above it. When collapsed, it sits
                // half that height plus `genpx(4)` above, overlapping the row below.
                targetY2 = targetY1 = restY1 = restY2 = -stackOffset;
                targetY0 = -stackOffset - views.rl1.getHeight() - BaseUtils.genpx(getContext(), 12);
                restY0 = -stackOffset - (views.rl1.getHeight() / 2f + BaseUtils.genpx(getContext(), 4));
            } else {
                // With three notifications, rl2 is the base and each row above is stacked one full
                // height plus a `genpx(12)` gap higher. For example, `stackOffset` 0, 150 px rows
                // and `genpx` values of 36, 27 and 12 for 12, 9 and 4 give targets -372, -186 and
                // 0, and rests -177, -87 and 0.
                targetY1 = -stackOffset - views.rl2.getHeight() - BaseUtils.genpx(getContext(), 12);
                targetY0 = targetY1 - views.rl1.getHeight() - BaseUtils.genpx(getContext(), 12);
                restY0 = -stackOffset - (views.rl2.getHeight() / 2f + views.rl1.getHeight() / 2f + BaseUtils.genpx(getContext(), 9));
                restY1 = -stackOffset - (views.rl2.getHeight() / 2f + BaseUtils.genpx(getContext(), 4));
                targetY2 = restY2 = -stackOffset;
            }

            // Rows start expanded so the layout is correct if the list is shown directly. Callers
            // wanting the stack then call `showContent`.
            views.rl0.setTranslationY(targetY0);
            views.rl1.setTranslationY(targetY1);
            views.rl2.setTranslationY(targetY2);
        }
    }

    /**
     * Shows the panel in collapsed-stack form: rows at their rest offsets and stack scales, the
     * count label fully hidden, and the container at full scale. The animated path fades the
     * container in while sliding it down from 200 px above its place.
     */
    public final void showContent(boolean animate) {
        setVisibility(View.VISIBLE);

        // These rest offsets come from the last `layoutNotifications` call, so that call must come
        // first or every row sits at 0.
        views.rl0.setTranslationY(restY0);
        views.rl1.setTranslationY(restY1);
        views.rl2.setTranslationY(restY2);

        views.rl1.setScaleX(scaleFirst);
        views.rl1.setScaleY(scaleFirst);
        views.rl2.setScaleX(scaleSecond);
        views.rl2.setScaleY(scaleSecond);

        // Alpha 0 on the count label matters beyond looks: ACTION_DOWN treats an alpha of exactly
        // 1 as count mode.
        views.tvNumber.setAlpha(0f);
        views.tvNumber.setScaleX(0f);
        views.tvNumber.setScaleY(0f);

        // Resets any shrink left by `showCount`, so the container is full size whether or not it
        // animates in.
        views.container.setScaleX(1f);
        views.container.setScaleY(1f);

        // The non-animated path sets only alpha. The container's translationY is left unchanged,
        // which is 0 unless an earlier animation left it elsewhere.
        if (animate) {
            views.container.setAlpha(0f);
            views.container.setTranslationY(-200);
            views.container.animate()
                    .alpha(1f)
                    .translationY(0)
                    .setListener(null)
                    .start();
        } else {
            views.container.setAlpha(1f);
        }
    }

    /**
     * Asks the listener to reload notifications, then fades the container out while moving it 100
     * px up. End action code 4 is passed to the animation listener.
     */
    public final void dismissAll() {
        // Only the first call acts while `dismissed` is true. Nothing in this method clears the
        // flag.
        if (dismissed) return;
        dismissed = true;

        // The reload is requested at the start of the fade, not when it ends.
        if (listener != null) {
            listener.reloadNotifications();
        }

        views.container.animate()
                .alpha(0f)
                .translationY(-100)
                .setListener(new AnimationEndListener(this, (byte) 4))
                .start();
    }

    /**
     * Replaces the stack with a label showing the total count across all groups. For example,
     * groups of 3, 1 and 2 items show "6 " followed by the `notifications` string.
     */
    public final void showCount() {
        // With an empty list it returns early, so the count label never reads "0".
        if (notifications.size() == 0) return;

        // Sums the item counts of every entry, including entries past index 2 that have no row.
        int count = 0;
        for (SbnExtNew s : notifications) {
            count += s.getList().size();
        }

        // The label is reset to hidden before it animates in, so it grows from zero even if it was
        // partly visible when called.
        views.tvNumber.setAlpha(0f);
        views.tvNumber.setScaleX(0f);
        views.tvNumber.setScaleY(0f);
        views.tvNumber.setText(count + " " + getResources().getString(R.string.notifications));

        views.tvNumber.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .start();

        // The container collapses toward its bottom edge, while the count label scales up from its
        // own pivot. The previous pivot Y is passed to the listener with code 0 for use when the
        // animation ends.
        float oldPivotY = views.container.getPivotY();
        views.container.setPivotY(views.container.getHeight());
        views.container.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setListener(new PivotAnimationListener(this, oldPivotY, (byte) 0))
                .start();
    }

    /**
     * Cancels every notification in the given group by key through the platform
     * `cancelNotification` call. A null group, or a null static service instance, makes it do
     * nothing.
     */
    public static void cancelNotifications(SbnExtNew sbnNew) {
        try {
            if (sbnNew != null) {

                // The service field is read again for each item, so the cancels stop taking effect
                // if the instance becomes null partway through.
                for (StatusBarNotification sbn : sbnNew.getList()) {
                    // `NotificationServiceCustom.myService` is static shared state, so this method
                    // works without an instance of this view.
                    NotificationListenerService mService = NotificationServiceCustom.myService;
                    if (mService != null) {
                        mService.cancelNotification(sbn.getKey());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the loop is logged and swallowed. Items after the failing one are
            // then not cancelled.
            Log.e("onSwipe Notification Adapter", e);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off tap-to-open and the reload in
     * `dismissAll`.
     */
    public void setLockScreenExtListener(NotificationItemListener listener) {
        this.listener = listener;
    }
    //endregion
}
