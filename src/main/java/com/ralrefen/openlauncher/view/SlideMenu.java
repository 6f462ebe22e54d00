/*
 * Hosts the launcher's slide-out panel: on the first setupViews call it inflates a scrolling
 * layout with a banner, a four-column item grid, an edit button and an optional add-widget button,
 * then fills the grid from saved home rows. It also watches every touch passing through it to drag
 * the Home activity's slide menu sideways, fade the two backgrounds, and decide on release whether
 * the menu stays shown or hides. The touch fields are written on ACTION_DOWN and read by the later
 * move, up and cancel events of the same gesture. Methods that need the inflated views do nothing
 * until setupViews has created binding.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.BannerTheme;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.ScrollViewExt;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.SlideMenuBinding;
import unnamed.AppSettings;
import unnamed.DispatchHolder;
import unnamed.EditClickListener;
import unnamed.ErrorReporter;
import unnamed.HomeDatabase;
import unnamed.LongPressRunnable;
import unnamed.RecentLoadTask;
import unnamed.ViewFinder;

public class SlideMenu extends FrameLayout {
    public TextViewExt addWidgetButton;
    public final LongPressRunnable longPressRunnable = new LongPressRunnable((byte) 13);
    public static final int STATE_NONE = 0;
    /**
     * Raw screen coordinates are used, so the values stay comparable while the menu itself is
     * being translated.
     */
    public float downX; //first press down motion coordinate x on the event screen before to check move, slide
    public float downY;//first press down motion coordinate y on the event screen before to check move, slide
    /**
     * Holds the ACTION_DOWN timestamp during a gesture, but the cancel branch overwrites it with
     * the elapsed gesture duration in milliseconds.
     */
    public long downTime;
    /**
     * Axis lock for the current gesture: 0 (STATE_NONE) until decided, 1 for horizontal, 2 for
     * vertical; reset on down and on up/cancel.
     */
    public byte gestureAxis = 0;
    public boolean loaded = false;
    public boolean loading = false;
    public SlideMenuBinding binding;
    /**
     * Remembered here so setupViews can apply it when it runs after the insets have already
     * arrived.
     */
    public int bottomInset = 0;

    public SlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void getRecent() {
        if (null == binding) return;
        // Loading runs through Tasks.call under a label; before setupViews there are no views to
        // fill, so the call is skipped.
        Tasks.call("smn getRecent", new RecentLoadTask(this, (byte) 12));
    }

    /**
     * Leaves the colours alone before setup, and skips addWidgetButton when the layout has no
     * tvAddWidget view.
     */
    public final void updateEditButtonTheme(){
        if(null == binding) return;
        if(AppSettings.get().isDarkMode()){
            ((TextViewExt) binding.db).setTextColor(Color.WHITE);
            ((TextViewExt) binding.db).setBackgroundResource(R.drawable.rung_lac_bg_bt_done_dark_edit);
            if (addWidgetButton != null) {
                addWidgetButton.setTextColor(Color.WHITE);
                addWidgetButton.setBackgroundResource(R.drawable.rung_lac_bg_bt_done_dark_edit);
            }
        }
        else{
            ((TextViewExt) binding.db).setTextColor(getContext().getColor(com.alnolor.base.R.color.black50));
            ((TextViewExt) binding.db).setBackgroundResource(R.drawable.rung_lac_bg_bt_done);
            if (addWidgetButton != null) {
                addWidgetButton.setTextColor(getContext().getColor(com.alnolor.base.R.color.black50));
                addWidgetButton.setBackgroundResource(R.drawable.rung_lac_bg_bt_done);
            }
        }
    }

    public final void setupViews() {
        // loading is set before inflating, so any repeated call returns here instead of adding a
        // second copy of the layout.
        if (loaded || loading) return;
        loading = true;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.view_slide_menu, null, false);
        // id always holds the last ID looked up, so if a lookup fails, the error report at the end
        // names exactly the view that was missing.
        int id = R.id.rlBannerTheme;
        BannerTheme rlBannerTheme = (BannerTheme) ViewFinder.findChildViewById(id, rootView);
        if (rlBannerTheme != null) {
            ScrollViewExt scrollView = (ScrollViewExt) rootView;
            id = R.id.smChild;
            SMChild smChild = (SMChild) ViewFinder.findChildViewById(id, rootView);
            if (smChild != null) {
                id = R.id.tvEdit;
                TextViewExt tvEdit = (TextViewExt) ViewFinder.findChildViewById(id, rootView);
                if (tvEdit != null) {
                    binding = new SlideMenuBinding(scrollView, rlBannerTheme, scrollView, smChild, tvEdit);
                    ScrollViewExt realRootView = (ScrollViewExt) binding.database;
                    // -1, -1 is MATCH_PARENT for both sides, so the scroll view fills this frame.
                    LayoutParams params = new LayoutParams(-1, -1);
                    this.addView(realRootView, params);

                    // The banner is shown unless the preference is set; a missing preference
                    // counts as false, that is, visible.
                    boolean isBannerGone = AppSettings.get().getBool(R.string.pref_key__gone_sm_banner, false);
                    if (!isBannerGone) {
                        ((BannerTheme) binding.insertionAdapter).setVisibility(View.VISIBLE);
                    } else {
                        ((BannerTheme) binding.insertionAdapter).setVisibility(View.GONE);
                    }
                    ((SMChild) binding.deleteByLongIdAdapter).setSmChildListener(new DispatchHolder(this, (byte) 24));
                    ((TextViewExt) binding.db).setOnClickListener(new EditClickListener(this, (byte) 27));
                    addWidgetButton = rootView.findViewById(R.id.tvAddWidget);
                    if (addWidgetButton != null) {
                        // the widget chooser, placing into this view's grid
                        addWidgetButton.setOnClickListener(v -> com.ralrefen.openlauncher.activity.WidgetChoose.open(getContext(), -1));
                    }
                    getRecent();
                    updateEditButtonTheme();
                    boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                    // Tablets get a fixed grid width from resources; phones keep full width and
                    // use the configured padding on both sides.
                    if (isTablet) {
                        int WIDTH_SM = getResources().getDimensionPixelSize(R.dimen.sm_width);
                        AppSettings.get().getSmPadding();
                        AppSettings.get().getSmPadding();
                        LinearLayout.LayoutParams smChildParams = (LinearLayout.LayoutParams) ((SMChild) binding.deleteByLongIdAdapter).getLayoutParams();
                        smChildParams.width = WIDTH_SM;
                        ((SMChild) binding.deleteByLongIdAdapter).setLayoutParams(smChildParams);
                    } else {
                        AppSettings.get().getSmPadding();
                        AppSettings.get().getSmPadding();
                        ((SMChild) binding.deleteByLongIdAdapter).setPadding(AppSettings.get().getSmPadding(), 0, AppSettings.get().getSmPadding(), 0);
                    }
                    SMChild smc = (SMChild) binding.deleteByLongIdAdapter;
                    HomeDatabase homeDatabase = HomeDatabase.getInstance();
                    ArrayList<Item> items = new ArrayList<>();
                    try {
                        // Only rows with desktop = 2 and state = 1 go into this grid; a failing
                        // query or read is logged, leaving the list empty or holding the rows read
                        // so far.
                        Cursor cursor = homeDatabase.database.rawQuery("SELECT * FROM home WHERE desktop = 2 AND state = 1", null);
                        try {
                            if (cursor.moveToFirst()) {
                                do {
                                    items.add(homeDatabase.readItem(cursor));
                                } while (cursor.moveToNext());
                            }
                        } finally {
                            // Closing in finally releases the cursor even when readItem throws
                            // partway through.
                            cursor.close();
                        }
                    } catch (Exception e) {
                        Log.e("getSMItems", e);
                    }
                    // rows needed to fit the lowest item
                    int maxRow = 1;
                    // maxRow ends as the largest bottom edge y + spanY; for example, an item at
                    // y=5 with spanY=2 needs 7 rows.
                    for (Item item : items) {
                        if (item.getY() + item.getSpanY() > maxRow) {
                            maxRow = item.getY() + item.getSpanY();
                        }
                    }
                    // The grid always has at least 4 rows, so an empty list still yields a 4 x 4
                    // grid.
                    smc.setGridSize(4, Math.max(maxRow, 4));
                    smc.removeAllViews();
                    for (Item item : items) {
                        // Items whose column is 4 or more would fall outside the four-column grid,
                        // so they are skipped.
                        if (item.getX() < 4) {
                            smc.addItem(item, 0);
                        }
                    }
                    smc.updateLayout();
                    //set pad bottom
                    ((ScrollViewExt) binding.updateAdapter).setPadding(((ScrollViewExt) binding.updateAdapter).getPaddingLeft(), ((ScrollViewExt) binding.updateAdapter).getPaddingTop(),
                            ((ScrollViewExt) binding.updateAdapter).getPaddingRight(), bottomInset);
                    return;
                }
            }
        }
        // Reached only when one of the three required views was not found; binding stays null, so
        // the other methods keep doing nothing.
        ErrorReporter.report("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public final void refreshRecent() {
        getRecent();
    }

    /**
     * Every event is still passed to super at the end; this method only observes the gesture and
     * moves the menu, and never consumes events.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if(null == binding) return super.dispatchTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                // Long-press fires after twice the system timeout unless a large move or the end
                // of the gesture removes it first.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout() * 2L);
                Application.instance.enabled = true;
                gestureAxis = STATE_NONE;
                break;
            }
            case MotionEvent.ACTION_UP:{
                float _X = event.getRawX() - downX;
                float _Y = event.getRawY() - downY;
                // The gesture counts as a swipe when its dominant axis moved at least 100 px;
                // anything shorter that lasted under 100 ms is treated as a tap that closes a
                // visible overlay.
                if(((Math.abs(_X) > Math.abs(_Y) && Math.abs(_X) >= 100f) ||
                        (Math.abs(_X) <= Math.abs(_Y) && Math.abs(_Y) >= 100f)) == false){
                    if(System.currentTimeMillis() - downTime < 100) {
                        Home h = Home.instance;
                        if(null != h && h.overlayShowing){
                            h.hideOverlay();
                        }
                    }
                }
            }
            // ACTION_UP has no break and falls through here, so the settle logic runs for both up
            // and cancel.
            case MotionEvent.ACTION_CANCEL:{
                downTime = System.currentTimeMillis() - downTime;
                float sub = downX - event.getRawX();
                // Fast means a horizontal-locked drag moving left faster than 1 px per ms; for
                // example, 300 px in 200 ms gives 1.5, so the menu hides.
                boolean slideFast = gestureAxis == 1 && sub/downTime > 1f;

                Home h = Home.instance;
                if(null != h){
                    if(getTranslationX() >= 0) {
                        h.showSlideMenu(false);
                    } else {
                        float per = Math.abs(getTranslationX())/(float) getWidth();
                        // The menu settles back open unless it was dragged 30 percent or more of
                        // its width to the left or flung fast; with width 1000 and translation
                        // -250, per is 0.25 and it reopens.
                        if(per < 0.3f && !slideFast) {
                            h.showSlideMenu(false);
                        } else {
                            h.hideSlideMenu(true);
                        }
                    }
                }

                removeCallbacks(longPressRunnable);
                Application.instance.enabled = false;
                gestureAxis = STATE_NONE;
                ((ScrollViewExt) binding.updateAdapter).setScrollingEnabled(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;

                if (gestureAxis == 0) {
                    // Horizontal is checked first, so if both axes cross 36 px at the same event,
                    // the gesture locks horizontal; once locked, the axis does not change until
                    // reset.
                    if (Math.abs(dx) >= 36f) {
                        gestureAxis = 1;
                    } else if (Math.abs(dy) >= 36f) {
                        gestureAxis = 2;
                    }
                }

                if (gestureAxis == 1) {
                    float eX;
                    if (dx < -36f || dx > 36.0f) {
                        float widthRate = 0.32f;
                        // Rightward drags beyond 36 px move at 0.32 speed, while leftward drags
                        // follow the finger minus the 36 px dead zone: dx=136 gives 32, and
                        // dx=-136 gives -100.
                        eX = dx > 36.0f ? ((dx - 36.0f) * widthRate) : (dx + 36.0f);
                    }else {
                        eX = 0;
                    }
                    try {
                        Home.instance.binding.slideMenu.setTranslationX(eX);
                        if(null != Home.instance){
                            float _a = Math.abs(eX)/(float)Home.instance.binding.slideMenu.getWidth();
                            // With width 1000 and eX -400, _a is 0.4, so the menu background alpha
                            // is 0.8 and the desktop background alpha is 0.2; the two always add
                            // up to 1.
                            Home.instance.binding.smBackground.setAlpha(Math.max(1.2f - _a, 0f));
                            Home.instance.binding.desktopBackground.setAlpha(1 - Math.max(1.2f - _a, 0f));
                        }
                    } catch (Exception e) {
                        Log.e("moveXSlideMenu", e);
                    }
                    ((ScrollViewExt) binding.updateAdapter).setScrollingEnabled(false);
                } else if (((ScrollViewExt) binding.updateAdapter).getVisibility() == View.VISIBLE){
                    ((ScrollViewExt) binding.updateAdapter).setScrollingEnabled(true);
                }

                // Moving more than 50 px on either axis ends the long-press chance for this
                // gesture.
                if (Math.abs(dx) > 50 || Math.abs(dy) > 50) {
                    removeCallbacks(longPressRunnable);
                    Application.instance.enabled = false;
                }
                break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns null until setupViews has built the binding.
     */
    public SMChild getSmChild() {
        if (null == binding) {
            return null;
        }
        return (SMChild) binding.deleteByLongIdAdapter;
    }

    // Resolve edge to edge
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The inset is stored even before setup so setupViews can apply it; after setup it becomes
        // the scroll view's bottom padding at once.
        bottomInset = insets.getSystemWindowInsetBottom();
        if (null != binding) {
            ((ScrollViewExt) binding.updateAdapter).setPadding(((ScrollViewExt) binding.updateAdapter).getPaddingLeft(), ((ScrollViewExt) binding.updateAdapter).getPaddingTop(),
                    ((ScrollViewExt) binding.updateAdapter).getPaddingRight(), bottomInset);
        }
        return insets;
    }
}
