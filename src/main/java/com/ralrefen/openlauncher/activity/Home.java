/*
 * Builds the launcher's home screen from one inflated layout, collects its views into a single
 * HomeViewHolder stored under seven field names, and keeps this activity in four static fields.
 * onCreate starts the app widget host, the process-wide listeners, the overlay service, the app
 * listener and the event bus registration, then fills the dock and desktop from HomeDatabase and
 * shows the first-run screen or the wallpaper warning. The lifecycle methods come in pairs:
 * onStart and onStop start and stop the widget host, onResume and onPause enable and disable the
 * rotation listener, and onResume applies whatever the settings screens flagged in AppSettings.
 * editMode, overlayShowing and the visibility of the folder popup, app library and slide menu
 * decide what back and HOME close, in a fixed order.
 */
package com.ralrefen.openlauncher.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.BaseHomeActivity;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.view.DockNew;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.view.HomeEffect;
import com.ralrefen.openlauncher.view.HomeRotation;
import com.ralrefen.openlauncher.view.SlideMenu;
import com.ralrefen.openlauncher.view.StatusBar;
import com.ralrefen.openlauncher.widget.HomeOptimizing;
import com.ralrefen.openlauncher.widget.HomeRequestPermission;
import com.ralrefen.openlauncher.widget.HomeSettingUp;
import com.ralrefen.openlauncher.widget.HomeWarningBlur;
import com.ralrefen.openlauncher.widget.PagerIndicatorHome;
import com.ralrefen.openlauncher.widget.RLExt;
import com.ralrefen.openlauncher.widget.SHApps;
import com.ralrefen.openlauncher.widget.TutorialView;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.AppItemView;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.CallbackHolder;
import unnamed.CellContainer;
import unnamed.ConfigurableTextWatcher;
import unnamed.DesktopLoadTask;
import unnamed.DialogClickHandler;
import unnamed.DispatchHolder;
import unnamed.EditorActionHandler;
import unnamed.EventBus;
import unnamed.HomeAnimationEndListener;
import unnamed.HomeDatabase;
import unnamed.HomeRotationListener;
import unnamed.HomeViewHolder;
import unnamed.IconPickClickListener;
import unnamed.ItemMenuListener;
import unnamed.Preferences;
import unnamed.LongPressAction;
import unnamed.ScalablePanel;
import unnamed.Subscribe;
import unnamed.WidgetChooseAdapter;

/**
 * The home screen: desktop pages, dock, folders, edit mode and search. It starts the overlay
 * service, the process-wide listeners (Application.initExt), owns the AppWidgetHost and listens
 * to the installed apps (AppManager) and to the event bus.
 */
public class Home extends BaseHomeActivity implements ItemMenuListener.Callback {
    /**
     * Host id given to AppWidgetHost; widget ids are allocated and deleted under this host.
     */
    public static final int APPWIDGET_HOST_ID = 1025;
    public static final int REQUEST_WIDGET_OPTIONS = 1257;
    public static final int REQUEST_PICK_ICON = 1258;
    /**
     * All four point at the newest Home; onDestroy clears them only if they still point at the
     * instance being destroyed, so an older instance going away after a recreate leaves them set.
     */
    public static Home instance, launcher, t, current;
    /**
     * Static so deleteWidgetId works without an instance; it is null until the first onCreate.
     */
    public static AppWidgetHost appWidgetHost;
    /**
     * Seven names for one holder object, all assigned together in onCreate.
     */
    public HomeViewHolder binding, views, homeViews, viewHolder, holder, homeViewHolder, homeLayout;
    public int orientation;
    public Drawable customIcon;
    public Drawable dockIcon;
    public Item pickIconItem;
    public boolean folderPageMode, editMode, stopped, paused, overlayShowing, isGroupPopupOpen, jumpToFreePage;
    public Object homeContent;
    public WidgetChooseAdapter contactsAdapter;
    public Runnable runnableSearch;
    public ScalablePanel panel;
    public HomeRotationListener rotationListener;
    /**
     * Wiggle animators started in edit mode; stopEditMode cancels them and empties the list.
     */
    public final ArrayList<Animator> wiggles = new ArrayList<>();

