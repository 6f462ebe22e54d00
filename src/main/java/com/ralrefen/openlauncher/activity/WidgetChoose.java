/*
 * Lists widget choices and carries one pick through to a placed widget. onCreate reads the target
 * from the extras, loads and sorts the providers, and hands a copy to the list adapter. It also
 * sets up the search watcher, the size panel and the EventBus registration. A size pick goes
 * through addOption. When binding or configuring needs another screen, the allocated widget id and
 * its provider wait in pendingId and pendingInfo until onActivityResult resumes the chain. When a
 * bind is refused, a system screen cannot start or placing fails, the id is handed to
 * Home.deleteWidgetId.
 */
package com.ralrefen.openlauncher.activity;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.model.WidgetChooseItem;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widgets.receiver.Battery11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Battery21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Battery22Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo22Provider;
import com.ralrefen.openlauncher.widgets.receiver.Weather11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Weather21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Weather22Provider;

import unnamed.EventBus;
import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.ActionEvent;
import unnamed.AppSettings;
import unnamed.ConfigurableTextWatcher;
import unnamed.WgcType;
import unnamed.WidgetChooseAdapter;
import unnamed.WidgetChooseBinding;
import unnamed.WidgetChooseSwipeHintRunnable;

/**
 * The widget chooser. A row of the launcher's own widgets (clock, battery, photos, weather) comes
 * first, then every installed widget provider grouped by app. Picking a group opens a panel with
 * its sizes; picking a size binds an app widget id through Home's AppWidgetHost (asking the user
 * when the system requires it, then the provider's configure screen when it has one) and places
 * the widget on the desktop page or in the Today view it was opened for. The clock is a widget
 * the launcher draws itself (WgcType), stored without an app widget id.
 */
public class WidgetChoose extends AppCompatActivity {
    /** Extra: the desktop page that gets the widget. */
    public static final String EXTRA_PAGE = "page";
    /** Extra: true when the widget goes to the Today view instead of a desktop page. */
    public static final String EXTRA_SLIDE_MENU = "slide_menu";
    /**
     * The two request codes tell onActivityResult which system screen came back: the bind
     * permission dialog or the provider's configure screen.
     */
    public static final int REQUEST_BIND = 1301;
    public static final int REQUEST_CONFIGURE = 1302;

    public WidgetChooseBinding binding;
    public WidgetChooseAdapter adapter;
    /** Every provider group, the list the search filters. */
    public final ArrayList<WidgetChooseItem> allWidgets = new ArrayList<>();
    /**
     * Cancelled in onDestroy so that a running filter cannot outlive the activity.
     */
    public AsyncTask filterTask;
    /**
     * Read by the back key and by the end action of the slide animation, so both see the latest
     * requested state.
     */
    public boolean panelShown;
    /**
     * Reset on each openPanel, so the swipe counter below rises at most once per opened panel.
     */
    private boolean scrolledPanel;
    private int page;
    private boolean toSlideMenu;
    /**
     * -1 means no bind or configure result is awaited; it is set together with pendingInfo and
     * cleared together with it.
     */
    private int pendingId = -1;
    private AppWidgetProviderInfo pendingInfo;

