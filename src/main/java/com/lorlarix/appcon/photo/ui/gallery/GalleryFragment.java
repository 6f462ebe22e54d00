/*
 * Builds a photo gallery screen with year, month, day and all-media tabs, all drawn from one
 * shared list of media items. onCreateView inflates the layout and requires each of its views. It
 * then wires an activity-scoped AlbumViewModel, a grid for the media list, a blurred category bar
 * and the tab bar, and starts observing the view model's media and event data. Three setup methods
 * turn mediaItems into grouped lists for rcvDay, rcvMonth and rcvYear, and install adapters whose
 * callbacks are given this fragment. Selection mode is switched off through enterSelectionMode and
 * again in onDestroyView.
 */
package com.lorlarix.appcon.photo.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.view.StickyHeaderGridLayoutManager;
import com.lorlarix.appcon.photo.view.ZoomingRecyclerView;
import com.blurview.BlurView;
import com.google.android.material.tabs.TabLayout;
import com.alnolor.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ThumbnailAdapter;
import unnamed.GalleryCallback;
import unnamed.GroupAdapter;
import unnamed.ArithmeticOp;
import unnamed.BlurEngine;
import unnamed.GalleryClickListener;
import unnamed.DateFormatter;
import unnamed.SelectableGroupAdapter;
import unnamed.MediaItem2;
import unnamed.ErrorReporter;
import unnamed.CrashLogWriter;
import unnamed.RenderScriptBlur;
import unnamed.TaggedObserver;
import unnamed.AlbumCallback;
import unnamed.TaggedWrapper;
import unnamed.ErrorLogger;
import unnamed.GalleryTabListener;
import unnamed.AlbumViewModel;
import unnamed.FragmentGalleryBinding;
import unnamed.PlaceholderFragment;
import unnamed.AddPhotoToAlbumsFragment;
import unnamed.TypedHolder;
import unnamed.ViewFinder;
import unnamed.DeferredAction;

/**
 * The grouped lists and adapters live in fields so later calls and the callbacks built with this
 * fragment can reach them. Each setup method builds its list only while its RecyclerView has no
 * adapter, so it runs once per view.
 */
