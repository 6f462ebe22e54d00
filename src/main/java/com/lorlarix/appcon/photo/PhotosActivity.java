/*
 * Runs the photo home screen. onCreate binds the inflated layout into a Pipeline, gets an
 * AlbumViewModel, checks media permissions and loads media, albums, trash, recently-deleted items
 * and favourites, then adds three fragments to three containers and hands tab switching to a
 * NavItemSelectedListener. Results that come back under codes 444, 555 and 666 refresh the view
 * model, and permission result 111 runs the load again. Observers on the image and video media
 * store collections are registered in onCreate and removed in onDestroy. A static instance field
 * points at the live activity between onCreate or onResume and a finishing onStop.
 */
package com.lorlarix.appcon.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.ads.AdsBanner;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.view.RlSplash;
import com.launcher.launcher2022.R;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActivityCallback;
import unnamed.MultiSelectBinding;
import unnamed.AlbumViewModel;
import unnamed.CrashLogWriter;
import unnamed.DeferredTask;
import unnamed.MediaContentObserver;
import unnamed.MediaItem2;
import unnamed.MultiSelectClickListener;
import unnamed.MuteEvent;
import unnamed.NavItemSelectedListener;
import unnamed.ParcelCodec;
import unnamed.Pipeline;
import unnamed.TaggedDelegate;
import unnamed.ThrowHelper;
import unnamed.PermissionHelper;
import unnamed.EventBus;
import unnamed.ViewFinder;

public class PhotosActivity extends BaseAdsActivity {
    /**
     * Both entries are requested together under code 111 on API 33 and up, and loading needs both
     * to be granted.
     */
    public static final String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Empty until onCreate stores the application context's package name here.
     */
    public static String packageName = "";
    /**
     * Set in onCreate and onResume, and cleared in onStop only when the activity is finishing;
     * other code can see null before the first onCreate or after a finish.
     */
    public static PhotosActivity instance;
    /**
     * Registered as the object is constructed, since registerForActivityResult must be called
     * before the activity is started; results go to a TaggedDelegate holding this activity and tag
     * 19.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResultCallback) new TaggedDelegate(this, (byte) 19)
    );
    /**
     * Activity-scoped model obtained in onCreate; checkPermissionsAndLoad and onActivityResult
     * dereference it, so they must not run before it is set.
     */
    public AlbumViewModel viewModel;
    public Fragment currentFragment;
    public BottomNavigationView navView;
    /**
     * Stays null if a required view is missing, in which case onCreate stops before any other
     * setup.
     */
    public Pipeline binding;
    public Handler handler;
    /**
     * Both observers are created and registered together in onCreate; they stay null if onCreate
     * returned early, which is why onDestroy checks them.
     */
    private MediaContentObserver imageObserver;
    private MediaContentObserver videoObserver;

    /**
     * Only hides the panel; unlike the Back handling, it leaves the bottom navigation's visibility
     * unchanged.
     */
    public final void hideMultiSelectPanel() {

        ((ConstraintLayout) (((MultiSelectBinding) binding.multiSelect).root)).setVisibility(View.GONE);
    }

    /**
     * On API 33 and up both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; below that
     * only WRITE_EXTERNAL_STORAGE is checked. If any is missing, a request goes out under code 111
     * and nothing loads; onRequestPermissionsResult calls this method again for 111 once every
     * permission is granted. A throwable
     * during the check also skips loading.
     */
    public final void checkPermissionsAndLoad() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean photo = PermissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
                boolean video = PermissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