    public static void deleteWidgetId(int widgetId) {
        // Before any Home has been created there is no host, and the call does nothing.
        if (appWidgetHost != null) {
            appWidgetHost.deleteAppWidgetId(widgetId);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = launcher = t = current = this;
        orientation = getResources().getConfiguration().orientation;
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // The holder takes every view in a fixed argument order; null stands wherever no view is
        // looked up in this layout.
        binding = views = homeViews = viewHolder = holder = homeViewHolder = homeLayout = new HomeViewHolder(
                root.findViewById(R.id.searchPanel), null, (AppLibrary) root.findViewById(R.id.appLibrary),
                (FrameLayout) root.findViewById(R.id.contentFrame), null, (ConstraintLayout) root,
                (Desktop) root.findViewById(R.id.desktop), null, null, null, (DockNew) root.findViewById(R.id.dock),
                root.findViewById(R.id.smBackground), root.findViewById(R.id.desktopBackground), null, null,
                (GroupPopupViewNew) root.findViewById(R.id.groupPopup), null, (ConstraintLayout) root.findViewById(R.id.contentView),
                null, (TextViewExt) root.findViewById(R.id.appHintText), (HomeEffect) root.findViewById(R.id.screenWatcher),
                (HomeOptimizing) root.findViewById(R.id.homeOptimizing), (HomeRequestPermission) root.findViewById(R.id.homeRequestPermission),
                (HomeRotation) root.findViewById(R.id.homeRotation), (HomeSettingUp) root.findViewById(R.id.homeSettingUp),
                (HomeWarningBlur) root.findViewById(R.id.homeWarningBlur), null, null,
                (PagerIndicatorHome) root.findViewById(R.id.pagerIndicator), null, (TextViewExt) root.findViewById(R.id.appsTitle),
                (TextViewExt) root.findViewById(R.id.contactsTitle), (RLExt) root.findViewById(R.id.optionView),
                (RelativeLayout) root.findViewById(R.id.searchResultView), (RelativeLayout) root.findViewById(R.id.searchIdleView),
                (RelativeLayout) root.findViewById(R.id.searchIdleSecondaryView), (ImageViewExt) root.findViewById(R.id.searchClearButton),
                (TextViewExt) root.findViewById(R.id.searchSummaryText), (LinearLayout) root.findViewById(R.id.linearM),
                (ImageViewExt) root.findViewById(R.id.imageN), null, (RecyclerView) root.findViewById(R.id.contactsList),
                (TextViewExt) root.findViewById(R.id.appsMore), null, null, null, null, null, null, null, null,
                (LinearLayout) root.findViewById(R.id.appsContainer), null, null, (SHApps) root.findViewById(R.id.shApps),
                (EditTextExt) root.findViewById(R.id.searchEditText), null, null, null,
                (LinearLayout) root.findViewById(R.id.contactsContainer), null, (TextViewExt) root.findViewById(R.id.contactsMore),
                (SlideMenu) root.findViewById(R.id.slideMenu), (StatusBar) root.findViewById(R.id.statusBar), null, null,
                (TutorialView) root.findViewById(R.id.tutorialView), null, null);
        setContentView(root);
        homeContent = root;
        binding.desktop.leftOffsetView = root.findViewById(R.id.leftOffsetView);
        binding.desktop.rightOffsetView = root.findViewById(R.id.rightOffsetView);

        // Created before the desktop loads further down; onStart calls startListening again at
        // each start.
        appWidgetHost = new AppWidgetHost(getApplicationContext(), APPWIDGET_HOST_ID);
        appWidgetHost.startListening();
        Application.instance.initExt();
        OverlayService.startServiceExt(this, null);
        AppManager.getInstance(this).setListener(new DispatchHolder(this, (byte) 0));
        // Registered here and unregistered in onDestroy; onMessageEvent gets ActionEvent posts on
        // the main thread.
        EventBus.getDefault().register(this);

        setupSearch();
        // Created here but enabled only in onResume and disabled in onPause.
        rotationListener = new HomeRotationListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        rotationListener.listenerRef = new CallbackHolder(this);
        // The dock loads before the desktop task, and run() is called directly, so whatever the
        // task does starts on the main thread inside onCreate.
        binding.dock.init(HomeDatabase.getInstance().getDockItems(true));
        new DesktopLoadTask(binding.desktop, false, (byte) 0).run();
        processUpdate();
        // The first-run screen shows until its flag is saved; in that case the blur warning waits
        // until the screen completes.
        if (!AppSettings.get().getBool(R.string.pref_key__setting_up_done, false)) {
            showSettingUp();
        } else {
            showWarningBlurIfNeeded();
        }
    }

    /**
     * First run: the setting-up screen counts up while the apps are listed and placed, with a
     * native ad when the remote config asks for one, then fades out for the wallpaper warning.
     */
    public void showSettingUp() {
        HomeSettingUp settingUp = binding.homeSettingUp;
        settingUp.home = this;
        settingUp.setVisibility(View.VISIBLE);
        // Premium users, and a remote config without the option, get no ad and the shimmer is
        // hidden.
        if (RemoteConfigManager.get().showNativeSettingUp() && !BaseSettings.getInstance().isPremium()) {
            settingUp.binding.shimmer.startShimmer();
            settingUp.binding.adsNativeSettingUp.load();
        } else {
            settingUp.binding.shimmer.setVisibility(View.GONE);
        }
        settingUp.post(new Runnable() {
            @Override
            public void run() {
                // Ticks every 30 ms at one percent per tick, so reaching 99 takes about 3 seconds.
                ProgressBar bar = settingUp.binding.pbLoading;
                // 100% only once the apps are listed
                if (bar.getProgress() < 99 || AppManager.getInstance(Home.this).ready) {
                    bar.incrementProgressBy(1);
                    settingUp.binding.tvProgress.setText(bar.getProgress() + "%");
                }
                // The bar holds at 99 with ticks continuing until AppManager reports ready; then
                // the last step reaches 100 and the loop ends.
                if (bar.getProgress() < 100) {
                    settingUp.postDelayed(this, 30);
                } else {
                    // The flag is saved before the fade starts, so later onCreate calls skip this
                    // screen.
                    AppSettings.get().setPreference(R.string.pref_key__setting_up_done, true);
                    settingUp.animate().alpha(0f).setListener(new HomeAnimationEndListener(settingUp, (byte) 19)).start();
                    showWarningBlurIfNeeded();
                }
            }
        });
    }

    /** A home wallpaper smaller than the screen looks blurred: the warning offers another, unless turned off. */
    public void showWarningBlurIfNeeded() {
        // Once this preference is set the check is skipped on every later call.
        if (AppSettings.get().getBool(R.string.pref_key__gone_home_warning_blur, false)) {
            return;
        }
        // try-with-resources closes the descriptor; a null file means no readable system
        // wallpaper, and then nothing shows.
        try (ParcelFileDescriptor file = WallpaperManager.getInstance(this).getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
            if (file == null) {
                return;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the image bounds are read, so no bitmap is held in memory.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(file.getFileDescriptor(), null, bounds);
            DisplayMetrics screen = getResources().getDisplayMetrics();
            // A failed decode leaves outWidth not positive, so no warning; a 720x1280 image on a
            // 1080x2340 screen is smaller both ways and shows it.
            if (bounds.outWidth > 0 && (bounds.outWidth < screen.widthPixels || bounds.outHeight < screen.heightPixels)) {
                binding.homeWarningBlur.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure only logs; the warning stays hidden.
            Log.e("showWarningBlur", e);
        }
    }

    public void setupSearch() {
        WidgetChooseAdapter adapter = new WidgetChooseAdapter((byte) 1);
        adapter.context = this;
        adapter.items = new ArrayList<>();
        contactsAdapter = adapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(contactsAdapter);
        binding.searchEditText.addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 3));
        binding.searchEditText.setOnEditorActionListener(new EditorActionHandler(this, (byte) 1));
        binding.searchClearButton.setOnClickListener(view -> binding.searchEditText.setText(""));
        binding.appsMore.setOnClickListener(view -> {
            // Each tap flips expanded and redraws the app results.
            binding.shApps.expanded = !binding.shApps.expanded;
            binding.shApps.updateList();
        });
        binding.imageN.setOnClickListener(view -> new AlertDialog.Builder(this).setMessage(R.string.home_search_contacts_off)
                .setPositiveButton(com.alnolor.base.R.string.yes, new DialogClickHandler(this, (byte) 7))
                .setNegativeButton(com.alnolor.base.R.string.no, null).show());
        // Asks for contacts access with request code 1256.
        binding.linearM.setOnClickListener(view -> requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, 1256));
        // the offer to search contacts shows until it is turned off or the permission is given
        if (!Preferences.getInstance().getBoolean(R.string.pref_key__enable_search_contacts, true)
                || checkSelfPermission(android.Manifest.permission.READ_CONTACTS) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            binding.imageN.setVisibility(View.GONE);
            binding.linearM.setVisibility(View.GONE);
        }
    }