    /** Opens the chooser for a desktop page, or for the Today view when page is -1. */
    public static void open(Context context, int page) {
        Intent intent = new Intent(context, WidgetChoose.class);
        // Negative pages are clamped to 0 and flag the Today view instead: open(ctx, -1) gives
        // page 0 with slide_menu true, open(ctx, 3) gives page 3 with slide_menu false.
        intent.putExtra(EXTRA_PAGE, Math.max(page, 0));
        intent.putExtra(EXTRA_SLIDE_MENU, page < 0);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WidgetChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        page = getIntent().getIntExtra(EXTRA_PAGE, 0);
        toSlideMenu = getIntent().getBooleanExtra(EXTRA_SLIDE_MENU, false);

        // Providers must be loaded before the adapter is built, because the adapter gets a copy of
        // allWidgets taken at that moment.
        loadWidgets();
        adapter = new WidgetChooseAdapter((byte) 6);
        adapter.context = this;
        // A copy, so that replacing or trimming the shown list during a search leaves allWidgets
        // whole for later queries.
        adapter.items = new ArrayList<>(allWidgets);
        adapter.editMode = false;
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setAdapter(adapter);

        binding.searchInput.addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 10));
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivPanelClose.setOnClickListener(v -> showPanel(false));
        binding.panelScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            // the swipe hint stops after the user has swiped the panel twice
            if (!scrolledPanel && x != oldX) {
                // Only a horizontal scroll counts; the stored count feeds the swipe hint that is
                // posted when a panel opens.
                scrolledPanel = true;
                AppSettings settings = AppSettings.get();
                settings.putInt(R.string.pref_key__swipe_to_more_widgets, settings.getInt(R.string.pref_key__swipe_to_more_widgets, 0) + 1);
            }
        });
        // INVISIBLE rather than GONE keeps the panel laid out, so its height is known when it
        // first slides.
        binding.panelLayout.setVisibility(View.INVISIBLE);
        // Registered here and unregistered in onDestroy, so dark mode events reach only a live
        // chooser.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (filterTask != null) {
            filterTask.cancel(true);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        if (event != null && "action_change_darkmode".equals(event.action)) {
            // Recreating rebuilds every view with the theme for the new mode.
            recreate();
        }
    }

    /** Installed providers of other apps, one item per app with all of its sizes. */
    private void loadWidgets() {
        // Cleared first so that a reload does not duplicate groups.
        allWidgets.clear();
        HashMap<String, WidgetChooseItem> byPackage = new HashMap<>();
        try {
            for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(this).getInstalledProvidersForProfile(Process.myUserHandle())) {
                String pkg = info.provider.getPackageName();
                if (pkg.equals(getPackageName())) {
                    continue; // the launcher's own widgets are in the first row
                }
                // Groups by package: the first provider of a package creates its item, and later
                // ones join that item's list, so each app appears once.
                WidgetChooseItem item = byPackage.get(pkg);
                if (item == null) {
                    item = new WidgetChooseItem(info);
                    byPackage.put(pkg, item);
                    allWidgets.add(item);
                } else {
                    item.getList().add(info);
                }
            }
        } catch (Exception e) {
            // A failure stops the scan but keeps the groups gathered so far; they are still sorted
            // below.
            Log.e("WidgetChoose loadWidgets", e);
        }
        // Sorted by the same normalized name that the search matches against.
        Collections.sort(allWidgets, (a, b) -> a.getSearchName().compareTo(b.getSearchName()));
    }

    /** Items whose label contains the query (accents removed, as the search text is). */
    public ArrayList<WidgetChooseItem> filter(String query) {
        ArrayList<WidgetChooseItem> result = new ArrayList<>();
        for (WidgetChooseItem item : allWidgets) {
            // A plain substring test, so an empty query keeps every group.
            if (item.getSearchName().contains(query)) {
                result.add(item);
            }
        }
        return result;
    }

    /** A provider group of another app was picked: its sizes go to the panel. */
    public void chooseItem(WidgetChooseItem item) {
        // A list of Object, because the panel takes both launcher-drawn WgcType sizes and provider
        // infos.
        ArrayList<Object> options = new ArrayList<>(item.getList());
        openPanel(item.getLabel(), options);
    }

    /** One of the launcher's own groups in the first row was picked (ids of that row). */
    public void chooseDefault(int viewId) {
        ArrayList<Object> options = new ArrayList<>();
        String title;
        // Any id other than the clock, battery and photo rows falls through to the weather group.
        if (viewId == R.id.llClock) {
            title = getString(R.string.settings_app_default_clock);
            options.add(WgcType.CLOCK_SMALL);
        } else if (viewId == R.id.llBattery) {
            title = getString(R.string.wgc_battery_label);
            addOwn(options, Battery11Provider.class, Battery21Provider.class, Battery22Provider.class);
        } else if (viewId == R.id.llPhoto) {
            title = getString(R.string.widget_label_photo);
            addOwn(options, Photo11Provider.class, Photo21Provider.class, Photo22Provider.class);
        } else {
            title = getString(R.string.wgc_weather_label);
            addOwn(options, Weather11Provider.class, Weather21Provider.class, Weather22Provider.class);
        }
        openPanel(title, options);
    }

    /**
     * Looks up the providers in the given order and adds each one that is installed; a class
     * without an installed provider is skipped, so the panel can show fewer sizes.
     */
    private void addOwn(ArrayList<Object> options, Class<?>... providers) {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        for (Class<?> cls : providers) {
            ComponentName name = new ComponentName(this, cls);
            for (AppWidgetProviderInfo info : manager.getInstalledProvidersForProfile(Process.myUserHandle())) {
                if (name.equals(info.provider)) {
                    options.add(info);
                    break;
                }
            }
        }
    }

    private void openPanel(String title, ArrayList<Object> options) {
        binding.tvPanelTitle.setText(title);
        LinearLayout container = binding.llPanelOptions;
        container.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (Object option : options) {
            View view = inflater.inflate(R.layout.item_widget_choose_option, container, false);
            ImageView preview = view.findViewById(R.id.ivPreview);
            TextView label = view.findViewById(R.id.tvSize);
            // A WgcType carries its own span; a provider's span is derived from its minimum size
            // by spanOf.
            int[] span = option instanceof WgcType
                    ? new int[]{((WgcType) option).spanX, ((WgcType) option).spanY}
                    : spanOf((AppWidgetProviderInfo) option);
            label.setText(span[0] + " x " + span[1]);
            if (option instanceof AppWidgetProviderInfo) {
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) option;
                Drawable image = null;
                try {
                    // The preview image is tried first and the icon second; if both fail or throw,
                    // the view is left without an image.
                    image = info.loadPreviewImage(this, 0);
                    if (image == null) {
                        image = info.loadIcon(this, 0);
                    }
                } catch (Exception e) {
                    Log.e("WidgetChoose preview", e);
                }
                preview.setImageDrawable(image);
            } else {
                preview.setImageResource(R.drawable.widget_choose_clock);
            }
            // Each option view captures its own option, so a tap adds exactly that size.
            view.setOnClickListener(v -> addOption(option));
            container.addView(view);
        }
        // Each opening starts scrolled to the left, with the swipe flag reset, so the counting
        // rule applies per panel.
        binding.panelScroll.scrollTo(0, 0);
        scrolledPanel = false;
        binding.panelLayout.setVisibility(View.VISIBLE);
        // the panel's height is known only after layout
        binding.panelLayout.post(new WidgetChooseSwipeHintRunnable(this, (byte) 0));
    }

    /** Slides the size panel up (dimming the list) or back down. */
    public void showPanel(boolean show) {
        panelShown = show;
        // A running slide is cancelled first, so a quick close after open starts from the current
        // position.
        binding.panelLayout.animate().cancel();
        binding.containerLayout.animate().alpha(show ? 0.4f : 1f).setDuration(200).start();
        // Sliding down by the panel's own height moves it just below its resting place.
        binding.panelLayout.animate().translationY(show ? 0f : binding.panelLayout.getHeight()).setDuration(250)
                .withEndAction(() -> {
                    // Checked at the end, so a hide that finishes after a new show does not hide
                    // the reopened panel.
                    if (!panelShown) {
                        binding.panelLayout.setVisibility(View.INVISIBLE);
                    }
                }).start();
    }

    @Override
    public void onBackPressed() {
        // Back closes the size panel first and leaves the chooser only when no panel is showing.
        if (panelShown) {
            showPanel(false);
        } else {
            super.onBackPressed();
        }
    }

    /** Cells a provider asks for: minWidth = 70 * cells - 30 (dp), at most 4 each way. */
    public int[] spanOf(AppWidgetProviderInfo info) {
        // minWidth and minHeight are in pixels, so they are converted to dp before the cell
        // formula is applied.
        int w = (int) BaseUtils.convertPixelsToDp(info.minWidth, this);
        int h = (int) BaseUtils.convertPixelsToDp(info.minHeight, this);
        // ceil((dp + 30) / 70), clamped to 1..4: 110 dp gives 2, 40 dp gives 1, 300 dp gives
        // ceil(4.71) = 5, held to 4.
        int spanX = Math.max(1, Math.min(4, (int) Math.ceil((w + 30) / 70.0)));
        int spanY = Math.max(1, Math.min(4, (int) Math.ceil((h + 30) / 70.0)));
        return new int[]{spanX, spanY};
    }

    private void addOption(Object option) {
        if (option instanceof WgcType) {
            // A launcher-drawn clock needs no app widget id, so it is placed at once.
            Item item = Item.newWGCItem((WgcType) option);
            placeItem(item);
            finish();
            return;
        }
        AppWidgetProviderInfo info = (AppWidgetProviderInfo) option;
        // Without Home's widget host no id can be allocated, so the chooser just closes.
        if (Home.appWidgetHost == null) {
            finish();
            return;
        }
        // From here on the id is either placed, kept pending for a result, or freed on failure.
        int widgetId = Home.appWidgetHost.allocateAppWidgetId();
        boolean bound = false;
        try {
            // Returns false when the launcher may not bind widgets yet; a thrown error is logged
            // and handled the same way, so the system dialog is asked for.
            bound = AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(widgetId, info.getProfile(), info.provider, null);
        } catch (Exception e) {
            Log.e("WidgetChoose bind", e);
        }
        if (bound) {
            onBound(widgetId, info);
        } else {
            // the system asks the user to allow the launcher to add widgets
            pendingId = widgetId;
            // Kept so that onActivityResult can finish this bind after the user answers.
            pendingInfo = info;
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.getProfile());
            try {
                startActivityForResult(intent, REQUEST_BIND);
            } catch (Exception e) {
                Log.e("WidgetChoose bind request", e);
                // The dialog could not start, so the id is freed and nothing stays pending.
                Home.deleteWidgetId(widgetId);
                pendingId = -1;
            }
        }
    }

    private void onBound(int widgetId, AppWidgetProviderInfo info) {
        // A provider with a configure screen is placed only after that screen returns OK; if the
        // screen fails to start, the widget is placed unconfigured.
        if (info.configure != null) {
            pendingId = widgetId;
            pendingInfo = info;
            try {
                // Flags 0 and null options; the result returns under REQUEST_CONFIGURE.
                Home.appWidgetHost.startAppWidgetConfigureActivityForResult(this, widgetId, 0, REQUEST_CONFIGURE, null);
                return;
            } catch (Exception e) {
                Log.e("WidgetChoose configure", e);
            }
        }
        placeWidget(widgetId, info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_BIND && requestCode != REQUEST_CONFIGURE) {
            return;
        }
        // The pending values are read and cleared before any branch, so no later result can reuse
        // this id.
        int widgetId = pendingId;
        AppWidgetProviderInfo info = pendingInfo;
        pendingId = -1;
        pendingInfo = null;
        // Nothing was pending, for example a result arriving with no bind or configure in
        // progress, so there is no id to free.
        if (widgetId == -1 || info == null) {
            return;
        }
        // Any result other than RESULT_OK, including a cancel, means the user declined.
        if (resultCode != RESULT_OK) {
            // refused or cancelled: the id is freed
            Home.deleteWidgetId(widgetId);
            return;
        }
        if (requestCode == REQUEST_BIND) {
            // After a granted bind, onBound may start the configure screen, which sets the pending
            // values again.
            onBound(widgetId, info);
        } else {
            placeWidget(widgetId, info);
        }
    }

    private void placeWidget(int widgetId, AppWidgetProviderInfo info) {
        // The placed item takes the same span that the panel showed for this size.
        int[] span = spanOf(info);
        Item item = Item.newWidgetItem(widgetId, info);
        item.spanX = span[0];
        item.spanY = span[1];
        // An id whose widget could not be placed is freed; the chooser closes either way.
        if (!placeItem(item)) {
            Home.deleteWidgetId(widgetId);
        }
        finish();
    }

    /** Puts the item in the Today view or on the desktop page; false when there is no Home. */
    private boolean placeItem(Item item) {
        // A null Home means there is nowhere to put the item, and the caller frees any widget id.
        Home home = Home.instance;
        if (home == null) {
            return false;
        }
        try {
            // The Today view always gets the item on its page 0; on the desktop, a widget is added
            // by its id and span, and any other item, such as the clock, goes in as an item.
            if (toSlideMenu) {
                SMChild smChild = home.binding.slideMenu.getSmChild();
                if (smChild == null) {
                    return false;
                }
                smChild.addItemToPage(item, 0);
            } else if (item.type == Item.Type.WIDGET) {
                home.addWidgetToPage(item.intValue, item.spanX, item.spanY, page);
            } else {
                home.binding.desktop.addItemToPage(item, page);
            }
            return true;
        } catch (Exception e) {
            Log.e("WidgetChoose place", e);
            return false;
        }
    }
}