public class GalleryFragment extends PlaceholderFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Source list for every grouping method. Grouping merges only adjacent runs, so day keys A,B,A
     * in that order yield three day groups, not two.
     */
    public final ArrayList<MediaItem2> mediaItems = new ArrayList<>();

    /**
     * Runs of equal day keys built by setupMonthAdapter and shown in rcvDay, each run stored
     * reversed.
     */
    public ArrayList<List<MediaItem2>> monthGroups = new ArrayList<>();
    /**
     * Month-and-year groups built by setupDayAdapter and shown in rcvMonth.
     */
    public ArrayList<List<MediaItem2>> dayGroups = new ArrayList<>();
    /**
     * One representative item per year, built by setupYearAdapter and shown in rcvYear.
     */
    public ArrayList<MediaItem2> yearSamples = new ArrayList<>();
    /**
     * Set only in onCreateView after every required view is found; it stays null when a view is
     * missing, which setupMonthAdapter and setupYearAdapter check for.
     */
    public FragmentGalleryBinding binding;
    public boolean firstLoad = true;
    /**
     * Adapter placed on rcvDay; enterSelectionMode resets its selection when tab position 2 is
     * selected.
     */
    public SelectableGroupAdapter groupAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Taken out of selection mode by enterSelectionMode when tab position 3 is selected, and by
     * onDestroyView.
     */
    public AlbumCallback mediaAdapter;
    public AddPhotoToAlbumsFragment holder;
    /**
     * Obtained from the activity's ViewModelStore, so it survives this view being recreated and is
     * shared with other lookups of the same key on that activity.
     */
    public AlbumViewModel viewModel;

    /**
     * Fills rcvDay: splits mediaItems into runs of equal day keys, stores them in monthGroups and
     * shows them through a SelectableGroupAdapter on a sticky-header grid.
     */
    public final void setupMonthAdapter() {
        // The adapter check makes repeat calls do nothing once rcvDay has an adapter, even if
        // mediaItems has grown since.
        if (binding != null && ((RecyclerView) binding.rcvDay).getAdapter() == null) {
            ArrayList groups = new ArrayList<>();
            ArrayList columns = new ArrayList();
            ArrayList<MediaItem2> mediaItems2 = this.mediaItems;
            if (mediaItems2 != null && mediaItems2.size() > 0) {
                // The first item's day key seeds the comparison even when that item's path is
                // null.
                String monthYear = mediaItems2.get(0).getDayKey();

                // Start a new group whenever the day key changes
                for (int i = 0; i < mediaItems2.size(); i++) {
                    MediaItem2 photo = (MediaItem2) mediaItems2.get(i);

                    // Items with a null path are skipped entirely: they neither join a run nor end
                    // one.
                    if (photo.path != null) {

                        if (mediaItems2.get(i).getDayKey().equals(monthYear)) {
                            columns.add(mediaItems2.get(i));
                        } else {
                            monthYear = mediaItems2.get(i).getDayKey();
                            // Each finished run is reversed before it is stored, so day keys A,A,B
                            // at indices 0,1,2 give groups [[item1,item0],[item2]].
                            Collections.reverse(columns);
                            groups.add(columns);
                            columns = new ArrayList();
                            columns.add(mediaItems2.get(i));

                        }
                    }
                    // The final index flushes the open run. This check sits outside the path test,
                    // so it also fires when the last item has a null path.
                    if (i == mediaItems2.size() - 1 && columns.size() > 0) {
                        Collections.reverse(columns);
                        groups.add(columns);
                    }
                }
            }
            // Assigned even when empty. In that case no adapter is set, so rcvDay keeps a null
            // adapter and a later call with data can still build it.
            monthGroups = groups;
            if (groups.size() != 0) {
                Context context = getContext();
                ArrayList arrayList = monthGroups;
                GalleryCallback callback = new GalleryCallback(this);
                SelectableGroupAdapter adapter = new SelectableGroupAdapter();
                adapter.context = context;
                adapter.groups = arrayList;
                adapter.listener = callback;
                new SparseBooleanArray();
                groupAdapter = adapter;
                ((RecyclerView) this.binding.rcvDay).setAdapter(adapter);
                // The layout manager is built with 3 here and with 1 for rcvMonth. Its b and i
                // fields are set before it is attached, with i set to the _10sdp dimension in
                // pixels.
                StickyHeaderGridLayoutManager stickyHeaderGridLayoutManager = new StickyHeaderGridLayoutManager(3);
                stickyHeaderGridLayoutManager.b = new ArithmeticOp((byte) 0);
                stickyHeaderGridLayoutManager.i = getResources().getDimensionPixelSize(R.dimen._10sdp);
                ((RecyclerView) this.binding.rcvDay).setLayoutManager(stickyHeaderGridLayoutManager);
                // Starts the list at the last adapter position, the end that holds the last run of
                // mediaItems.
                stickyHeaderGridLayoutManager.scrollToPosition(this.groupAdapter.getItemCount() - 1);
            }
        }

    }


    /**
     * Fills rcvMonth by grouping mediaItems by month text and year. Each group keeps its first
     * item plus the item that ends each day-key run, and the groups go into dayGroups behind a
     * GroupAdapter.
     */
    public final void setupDayAdapter() {

        // Reads binding without a null check, so this must only run after onCreateView has
        // succeeded.
        if (((RecyclerView) binding.rcvMonth).getAdapter() == null) {

            ArrayList groups = new ArrayList<>();
            ArrayList columns = new ArrayList();
            ArrayList<MediaItem2> mediaItems2 = mediaItems;
            if (mediaItems2 != null && mediaItems2.size() > 0) {
                String monthYear = mediaItems2.get(0).getDayKey();
                // dateTaken must parse as a long, or Long.parseLong throws NumberFormatException.
                // DateFormatter.formatMonth turns it into the month text used as a group key.
                String dayYear = DateFormatter.formatMonth(Long.parseLong(mediaItems2.get(0).dateTaken));
                // The year is compared alongside the month text, so the same month in two
                // different years still starts a new group.
                String year = mediaItems2.get(0).getYear();

                // Item 0 is added before the loop, so the first group always begins with it.
                columns.add(mediaItems2.get(0));
                // Groups split on month and year; each group keeps one item per day key change
                for (int i = 0; i < mediaItems2.size(); i++) {

                    MediaItem2 photo = mediaItems2.get(i);

                    if (photo.path != null) {
                        if (!mediaItems2.get(i).getDayKey().equals(monthYear)) {
                            monthYear = mediaItems2.get(i).getDayKey();
                            // On a day-key change the previous item, which closes the ended run,
                            // is appended. Index i-1 is never -1, because index 0 either matches
                            // the seeded key or is skipped for a null path.
                            columns.add(mediaItems2.get(i - 1));

                        }
                        // This check comes after the day check, so the item that closes the old
                        // day lands in the old month's group. For example, items 0 and 1 on day D1
                        // and item 2 on D2, all in January, plus item 3 on D3 in February, store
                        // [item0,item1,item2] at i=3 and open an empty group.
                        if (!DateFormatter.formatMonth(Long.parseLong(mediaItems2.get(i).dateTaken)).equals(dayYear) || !mediaItems2.get(i).getYear().equals(year)) {
                            dayYear = DateFormatter.formatMonth(Long.parseLong(mediaItems2.get(i).dateTaken));
                            year = mediaItems2.get(i).getYear();
                            groups.add(columns);
                            // The new group starts empty; the item that caused the split joins it
                            // only when its own day run ends.
                            columns = new ArrayList();

                        }
                    }
                }
                // After the loop, the open group receives one more item from ErrorLogger.fromEnd
                // on mediaItems with 1, and is then stored. The trace above therefore ends with a
                // second group holding only that item.
                columns.add(ErrorLogger.fromEnd(mediaItems2, 1));
                groups.add(columns);
            }
            // Empty when mediaItems is empty; no adapter is then set, so a later call can still
            // build one.
            dayGroups = groups;
            if (groups.size() > 0) {
                Context context = getContext();
                ArrayList arrayList = dayGroups;
                GalleryCallback callback = new GalleryCallback(this);

                GroupAdapter adapter = new GroupAdapter();
                adapter.context = context;
                adapter.groups = arrayList;
                adapter.listener = callback;

                ((RecyclerView) binding.rcvMonth).setAdapter(adapter);
                // Same layout manager type as rcvDay but built with 1 and without its b field;
                // only the i spacing is set.
                StickyHeaderGridLayoutManager stickyHeaderGridLayoutManager = new StickyHeaderGridLayoutManager(1);
                stickyHeaderGridLayoutManager.i = getResources().getDimensionPixelSize(R.dimen._10sdp);
                ((RecyclerView) binding.rcvMonth).setLayoutManager(stickyHeaderGridLayoutManager);
                // Starts at the adapter's last position, the group built from the end of
                // mediaItems.
                stickyHeaderGridLayoutManager.scrollToPosition(adapter.getItemCount() - 1);
            }

        }
    }

    /**
     * Fills rcvYear with one item per year. On each year change it records the item just before
     * the change, and at the end it records the last item that has a path.
     */
    public final void setupYearAdapter() {
        if (binding != null && ((RecyclerView) binding.rcvYear).getAdapter() == null) {
            ArrayList groups = new ArrayList<>();

            ArrayList<MediaItem2> mediaItems2 = mediaItems;
            if (mediaItems2 != null && mediaItems2.size() > 0) {
                // Seeded with item 0's year even when item 0 has a null path.
                String monthYear = mediaItems2.get(0).getYear();
                MediaItem2 lastSample = null;
                // Keep the last item of each year
                for (int i = 0; i < mediaItems2.size(); i++) {
                    MediaItem2 photo = (MediaItem2) mediaItems2.get(i);
                    if (photo.path != null) {
                        // Updated for every item with a path, so after the loop it holds the final
                        // such item.
                        lastSample = photo;

                        if (!mediaItems2.get(i).getYear().equals(monthYear)) {
                            monthYear = mediaItems2.get(i).getYear();
                            // Trace: years 2020, 2020, 2021 at indices 0 to 2 record item1 here at
                            // i=2, then item2 at the end, giving [item1,item2].
                            groups.add((MediaItem2) mediaItems2.get(i - 1));

                        }

                    }
                    // The last item with a path stands for the last year, because no later change
                    // would record it.
                    if (i == mediaItems2.size() - 1 && lastSample != null) {
                        groups.add(lastSample);
                    }
                }
            }
            // Replaced on every call that passes the adapter check, including with an empty list.
            yearSamples = groups;
            if (groups.size() > 0) {
                FragmentActivity activity = getActivity();
                ArrayList arrayList = yearSamples;
                // The listener is built with this fragment, so row events from the
                // ThumbnailAdapter can reach the fragment's fields.
                TaggedWrapper wrappedClass = new TaggedWrapper(this, (byte) 10);
                ThumbnailAdapter thumb = new ThumbnailAdapter((byte) 13);
                thumb.activity = activity;
                thumb.items = arrayList;
                thumb.listener = wrappedClass;
                ((RecyclerView) binding.rcvYear).setAdapter(thumb);
                // Years are shown in a plain vertical list rather than a sticky grid.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                ((RecyclerView) binding.rcvYear).setLayoutManager(linearLayoutManager);
                // groups.size()-1 is the last index of yearSamples, so the list opens on the final
                // year.
                linearLayoutManager.scrollToPosition(groups.size() - 1);
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Acts only on request code 333 with RESULT_OK (-1); any other result goes only to super.
        if (i == 333 && i2 == -1) {
            // new Handler() binds to the calling thread's looper, so DeferredAction runs after
            // onActivityResult has returned.
            new Handler().post(new DeferredAction(this, (byte) 13));
        }
    }


    /**
     * Turns selection off: hides the activity's multi-select panel, shows its nav view, restores
     * the card and the Select label, and clears selection in the adapter that matches the current
     * tab. The host must be a PhotosActivity or the casts throw ClassCastException.
     */
    public final void enterSelectionMode() {
        if (getActivity() != null) {
            ((PhotosActivity) getActivity()).hideMultiSelectPanel();
            ((PhotosActivity) getActivity()).navView.setVisibility(View.VISIBLE);

        }
        if (binding != null) {
            ((CardView) binding.cardview).setVisibility(View.VISIBLE);
            ((TextView) binding.btnSelect).setText(getResources().getText(com.launcher.launcher2022.R.string.select_text));
            // Positions 2 and 3 are the day and all-media tabs added in onCreateView; the year and
            // month tabs get no adapter reset here.
            if (((TabLayout) binding.tabMode).getSelectedTabPosition() == 2) {
                this.groupAdapter.setSelectionMode(false);
                this.groupAdapter.notifyDataSetChanged();
            } else if (((TabLayout) binding.tabMode).getSelectedTabPosition() == 3) {
                this.mediaAdapter.selectionMode = false;
                // Pending flags on the shared mediaItems are cleared before the adapter redraws
                // its rows.
                TypedHolder.clearPendingFlags(mediaItems);
                this.mediaAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Clicks are handled by the GalleryClickListener objects set in onCreateView; this interface
     * method is empty.
     */
    @Override
    public final void onClick(View view) {
    }

    /**
     * Builds the view by hand, requiring every listed child before setting up the view model,
     * grid, blur bar and tabs. It returns null after reporting an error if a view is missing or
     * the view model class has no qualified name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses getLayoutInflater with no parent and ignores the passed inflater and container.
        // attachToRoot false leaves attaching the returned view to the fragment machinery.
        View inflate = getLayoutInflater().inflate(com.launcher.launcher2022.R.layout.fragment_gallery, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // nested checks fall through to the error report with that id.
        int i = com.launcher.launcher2022.R.id.btnGalleryMore;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.btnGalleryMore, inflate);
        if (imageView != null) {
            i = com.launcher.launcher2022.R.id.btnSelect;
            TextView textView = (TextView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.btnSelect, inflate);
            if (textView != null) {
                i = com.launcher.launcher2022.R.id.cardview;
                CardView cardView = (CardView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.cardview, inflate);
                if (cardView != null) {
                    i = com.launcher.launcher2022.R.id.clParent;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.clParent, inflate);
                    if (constraintLayout != null) {
                        i = com.launcher.launcher2022.R.id.container_gallery;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.container_gallery, inflate);
                        if (frameLayout != null) {
                            i = com.launcher.launcher2022.R.id.content_container;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.content_container, inflate);
                            if (coordinatorLayout != null) {
                                i = com.launcher.launcher2022.R.id.rcvDay;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.rcvDay, inflate);
                                if (recyclerView != null) {
                                    i = com.launcher.launcher2022.R.id.rcvMedia;
                                    ZoomingRecyclerView zoomRecyclerView = (ZoomingRecyclerView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.rcvMedia, inflate);
                                    if (zoomRecyclerView != null) {
                                        i = com.launcher.launcher2022.R.id.rcvMonth;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.rcvMonth, inflate);
                                        if (recyclerView2 != null) {
                                            i = com.launcher.launcher2022.R.id.rcvYear;
                                            RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.rcvYear, inflate);
                                            if (recyclerView3 != null) {
                                                i = com.launcher.launcher2022.R.id.rlContentGallery;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.rlContentGallery, inflate);
                                                if (relativeLayout != null) {
                                                    i = com.launcher.launcher2022.R.id.tabMode;
                                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.tabMode, inflate);
                                                    if (tabLayout != null) {
                                                        i = com.launcher.launcher2022.R.id.tbCategory;
                                                        BlurView blurTopController = (BlurView) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.tbCategory, inflate);
                                                        if (blurTopController != null) {
                                                            i = com.launcher.launcher2022.R.id.tbGallery;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(com.launcher.launcher2022.R.id.tbGallery, inflate);
                                                            if (constraintLayout2 != null) {
                                                                // Only some found views go into the binding;
                                                                // clParent, content_container, rlContentGallery and
                                                                // tbGallery are checked but not kept. The root is
                                                                // cast to FrameLayout, so the layout's root must be
                                                                // one.
                                                                this.binding = new FragmentGalleryBinding((FrameLayout) inflate, imageView, textView, cardView, frameLayout, recyclerView, zoomRecyclerView, recyclerView2, recyclerView3, tabLayout, blurTopController);
                                                                // Activity-scoped view model
                                                                FragmentActivity activity = getActivity();
                                                                ViewModelStore viewModelStore = activity.getViewModelStore();
                                                                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                                                                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory);
                                                                KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
                                                                String qualifiedName = viewModelClass.getQualifiedName();
                                                                if (qualifiedName == null) {
                                                                    ErrorReporter.reportError("Local and anonymous classes can not be ViewModels");
                                                                    return null;
                                                                }
                                                                // The key follows the form ViewModelProvider uses
                                                                // for get(Class), the DefaultKey prefix plus the
                                                                // class name. Lookups of AlbumViewModel by class on
                                                                // the same activity therefore get this instance.
                                                                this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), AlbumViewModel.class);
                                                                Object gridLayoutStatic = GridLayoutManager.DEFAULT_SPAN_COUNT;
                                                                // The span count comes from the static
                                                                // CrashLogWriter.spanCount; the manager is kept in
                                                                // gridLayoutManager and lays out rcvMedia.
                                                                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), CrashLogWriter.spanCount);
                                                                this.gridLayoutManager = gridLayoutManager2;
                                                                zoomRecyclerView.setLayoutManager(gridLayoutManager2);
                                                                // Observing with the view lifecycle owner ends the
                                                                // subscription when the view is destroyed, so each
                                                                // newly created view registers its own
                                                                // GalleryCallback.
                                                                this.viewModel.mediaData.observe(getViewLifecycleOwner(), new GalleryCallback(this));

                                                                Window window = getActivity().getWindow();
                                                                // Find ViewGroup of Activity
                                                                ViewGroup contentView = window.getDecorView().findViewById(android.R.id.content);
                                                                // The decor view's background drawable is later
                                                                // handed to the blur engine as its background.
                                                                Drawable windowBackground = window.getDecorView().getBackground();
                                                                // Blur the activity content behind the category bar
                                                                BlurView blurTopController2 = (BlurView) binding.tbCategory;
                                                                RenderScriptBlur blurAlgorithm = new RenderScriptBlur(getContext());
                                                                // The BlurView's current controller is destroyed
                                                                // before being replaced by a BlurEngine over the
                                                                // activity's content view.
                                                                blurTopController2.a.destroy();
                                                                BlurEngine blurController = new BlurEngine(blurTopController2, contentView, blurTopController2.b, blurAlgorithm);
                                                                blurTopController2.a = blurController;
                                                                blurController.background = windowBackground;
                                                                ((BlurView) binding.tbCategory).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                                                                ((BlurView) binding.tbCategory).setClipToOutline(true);

                                                                ((TextView) binding.btnSelect).setOnClickListener(new GalleryClickListener(this, (byte) 0));
                                                                // Tabs are added in a fixed order whose positions
                                                                // enterSelectionMode relies on: 0 year, 1 month, 2
                                                                // day, 3 all media.
                                                                TabLayout tabLayout2 = (TabLayout) this.binding.tabMode;
                                                                TabLayout.Tab yearTab = tabLayout2.newTab();
                                                                yearTab.setText(getText(com.launcher.launcher2022.R.string.year));
                                                                tabLayout2.addTab(yearTab);
                                                                TabLayout tabLayout3 = (TabLayout) this.binding.tabMode;
                                                                TabLayout.Tab monthTab = tabLayout3.newTab();
                                                                monthTab.setText(getText(com.launcher.launcher2022.R.string.month));
                                                                tabLayout3.addTab(monthTab);
                                                                TabLayout tabLayout4 = (TabLayout) this.binding.tabMode;
                                                                TabLayout.Tab dayTab = tabLayout4.newTab();
                                                                dayTab.setText(getText(com.launcher.launcher2022.R.string.day));
                                                                tabLayout4.addTab(dayTab);
                                                                TabLayout tabLayout5 = (TabLayout) this.binding.tabMode;
                                                                TabLayout.Tab allMediaTab = tabLayout5.newTab();
                                                                allMediaTab.setText(getText(com.launcher.launcher2022.R.string.all_media));
                                                                tabLayout5.addTab(allMediaTab);
                                                                TabLayout tabLayout6 = (TabLayout) this.binding.tabMode;
                                                                // All media is selected before the tab listener is
                                                                // attached, so this initial selection is not
                                                                // reported to GalleryTabListener.
                                                                tabLayout6.selectTab(tabLayout6.getTabAt(3), true);
                                                                ((TabLayout) this.binding.tabMode).setSmoothScrollingEnabled(true);
                                                                ((TabLayout) this.binding.tabMode).setOnTabSelectedListener(new GalleryTabListener(this, (byte) 1));
                                                                // The event observer is built with only a tag and
                                                                // gets no reference to this fragment; it also stops
                                                                // with the view's lifecycle.
                                                                this.viewModel.eventData.observe(getViewLifecycleOwner(), new TaggedObserver((byte) 12));
                                                                ((ImageView) this.binding.btnGalleryMore).setOnClickListener(new GalleryClickListener(this, (byte) 1));
                                                                return this.binding.root;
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
        // Reached when any lookup returned null. The message names the resource of the id held in
        // i, and the method returns null without setting binding.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // mediaAdapter is a fragment field that outlives the view, so its selection mode is reset
        // here and a rebuilt view starts with it out of selection mode.
        AlbumCallback mediaAdapter2 = this.mediaAdapter;
        if (mediaAdapter2 != null) {
            mediaAdapter2.selectionMode = false;
            mediaAdapter2.notifyDataSetChanged();
        }
    }
}