                // If either media permission is missing, both are requested again, not just the
                // missing one.
                if (!photo || !video) {
                    PermissionHelper.requestPermissions(this, mediaPermissions, 111);
                    return;
                }
            } else {
                boolean storage = PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!storage) {
                    PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                    return;
                }
            }
        } catch (Throwable ignored) {
            // An exception here neither requests permissions nor loads, so the screen stays empty
            // until this method is called again.
            return;
        }

        // Loads media first, then the trash (API 30 and up only), then albums; the same API 30
        // gate guards every trash load in this class.
        viewModel.loadMedia();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            viewModel.loadTrashedMedia();
        }
        viewModel.loadAlbums();

        MutableLiveData<List<MediaItem2>> recentlyDeleted = viewModel.recentlyDeleted;
        // Reads and writes use this exact key string, so changing it in one place stops the stored
        // list from being found.
        if (Paper.book().contains("RecenlyDelete")) {
            recentlyDeleted.setValue((List) Paper.book().read("RecenlyDelete"));
        } else {
            ArrayList<MediaItem2> deletedItems = new ArrayList<>();
            // On first run an empty list is stored, so contains is true on later runs and the
            // stored list is read instead.
            Paper.book().write("RecenlyDelete", deletedItems);
            recentlyDeleted.setValue(new ArrayList<>());
        }

        // Favourites are read through ParcelCodec each time this runs, replacing whatever value
        // the LiveData held.
        viewModel.favoritePhotos.setValue((List<MediaItem2>) ParcelCodec.loadFavourites());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 444 with RESULT_OK is handled only while the gallery fragment is current; with any
        // other fragment current, nothing here runs.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            if (currentFragment instanceof GalleryFragment) {
                GalleryFragment fragment = (GalleryFragment) currentFragment;
                long start = System.currentTimeMillis();

                ArrayList<MediaItem2> items = fragment.mediaItems;
                // Logs the list size before removal, and the elapsed milliseconds and new size
                // after it.
                Log.w("AAA", "delete trước " + items.size());
                // Selected items are removed from the fragment's list only while tab position 3 is
                // selected; for example, 10 items with 3 selected leave 7 and the adapter redraws.
                // Other tabs keep the list unchanged.
                if (((TabLayout) fragment.binding.tabMode).getSelectedTabPosition() == 3) {
                    items.removeIf(p -> p.selected);
                    fragment.mediaAdapter.notifyDataSetChanged();
                }
                Log.w("AAA", "delete sau " + (System.currentTimeMillis() - start) + "   " + items.size());

                // Runs whichever tab is selected.
                fragment.enterSelectionMode();

                // Reloads the trash on API 30 and up, so deleted items can show there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    viewModel.loadTrashedMedia();
                }

                // For each selected item, drops every file whose absolute path equals the item's
                // path; the work is selected count times file count, and a failure on one item is
                // swallowed so the rest still run.
                for (MediaItem2 deletedItem : (List<MediaItem2>) viewModel.selectedMedia.getValue()) {
                    try {
                        ((List<File>) viewModel.mediaFiles.getValue()).removeIf(m -> m.getAbsolutePath().equals(deletedItem.path));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // 555 (items restored from or deleted out of the trash) reloads media and the trash; 666 reloads media and albums.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // Uses the application context so the reload does not hold on to this activity.
            viewModel.reloadMedia(getApplicationContext());
            viewModel.loadTrashedMedia();
        }
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            viewModel.reloadMedia(getApplicationContext());
            viewModel.reloadAlbums();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the multi-select panel and shows the bottom navigation again, and
        // that press ends there; otherwise the press is handled normally.
        if (((ConstraintLayout) (((MultiSelectBinding) binding.multiSelect).root)).getVisibility() == View.VISIBLE) {
            ((ConstraintLayout) (((MultiSelectBinding) binding.multiSelect).root)).setVisibility(View.GONE);
            navView.setVisibility(View.VISIBLE);
            return;
        }

        getSupportFragmentManager().getBackStackEntryCount();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any other setup so code run during creation can reach the activity.
        instance = this;
        // A no-argument Handler binds to the calling thread's looper, which here is the main
        // thread.
        handler = new Handler();
        packageName = getApplicationContext().getPackageName();
        // Must come before checkPermissionsAndLoad, which reads and writes through Paper.book().
        Paper.init(getApplicationContext());
        // Inflated with no parent and not attached; setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_iphoto_home, null, false);

        // Binds the layout; stops at the first required view that is missing
        int missingId = R.id.adsBanner;
        // missingId always holds the ID being checked, so leaving the block names the first view
        // not found. Some views are only checked for presence and are not kept in the binding.
        views:
        {
            if ((AdsBanner) ViewFinder.findChildViewById(R.id.adsBanner, view) == null) {
                break views;
            }
            // The root must be a RelativeLayout, since the cast would fail otherwise.
            RelativeLayout rootLayout = (RelativeLayout) view;
            missingId = R.id.in_multi_select;
            View multiSelectView = ViewFinder.findChildViewById(R.id.in_multi_select, view);
            if (multiSelectView == null) {
                break views;
            }
            MultiSelectBinding multiSelect = MultiSelectBinding.bind(multiSelectView);
            missingId = R.id.ivSplash;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivSplash, view) == null) {
                break views;
            }
            missingId = R.id.loadingProgress;
            ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(R.id.loadingProgress, view);
            if (loadingProgress == null) {
                break views;
            }
            missingId = R.id.main_loading;
            if ((RelativeLayout) ViewFinder.findChildViewById(R.id.main_loading, view) == null) {
                break views;
            }
            missingId = R.id.nav_host_fragment_activity_album;
            FrameLayout albumHost = (FrameLayout) ViewFinder.findChildViewById(R.id.nav_host_fragment_activity_album, view);
            if (albumHost == null) {
                break views;
            }
            missingId = R.id.nav_host_fragment_activity_fav;
            FrameLayout favHost = (FrameLayout) ViewFinder.findChildViewById(R.id.nav_host_fragment_activity_fav, view);
            if (favHost == null) {
                break views;
            }
            missingId = R.id.nav_host_fragment_activity_home;
            FrameLayout homeHost = (FrameLayout) ViewFinder.findChildViewById(R.id.nav_host_fragment_activity_home, view);
            if (homeHost == null) {
                break views;
            }
            missingId = R.id.nav_view;
            if ((BottomNavigationView) ViewFinder.findChildViewById(R.id.nav_view, view) == null) {
                break views;
            }
            missingId = R.id.pbLoading;
            if ((ProgressBar) ViewFinder.findChildViewById(R.id.pbLoading, view) == null) {
                break views;
            }
            missingId = R.id.rlSplash;
            RlSplash splash = (RlSplash) ViewFinder.findChildViewById(R.id.rlSplash, view);
            if (splash == null) {
                break views;
            }
            binding = new Pipeline(rootLayout, multiSelect, loadingProgress, albumHost, favHost, homeHost,
                    splash, (byte) 2);
        }
        // binding is still null only when the block above was left early.
        if (binding == null) {
            // Reports the resource name of the missing ID; the return keeps the rest of onCreate
            // from running without a binding.
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }

        // Clears the translucent status flag, lets the window draw transparent status and
        // navigation bars, lays content out full screen behind them and asks for dark status bar
        // icons.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getSupportActionBar().hide();
        }
        setContentView((RelativeLayout) binding.root);

        ImageView ivSplash = findViewById(R.id.ivSplash);

        // Obtains the activity-scoped view model under its default key
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory);
        // The qualified name builds the same key that ViewModelProvider uses for a plain get by
        // class, so this returns the shared instance, which also survives configuration changes.
        KClass modelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                .concat(qualifiedName), AlbumViewModel.class);

        // Must be set before the navigation listener is attached and before onBackPressed can run.
        navView = findViewById(R.id.nav_view);
        // Needs viewModel and Paper to be set up first, which the steps above do.
        checkPermissionsAndLoad();
        // Replaces the process VM policy with one built with no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        GalleryFragment fragment1 = new GalleryFragment();
        FavourateFragment favourateFragment = new FavourateFragment();
        GeneralAlbumFragment albumFragment = new GeneralAlbumFragment();
        // The gallery is the first fragment shown.
        currentFragment = fragment1;

        // Posted to the main looper, so DeferredTask runs after onCreate returns.
        new Handler().post(new DeferredTask(this, (byte) 0));

        // Each fragment goes into its own container under tags 1, 2 and 3; only the gallery stays
        // visible, and the other two are added hidden. The three commits are asynchronous.
        FragmentTransaction a0 = getSupportFragmentManager().beginTransaction();
        a0.add(R.id.nav_host_fragment_activity_home, fragment1, "1");
        a0.commit();
        FragmentTransaction a2 = getSupportFragmentManager().beginTransaction();
        a2.add(R.id.nav_host_fragment_activity_fav, favourateFragment, "2");
        a2.hide(favourateFragment);
        a2.commit();

        FragmentTransaction a1 = getSupportFragmentManager().beginTransaction();
        a1.add(R.id.nav_host_fragment_activity_album, albumFragment, "3");
        a1.hide(albumFragment);
        a1.commit();
        // The listener gets all three fragments so it can switch between them without looking them
        // up by tag.
        navView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(this, fragment1, favourateFragment, albumFragment));
        ((ImageView) (((MultiSelectBinding) binding.multiSelect).startButton)).setOnClickListener(
                new MultiSelectClickListener(this, (byte) 0));
        ((ImageView) (((MultiSelectBinding) binding.multiSelect).centerButton)).setOnClickListener(
                new MultiSelectClickListener(this, (byte) 1));
        ((ImageView) (((MultiSelectBinding) binding.multiSelect).endButton)).setOnClickListener(
                new MultiSelectClickListener(this, (byte) 2));
        // Tags 0 and 1 tell the image observer from the video observer; callbacks come on the main
        // thread through the new Handlers.
        imageObserver = new MediaContentObserver(this, new Handler(), (byte) 0);
        videoObserver = new MediaContentObserver(this, new Handler(), (byte) 1);
        // The true argument also reports changes to single item URIs below each collection.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                imageObserver);
        getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true,
                videoObserver);

        // Premium users see no splash and no open-app ad; everyone else sees the splash while the
        // ad flow runs with an ActivityCallback tagged 8.
        if (BaseSettings.getInstance().isPremium())
            ((RlSplash) binding.splash).setVisibility(View.GONE);
        else {
            ((RlSplash) binding.splash).setVisibility(View.VISIBLE);
            showOpenAppAds(new ActivityCallback(
                    this, (byte) 8
            ));
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only volume keys, and posts "nomute" when the music stream
        // volume is above 0 and "mute" at 0; the key itself is still passed on to super.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume > 0)
            EventBus.getDefault().post(new MuteEvent(CrashLogWriter.eventSource, "nomute"));
        else
            EventBus.getDefault().post(new MuteEvent(CrashLogWriter.eventSource, "mute"));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Every new intent shows the splash and starts the open-app ad flow again, with the same
        // callback tag as onCreate.
        super.onNewIntent(intent);
        ((RlSplash) binding.splash).setVisibility(View.VISIBLE);
        showOpenAppAds(new ActivityCallback(
                this, (byte) 8
        ));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An exception from the superclass handler is swallowed so the request-code check below
        // still runs.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable ignored) {
        }

        if (requestCode == 111) {
            // An empty result, as when the request is cancelled, counts as denied; for example,
            // results of granted and then denied give false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                // Checking again now finds every permission granted and goes on to load.
                checkPermissionsAndLoad();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each observer is unregistered and nulled so it is never unregistered twice.
        if (imageObserver != null) {
            getContentResolver().unregisterContentObserver(imageObserver);
            imageObserver = null;
        }
        if (videoObserver != null) {
            getContentResolver().unregisterContentObserver(videoObserver);
            videoObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Points instance back at this activity whenever it returns to the front.
        instance = this;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A stop from going to the background or from a configuration change keeps the reference;
        // only a finishing activity clears it.
        if (isFinishing()) {
            instance = null;
        }
    }
}
