/*
 * Custom view holding the App Library. Attaching it the first time, or making it visible, calls
 * refresh, which runs DispatchTask kind 0 in the background. refreshData builds the category
 * folders and the sorted rows off the UI thread and keeps them in the loaded fields. refreshViews
 * posts to the UI thread to hand them to the adapters and rebuild the letter index. listAdapter
 * holds the full sorted list and is not attached to any view here; adapter is the one bound to the
 * list, and showAll fills it with a copy. Focus and text in the search field switch between
 * folders and list.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.EditTextExt;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLibraryData;
import unnamed.AppListAdapter;
import unnamed.AppManager;
import unnamed.ConfigurableTextWatcher;
import unnamed.DispatchTask;
import unnamed.EditorActionHandler;
import unnamed.LauncherDatabase;

/**
 * The App Library, the last page of the desktop: the apps in category folders (suggestions,
 * recently added, then the categories of the category table, in its order); the search field
 * switches to an A to Z list that its text filters, with an index at the side that jumps to a
 * letter. Tapping an app starts it.
 */
public class AppLibrary extends FrameLayout {
    /**
     * Category ids filled from usage and from install history. Apps whose own category id is 100
     * or more are moved to 9 instead (see refreshData).
     */
    public static final int SUGGESTIONS = 101;
    public static final int RECENTLY_ADDED = 100;
    /**
     * 0 while the folders show, 1 while the list shows.
     */
    public static int mode = 0;

    /**
     * The library's views.
     */
    public static final class Binding {
        public final View root;
        public final EditTextExt searchInput;
        public final RecyclerView categoryView;
        public final RecyclerView recyclerView;
        public final FastScrollView fastScroll;

        Binding(View root) {
            this.root = root;
            searchInput = root.findViewById(R.id.etSearch);
            categoryView = root.findViewById(R.id.rcCategory);
            recyclerView = root.findViewById(R.id.rcView);
            fastScroll = root.findViewById(R.id.fastScrollView);
        }
    }

    public final Binding binding;
    public final AppLibraryData data = new AppLibraryData(this);
    /**
     * Full A to Z rows; not bound to a view, used as the source for adapter.
     */
    public final AppListAdapter listAdapter = new AppListAdapter();
    public final AppListAdapter adapter = new AppListAdapter();
    /**
     * Current search text; refreshViews refreshes the shown list only while it is empty.
     */
    public String query = "";
    /**
     * Written on the background thread by refreshData and read on the UI thread by refreshViews;
     * each is replaced as a whole list, never changed in place.
     */
    private ArrayList<AppCategory> loadedCategories = new ArrayList<>();
    private ArrayList<Object> loadedItems = new ArrayList<>();
    /**
     * Stops repeated attaches from reloading; becoming visible reloads regardless.
     */
    private boolean loaded;