    /** Opens the search panel (a swipe down on the desktop). */
    public void openSearchBar() {
        // In edit mode the search panel does not open.
        if (editMode) {
            return;
        }
        binding.searchPanel.show();
        overlayShowing = true;
        // The field is focused before the keyboard is asked for, since showSoftInput works on the
        // view that has focus.
        binding.searchEditText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEditText, 0);
    }

    public void onSearchTextChanged() {
        runnableSearch = new LongPressAction(this, (byte) 12);
    }

    public void resetSearch() {
        // Clears both result lists and brings back the idle views; the text field itself is left
        // as it is.
        binding.shApps.apps.clear();
        binding.shApps.expanded = false;
        binding.shApps.updateList();
        ((ArrayList) contactsAdapter.items).clear();
        contactsAdapter.notifyDataSetChanged();
        binding.appHintText.setText("");
        binding.searchResultView.setVisibility(View.GONE);
        binding.searchIdleView.setVisibility(View.VISIBLE);
        binding.searchIdleSecondaryView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
    }

    public void clearSearchFocus() {
        binding.searchEditText.clearFocus();
    }

    public void closeSearchBar() {
        hideKeyboard();
        clearSearchFocus();
        binding.searchEditText.setText("");
        binding.searchPanel.close();
        // The overlay still counts as showing while the option view stays visible.
        overlayShowing = binding.optionView.getVisibility() == View.VISIBLE;
    }

    public void hideOverlay() {
        closeSearchBar();
        binding.optionView.hide();
        overlayShowing = false;
    }

    public void showSlideMenu(boolean animate) {
        // the Today view builds its views when first shown
        binding.slideMenu.setupViews();
        if (binding.slideMenu.getVisibility() != View.VISIBLE) {
            // On first show the menu is placed one root width off to the left, so the animation
            // below slides it in.
            binding.slideMenu.setTranslationX(-binding.rootLayout.getWidth());
            binding.slideMenu.setVisibility(View.VISIBLE);
        }
        // animate false gives a duration of 0, which jumps straight to the end state.
        binding.slideMenu.animate().translationX(0f).setDuration(animate ? 250 : 0).start();
        binding.smBackground.animate().alpha(1f).setDuration(animate ? 250 : 0).start();
        binding.desktopBackground.animate().alpha(0f).setDuration(animate ? 250 : 0).start();
    }

    public void hideSlideMenu(boolean animate) {
        // The menu slides out but stays VISIBLE, which is why onBackPressed checks its translation
        // as well as its visibility.
        binding.slideMenu.animate().translationX(-binding.slideMenu.getWidth()).setDuration(animate ? 250 : 0).start();
        binding.smBackground.animate().alpha(0f).setDuration(animate ? 250 : 0).start();
        binding.desktopBackground.animate().alpha(1f).setDuration(animate ? 250 : 0).start();
    }

    /** Long press on an item: the icons wiggle and show their remove badge until edit mode ends. */
    public void startEditMode() {
        if (editMode) {
            return;
        }
        // Set before the loops, so a second long press returns at once and no extra wiggles start.
        editMode = true;
        // Desktop and dock pages both wiggle; each started animator is kept in wiggles.
        for (CellContainer page : binding.desktop.getPages()) {
            for (View view : page.getAllCells()) {
                rungItem(view);
            }
        }
        for (CellContainer page : binding.dock.getPages()) {
            for (View view : page.getAllCells()) {
                rungItem(view);
            }
        }
    }

    public void stopEditMode() {
        if (!editMode) {
            return;
        }
        editMode = false;
        // Cancelling leaves each view at whatever angle it had, so the rotation is set back to 0
        // afterwards.
        for (Animator wiggle : wiggles) {
            wiggle.cancel();
        }
        wiggles.clear();
        for (CellContainer page : binding.desktop.getPages()) {
            for (View view : page.getAllCells()) {
                view.setRotation(0f);
                view.invalidate();
            }
            // Each desktop page is passed its own index, for example 2 for the third page; dock
            // pages are not.
            page.moveAllItemsToPage(binding.desktop.getPages().indexOf(page));
        }
        for (CellContainer page : binding.dock.getPages()) {
            for (View view : page.getAllCells()) {
                view.setRotation(0f);
                view.invalidate();
            }
        }
        binding.desktop.refreshPages();
    }

    /** Makes a view wiggle while edit mode lasts. */
    public void rungItem(View view) {
        // Swings between -2 and 2 degrees, 120 ms each way, reversing until cancelled.
        ObjectAnimator wiggle = ObjectAnimator.ofFloat(view, View.ROTATION, -2f, 2f);
        wiggle.setDuration(120);
        wiggle.setRepeatCount(ValueAnimator.INFINITE);
        wiggle.setRepeatMode(ValueAnimator.REVERSE);
        wiggle.start();
        wiggles.add(wiggle);
        view.invalidate();
    }

    /** Shows an item's new label on its views. */
    public void updateItem(Item item) {
        // A copy, so adding the dock pages leaves the desktop's own page list unchanged.
        ArrayList<CellContainer> pages = new ArrayList<>(binding.desktop.getPages());
        pages.addAll(binding.dock.getPages());
        for (CellContainer page : pages) {
            for (View view : page.getAllCells()) {
                // Matched by item id, not by object, so an edited copy of the item still finds its
                // views on the desktop and in the dock.
                if (view instanceof AppItemView && view.getTag() instanceof Item && item.getId().equals(((Item) view.getTag()).getId())) {
                    ((AppItemView) view).setLabel(item.getLabel());
                    view.invalidate();
                }
            }
        }
    }

    /** Reloads the dock and the desktop from the database. */
    public void refreshAll() {
        // The content goes back to full opacity, since a non-null view is passed.
        updateFocus(binding.contentView, true);
        binding.dock.init(HomeDatabase.getInstance().getDockItems(true));
        binding.desktop.refresh();
    }

    /** With no focused view (an open folder), the home content is dimmed. */
    public void updateFocus(View focused, boolean animate) {
        // Only null dims the content to 0.3; any view given brings it back to 1.
        binding.contentView.animate().alpha(focused == null ? 0.3f : 1f).setDuration(animate ? 200 : 0).start();
    }

    public void selectGroupPage(CellContainer page) {
        // True for any folder page after the first; a page not in the list gives -1, so false.
        folderPageMode = binding.groupPopup.pages.indexOf(page) > 0;
    }

    /** Puts an allocated app widget on a desktop page. */
    public void addWidgetToPage(int widgetId, int spanX, int spanY, int page) {
        Item item = Item.newWidgetItem(widgetId, AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetInfo(widgetId));
        // The spans are set after the item is made, so these are the ones placed on the page.
        item.spanX = spanX;
        item.spanY = spanY;
        binding.desktop.addItemToPage(item, page);
    }

    /** The widget's own settings screen, when its provider has one. */
    public void showWidgetOptions(int widgetId) {
        android.appwidget.AppWidgetProviderInfo info = AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetInfo(widgetId);
        // Widgets without a configure activity, and ids with no provider info, are left as they
        // are.
        if (info != null && info.configure != null) {
            appWidgetHost.startAppWidgetConfigureActivityForResult(this, widgetId, 0, REQUEST_WIDGET_OPTIONS, null);
        }
    }

    public void refreshAfterOverlay() {
        updateState();
        binding.desktop.updateLayout();
    }

    public void onLockScreenShown() {
        // Coming back from the lock screen closes the overlay, edit mode, an open folder and the
        // rotation view.
        hideOverlay();
        stopEditMode();
        if (binding.groupPopup.getVisibility() == View.VISIBLE) {
            binding.groupPopup.dismiss();
        }
        binding.homeRotation.hide();
    }

    public void onLockScreenClosed() {
        binding.screenWatcher.onScreenOn();
    }

    public void updateState() {
        binding.pagerIndicator.invalidate();
        binding.statusBar.invalidate();
    }

    /** An app shared or shown in the settings from the search: the search closes. */
    @Override
    public void onShare() {
        hideOverlay();
    }

    @Override
    public void onAppInfo() {
        hideOverlay();
    }

    @Override
    public void onRemove() {
        binding.desktop.refreshPages();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        // Only the dark-mode action is handled; any other action is ignored.
        if ("action_change_darkmode".equals(event.action)) {
            refreshAll();
        }
    }

    @Override
    public void onBackPressed() {
        // One layer closes per back press, in this order: edit mode, folder, app library, overlay,
        // then the slide menu; with none open nothing happens and super is never called, so back
        // does not leave Home.
        if (editMode) {
            stopEditMode();
        } else if (binding.groupPopup.getVisibility() == View.VISIBLE) {
            binding.groupPopup.dismiss();
        } else if (binding.appLibrary.getVisibility() == View.VISIBLE) {
            binding.appLibrary.setVisibility(View.GONE);
        } else if (overlayShowing) {
            hideOverlay();
        } else if (binding.slideMenu.getTranslationX() == 0f && binding.slideMenu.getVisibility() == View.VISIBLE) {
            hideSlideMenu(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // HOME pressed again: back to the first page with nothing open
        stopEditMode();
        hideOverlay();
        if (binding.groupPopup.getVisibility() == View.VISIBLE) {
            binding.groupPopup.dismiss();
        }
        // Scrolls to page 0 with animation.
        binding.desktop.setCurrentItem(0, true);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        orientation = configuration.orientation;
        binding.desktop.updateLayout();
        binding.dock.updateLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        // Paired with stopListening in onStop, so the host listens only between start and stop.
        appWidgetHost.startListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        rotationListener.enable();
        // The overlay service, when running, follows Home's resume and stop.
        if (OverlayService.overlayService != null) {
            OverlayService.overlayService.onResume();
        }
        // a settings screen changed the grid, the labels or the hidden apps
        if (AppSettings.get().isDesktopChanged()) {
            // Each flag is cleared before its refresh, so the work runs once per change.
            AppSettings.get().setDesktopChanged(false);
            binding.desktop.refresh();
        }
        if (AppSettings.get().isAppsChanged()) {
            AppSettings.get().setAppsChanged(false);
            binding.appLibrary.refresh(true);
        }
        // the dock size, the clock, the status bar, the page transition or a default app changed: the dock and desktop reload
        if (AppSettings.get().isChanged() || AppSettings.get().isDefaultAppChanged()) {
            AppSettings.get().setChanged(false);
            AppSettings.get().setDefaultAppChanged(false);
            refreshAll();
            // INVISIBLE, not GONE, keeps the status bar's space in the layout.
            binding.statusBar.setVisibility(AppSettings.get().isStatusBarVisible() ? View.VISIBLE : View.INVISIBLE);
            // The clock text is set at once in 24- or 12-hour form; 13:05 shows as 01:05 in the
            // 12-hour form.
            if (binding.statusBar.views != null) {
                ((TextView) binding.statusBar.views.timeText).setText(BaseUtils.getTime(System.currentTimeMillis(),
                        AppSettings.get().is24HourFormat() ? "HH:mm" : "hh:mm"));
                binding.statusBar.appendDate();
            }
        }
        // a new font or icon look: Home is built again
        if (AppSettings.get().isNeedsRestart()) {
            AppSettings.get().setNeedsRestart(false);
            // recreate comes after the other refreshes, and showIfNeeded below still runs on this
            // instance.
            recreate();
        }
        binding.homeRequestPermission.showIfNeeded();
    }

    @Override
    public void onPause() {
        paused = true;
        rotationListener.disable();
        super.onPause();
    }

    @Override
    public void onStop() {
        stopped = true;
        // Any exception from stopListening is ignored, so onStop still reaches the overlay service
        // and super.
        try {
            appWidgetHost.stopListening();
        } catch (Exception ignored) {
        }
        if (OverlayService.overlayService != null) {
            OverlayService.overlayService.onStop();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_ICON && resultCode == RESULT_OK) {
            // Only a successful icon pick is passed on; a cancelled one is ignored.
            IconPickClickListener.onIconPicked(this, data);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Another Home created by a recreate may already hold these fields; they are cleared only
        // while they still point here.
        if (instance == this) {
            instance = launcher = t = current = null;
        }
        super.onDestroy();
    }
}