    public AppLibrary(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.view_app_library, this, false);
        addView(root);
        binding = new Binding(root);
        binding.categoryView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.categoryView.setAdapter(data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 1));
        binding.searchInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 0));
        // The list shows while the field has focus or holds text, so leaving the field with text
        // still keeps the list.
        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> showList(hasFocus || binding.searchInput.length() > 0));
        binding.fastScroll.setFastScrollViewListener(this::scrollToLetter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            refresh(true);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // shown by the App Library action: the apps may have loaded since it was attached
        if (changedView == this && visibility == VISIBLE && isAttachedToWindow()) {
            refresh(true);
        }
    }

    /**
     * Reloads the library in the background; with sort, the apps are put in label order first.
     */
    public void refresh(boolean sort) {
        // Set before the task is queued, so an attach during the load does not queue a second one.
        loaded = true;
        Tasks.call(new DispatchTask((byte) 0, this, sort));
    }

    /**
     * Builds the folders and the A to Z rows from the installed apps (background).
     */
    public void refreshData() {
        ArrayList<App> apps = new ArrayList<>(AppManager.getInstance(getContext()).getShowApps());
        Collator collator = Collator.getInstance();
        // Collator orders labels by the default locale's rules, e.g. "éclair" sorts next to
        // "eclair" rather than after "z".
        apps.sort((a, b) -> collator.compare(a.getLabel(), b.getLabel()));
        ArrayList<Object> items = new ArrayList<>();
        for (App app : apps) {
            items.add(new AppItem(app));
        }
        LinkedHashMap<Integer, AppCategory> categories = new LinkedHashMap<>();
        LauncherDatabase database = Application.instance.getDatabase();
        // LinkedHashMap keeps the table's position order. A repeated categoryId replaces the
        // earlier object but keeps its first position.
        try (Cursor cursor = database.database.rawQuery("SELECT categoryId, name FROM category ORDER BY position", null)) {
            while (cursor.moveToNext()) {
                categories.put(cursor.getInt(0), new AppCategory(cursor.getInt(0), cursor.getString(1)));
            }
        } catch (Exception e) {
            // On failure the map keeps whatever was read; the loop below still creates missing
            // categories, appending them in the order they are first met.
            unnamed.ErrorLogger.log(e, "app library categories");
        }
        AppCategory suggestions = categories.get(SUGGESTIONS);
        if (suggestions != null) {
            for (App app : database.getAppsForTime(System.currentTimeMillis(), "0")) {
                // Only apps in the shown list are kept; this relies on App equality.
                if (apps.contains(app)) {
                    suggestions.apps.add(app);
                }
            }
        }
        AppCategory recent = categories.get(RECENTLY_ADDED);
        if (recent != null) {
            for (App app : database.getRecentlyAddedApps()) {
                if (apps.contains(app)) {
                    recent.apps.add(app);
                }
            }
        }
        assignCategories(apps);
        for (App app : apps) {
            // Ids 0 to 99 are kept, and any other id goes to 9, e.g. 100 gives 9. So no app is put
            // in suggestions or recently added by its own id.
            int id = app.getCategoryId() >= 0 && app.getCategoryId() < RECENTLY_ADDED ? app.getCategoryId() : 9;
            AppCategory category = categories.get(id);
            if (category == null) {
                // A category missing from the table gets only its id and is appended after the
                // table's categories.
                category = new AppCategory(id);
                categories.put(id, category);
            }
            category.apps.add(app);
        }
        ArrayList<AppCategory> shown = new ArrayList<>();
        for (AppCategory category : categories.values()) {
            // Empty categories are dropped, including suggestions or recently added when they
            // found no apps.
            if (!category.apps.isEmpty()) {
                // The two special categories get their count refreshed but not their icons.
                if (category.id != SUGGESTIONS && category.id != RECENTLY_ADDED) {
                    category.refreshIcons(getContext());
                }
                category.refreshCount(getContext());
                shown.add(category);
            }
        }
        // Both results are published only after everything above has finished.
        loadedCategories = shown;
        loadedItems = items;
    }

    /**
     * Gives apps without a category one: the stored one (CategoryDatabaseHelper), else the
     * platform's (API 26+), else 8 for system apps, else 9, as AppManager does for a new app.
     */
    private void assignCategories(ArrayList<App> apps) {
        unnamed.CategoryDatabaseHelper helper = new unnamed.CategoryDatabaseHelper(getContext());
        android.content.pm.PackageManager pm = getContext().getPackageManager();
        try {
            for (App app : apps) {
                // -1 means no category yet; any other id is kept.
                if (app.getCategoryId() != -1) {
                    continue;
                }
                int id = helper.getCategoryId(app.getPackageName());
                if (id == -1) {
                    try {
                        // ApplicationInfo.category exists from API 26, and -1 there means
                        // undefined. Below 26, or when it is undefined, only the system flag
                        // counts. A package that cannot be found stays -1 and ends as 9.
                        android.content.pm.ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), 0);
                        if (android.os.Build.VERSION.SDK_INT >= 26 && info.category >= 0) {
                            id = info.category;
                        } else if ((info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                            id = 8;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // new ArrayList copies references only, so this sets the id on the same App
                // objects that AppManager returned.
                app.setCategoryId(id == -1 ? 9 : id);
            }
        } finally {
            // The helper is closed even when the loop throws.
            helper.close();
        }
    }

    /**
     * Shows what refreshData built.
     */
    public void refreshViews() {
        // Posted because refreshData ran on a background thread and the adapters must change on
        // the UI thread.
        post(() -> {
            data.categories = loadedCategories;
            data.notifyDataSetChanged();
            listAdapter.items = loadedItems;
            listAdapter.notifyDataSetChanged();
            ArrayList<String> letters = new ArrayList<>();
            // Letters keep their first-seen order in the sorted rows, without repeats, e.g. Apple,
            // Avast, Camera give A and C.
            for (Object item : loadedItems) {
                String letter = ((AppItem) item).app.getFirstChar();
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
            }
            binding.fastScroll.sectionLetters.clear();
            binding.fastScroll.sectionLetters.addAll(letters);
            // The index text has one letter per line, in the order of sectionLetters.
            binding.fastScroll.setText(String.join("\n", letters));
            // While there is search text the shown rows stay as they are, although listAdapter
            // already holds the new rows.
            if (query.isEmpty()) {
                showAll();
            }
        });
    }

    /**
     * The list shows every app again (no search text).
     */
    public void showAll() {
        post(() -> {
            // A copy, so later filtering of adapter.items leaves listAdapter's list untouched; the
            // search text is cleared as well.
            query = "";
            adapter.items = new ArrayList<>(listAdapter.items);
            adapter.notifyDataSetChanged();
        });
    }

    private void showList(boolean list) {
        // Static, so it is shared by every AppLibrary in the process.
        mode = list ? 1 : 0;
        binding.categoryView.setVisibility(list ? GONE : VISIBLE);
        binding.recyclerView.setVisibility(list ? VISIBLE : GONE);
        binding.fastScroll.setVisibility(list ? VISIBLE : GONE);
    }

    private void scrollToLetter(String letter) {
        // Searches the rows currently shown, so a letter whose apps are filtered out moves
        // nothing.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((AppItem) adapter.items.get(i)).app.getFirstChar().equals(letter)) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                // Stops at the first match; scrollToPositionWithOffset with 0 puts that row at the
                // top.
                return;
            }
        }
    }
}
