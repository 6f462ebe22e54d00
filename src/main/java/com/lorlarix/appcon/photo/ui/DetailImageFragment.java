/*
 * Shows a full-screen pager over one list of media items, with a horizontal thumbnail strip, a
 * header, a bottom bar and a delete bar around it. The list comes from a shared AlbumViewModel and
 * is chosen by the "type" argument. onCreateView binds every view, reads the arguments, fills
 * photos through loadPhotos and then builds the pager through setupPager. The ViewPager adapter
 * and the thumbnail adapter both read the same photos list object. The static
 * CrashLogWriter.currentPosition serves as the shared current index for the first page, the
 * thumbnail scroll, the preview load and the control updates. Later changes are driven by
 * live-data observers, click listeners and EventBus mute events.
 */
package com.lorlarix.appcon.photo.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.view.DragLayout;
import com.lorlarix.appcon.photo.view.NavigationView;
import com.bumptech.glide.Glide;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ThumbnailAdapter;
import unnamed.ClickAction;
import unnamed.VisibilityAction;
import unnamed.AddPhotoToAlbumsFragment;
import unnamed.TaggedDelegate;
import unnamed.FingerprintCallback;
import unnamed.MediaItem2;
import unnamed.ErrorReporter;
import unnamed.ExceptionTask;
import kotlin.reflect.KClass;
import unnamed.DetailClickAction;
import unnamed.DispatchHolder;
import unnamed.CrashLogWriter;
import unnamed.RootClickListener;
import unnamed.AppPreferences;
import unnamed.ActivityManagerHolder;
import unnamed.MuteEvent;
import unnamed.PhotoPagerAdapter;
import unnamed.DetailBinding;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ThumbSnapHelper;
import unnamed.PreviewTarget;
import unnamed.DeferredAction;
import unnamed.EventBus;
import unnamed.Subscribe;
import unnamed.AlbumViewModel;
import unnamed.PagerCallback;
import unnamed.DeleteBarBinding;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import unnamed.PhotoHolder;
import unnamed.PreDrawListener;
import unnamed.ItemSpacingDecoration;
import unnamed.BottomBarBinding;
import unnamed.ViewFinder;
import unnamed.SimpleClickListener;
import unnamed.HeaderBinding;
import unnamed.DispatchAdapter;
import unnamed.PageChangeListener;
import unnamed.BackPressedCallback;

/**
 * Holds the detail screen's state between callbacks: the loaded list, the mode, both adapters, and
 * the target transform that animateClose animates toward.
 */
public class DetailImageFragment extends Fragment {
    /**
     * Set once in onCreateView, after every required view has been found; every other method reads
     * views through it, so none of them may run before onCreateView completes.
     */
    public DetailBinding binding;
    /**
     * Starts true and changes only in updatePlayPauseIcons; false goes with the play icon and true
     * with the pause icon.
     */
    public boolean isPlaying = true;
    /**
     * Equals what Bundle.getInt returns for a missing "type" key, which is the mode that a
     * fragment built by newInstanceWithWidget ends up with.
     */
    public static final int MODE_NONE = 0;
    /**
     * Wall-clock time, stamped near the end of the listener setup in onCreateView.
     */
    public long openTimeMillis;
    public PhotoPagerAdapter pagerAdapter;
    /**
     * Picks the source list in loadPhotos: 1 is the album, 2 is filtered all photos, 3 is deleted
     * items and 4 is favourites. Any other value falls through to the budgetName and all-photos
     * branches. Mode 3 also decides whether updateControlsVisibility shows the delete bar.
     */
    public int mode;
    /**
     * Read from the "budget_name" argument; Bundle.getString returns null when that key is absent,
     * and then loadPhotos skips the name filter.
     */
    public String budgetName;
    public ThumbnailAdapter thumbnailAdapter;
    /**
     * Destination scale and translation of the shrink in animateClose. These fields hold 0 until
     * they are assigned, and a scale of 0 would shrink the layout to nothing.
     */
    public float targetScaleX;
    public float targetScaleY;
    public int targetTranslationX;
    public int targetTranslationY;
    /**
     * Replaced in onCreateView by the "screenLocation" argument; getIntArray returns null when
     * that key is absent.
     */
    public int[] mImageLocation = new int[2];
    public int widgetId;
    public int heightValue;
    /**
     * Updated together with the mute icon only by onEvent.
     */
    public boolean isMuted = true;
    public PhotosActivity photosActivity;
    public PhotoHolder photoHolder;
    /**
     * Writes the same bundle as newInstance but without "type", so the mode read back later is 0.
     */
    public static DetailImageFragment newInstanceWithWidget(int appWidgetId, int heightValue, int[] locationImage) {
        Bundle args = new Bundle();
        args.putInt("widget", appWidgetId);
        args.putInt("height", heightValue);
        args.putIntArray("screenLocation", locationImage);
        DetailImageFragment fragment = new DetailImageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Final, so the same list object is handed to both adapters; loadPhotos clears and refills it
     * in place rather than replacing it.
     */
    public final ArrayList<MediaItem2> photos = new ArrayList<>();
    public AlbumViewModel viewModel;
    /** More's add-to-album sheet, kept: it closes when the write request's screen shows, and VisibilityAction 1 goes on with it. */
    public AddPhotoToAlbumsFragment holder;

    /**
     * Packs the four values under the keys that onCreateView reads back; "budget_name" is not
     * written here.
     */
    public static DetailImageFragment newInstance(int[] mImageLocation, int mode, int appWidgetId, int heightValue) {
        Bundle args = new Bundle();
        args.putInt("type", mode);
        args.putInt("widget", appWidgetId);
        args.putInt("height", heightValue);
        args.putIntArray("screenLocation", mImageLocation);
        DetailImageFragment fragment = new DetailImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The edit text is hidden in every branch. Only the delete bar depends on state: it shows when
     * mode is 3, for photos and videos alike, and is hidden otherwise. A path containing "mp4",
     * such as "clip.mp4", counts as video. The method reads photos at
     * CrashLogWriter.currentPosition, so that index must lie inside the list.
     */
    public final void updateControlsVisibility() {
        if (photos.get(CrashLogWriter.currentPosition).path != null && photos.get(CrashLogWriter.currentPosition).path.contains("mp4")) {
            ((TextView) ((HeaderBinding) binding.header).tvEdit).setVisibility(View.GONE);
            if (mode == 3) {
                ((ConstraintLayout) ((DeleteBarBinding) binding.deleteBar).root).setVisibility(View.VISIBLE);
            } else {
                ((ConstraintLayout) ((DeleteBarBinding) binding.deleteBar).root).setVisibility(View.GONE);
            }
        } else {
            if (mode == 3) {
                ((TextView) ((HeaderBinding) binding.header).tvEdit).setVisibility(View.GONE);
                ((ConstraintLayout) ((DeleteBarBinding) binding.deleteBar).root).setVisibility(View.VISIBLE);
            } else {
                ((ConstraintLayout) ((DeleteBarBinding) binding.deleteBar).root).setVisibility(View.GONE);
                ((TextView) ((HeaderBinding) binding.header).tvEdit).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Matches by path against the pager's current item, not by object identity, and returns the
     * favourites list's own entry. Any exception during the scan is swallowed and yields null, the
     * same result as no match. A null path on a favourite or an out-of-range pager index would
     * raise such an exception.
     */
    public final MediaItem2 findCurrentFavorite() {
        if (viewModel.favoritePhotos.getValue() != null) {
            try {
                for (MediaItem2 hiddenItem : (List<MediaItem2>) viewModel.favoritePhotos.getValue()) {
                    if (hiddenItem.path.equals(photos.get(((ViewPager) binding.photoPager).getCurrentItem()).path)) {

                        return hiddenItem;
                    }
                }
            } catch (Exception ignored) {
            }

        }
        // Also reached when favoritePhotos has no value yet.
        return null;
    }

    /**
     * Does nothing when photos is empty or position is past its end. A path containing ".mp4"
     * shows the video controls: the pause button, the delete bar's play/pause and option buttons,
     * and mute. Any other path hides those controls. The selection count is hidden and the
     * favourite button shown in both cases. Example: "a/b.mp4" at position 2 of 5 items shows the
     * video set, while position 5 of 5 leaves both bars untouched.
     */
    public final void updateBottomButtons(int position) {
        if (!photos.isEmpty() && photos.size() > position) {


            if (photos.get(position).path != null && photos.get(position).path.contains(".mp4")) {
                ((ImageView) ((BottomBarBinding) binding.bottomBar).imgPauseVideo).setVisibility(View.VISIBLE);
                ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgPlayPause).setVisibility(View.VISIBLE);
                ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgVideoOption).setVisibility(View.VISIBLE);

                ((TextView) ((BottomBarBinding) binding.bottomBar).tvCountItemSelect).setVisibility(View.GONE);
                ((ImageView) ((BottomBarBinding) binding.bottomBar).imgFavorite).setVisibility(View.VISIBLE);

                ((ImageView) ((BottomBarBinding) binding.bottomBar).imgMute).setVisibility(View.VISIBLE);

            } else {
                ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgPlayPause).setVisibility(View.GONE);
                ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgVideoOption).setVisibility(View.GONE);

                ((ImageView) ((BottomBarBinding) binding.bottomBar).imgPauseVideo).setVisibility(View.GONE);
                ((TextView) ((BottomBarBinding) binding.bottomBar).tvCountItemSelect).setVisibility(View.GONE);
                ((ImageView) ((BottomBarBinding) binding.bottomBar).imgFavorite).setVisibility(View.VISIBLE);

                ((ImageView) ((BottomBarBinding) binding.bottomBar).imgMute).setVisibility(View.GONE);
            }
        }


    }

    /**
     * Clears photos and refills it from one source, picked by mode with the branches checked in
     * order. A mode whose live-data value is still null drops to the later branches and can end at
     * all photos. The list changes in place, so the adapters see new data only after they are
     * notified, as setupPager does.
     */
    public final void loadPhotos() {
        if (photos != null) {
            photos.clear();

            // Deleted items also lose the More button in the header.
            if (mode == 3 && viewModel.deletedPhotos.getValue() != null) {
                photos.addAll((Collection) viewModel.deletedPhotos.getValue());
                ((ImageView) ((HeaderBinding) binding.header).imgMore).setVisibility(View.GONE);
            } else if (mode == 1 && viewModel.albumPhotos.getValue() != null) {
                photos.addAll((Collection) viewModel.albumPhotos.getValue());
            } else if (mode == 2) {
                // Keeps only the items that AppPreferences.filterItems returns from the full photo
                // list.
                photos.addAll(AppPreferences.filterItems((List) viewModel.allPhotos.getValue()));
            } else if (mode == 4 && viewModel.favoritePhotos.getValue() != null) {
                photos.addAll((Collection) viewModel.favoritePhotos.getValue());

                // An empty favourites list closes the screen right away. It hides the multi-select
                // panel, shows the activity's nav bar again and pops this fragment, ignoring any
                // failure of the pop.
                if (photos.size() == 0 && getFragmentManager() != null) {
                    ((PhotosActivity) getActivity()).hideMultiSelectPanel();
                    photosActivity.navView.setVisibility(View.VISIBLE);

                    try {
                        getFragmentManager().popBackStack();
                    } catch (Exception ignored) {
                    }
                }
            } else if (budgetName != null) {
                // With a budgetName and no matched mode, the full photo list is narrowed by
                // AppPreferences.filterByName.
                List list = (List) viewModel.allPhotos.getValue();
                photos.addAll(AppPreferences.filterByName(budgetName, list));
            } else if (budgetName != null) {
                photos.clear();
                List list = (List) viewModel.allPhotos.getValue();
                photos.addAll(AppPreferences.filterByName(budgetName, list));
            } else {
                // Last branch: all photos, unfiltered, or nothing at all if that value is still
                // null.
                if (viewModel.allPhotos.getValue() != null) {
                    photos.clear();
                    photos.addAll((Collection) viewModel.allPhotos.getValue());
                }

            }

            // Any path that ends with nothing to show schedules DeferredAction 0 on the main
            // looper 100 ms later. For mode 4 this comes in addition to the immediate pop above.
            if (photos.size() == 0 && getFragmentManager() != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, (byte) 0), 100);


            }
        }
    }

    /**
     * Hides the chrome with INVISIBLE rather than GONE, so view positions stay put during the
     * shrink, and clears both backgrounds so whatever lies behind shows through. The drag layout
     * then scales and moves to the target fields over 150 ms, and VisibilityAction 0 runs when
     * that ends. Example: targetScaleX 0.3 with targetTranslationX 120 leaves the layout at 30% of
     * its width, shifted 120 px right.
     */
    public final void animateClose() {
        ((ConstraintLayout) ((HeaderBinding) binding.header).root).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) ((BottomBarBinding) binding.bottomBar).root).setVisibility(View.INVISIBLE);
        ((NavigationView) binding.navigationView).setVisibility(View.INVISIBLE);
        ((GravitySnapRecyclerView) binding.thumbList).setVisibility(View.INVISIBLE);
        ((DragLayout) binding.dragLayout).setBackgroundColor(Color.TRANSPARENT);
        ((ViewPager) binding.photoPager).setBackgroundColor(Color.TRANSPARENT);
        ((DragLayout) binding.dragLayout).animate().setDuration(150).scaleX(targetScaleX).scaleY(targetScaleY).translationX(targetTranslationX).translationY(targetTranslationY).withEndAction(new VisibilityAction(this, (byte) 0));
        // Runs alongside the shrink: the root's alpha goes from 0 to 1 over the same 150 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat((DragLayout) binding.root, "alpha", 0f, 1f);
        animator.setDuration(150);
        animator.start();
    }

    /**
     * Passing true marks playback as stopped and shows the play icon; false marks it as playing
     * and shows pause. The bottom bar and the delete bar are always set together, so their two
     * buttons agree.
     */
    public final void updatePlayPauseIcons(boolean isVideo) {
        if (isVideo) {
            isPlaying = false;
            ((ImageView) ((BottomBarBinding) binding.bottomBar).imgPauseVideo).setImageResource(R.drawable.icon_photo_play_video);
            ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgPlayPause).setImageResource(R.drawable.icon_photo_play_video);
        } else {
            isPlaying = true;
            ((ImageView) ((BottomBarBinding) binding.bottomBar).imgPauseVideo).setImageResource(R.drawable.icon_photo_pause_video);
            ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgPlayPause).setImageResource(R.drawable.icon_photo_pause_video);
        }
    }

    /**
     * Loads the current item's path with Glide as a Drawable into a PreviewTarget, which receives
     * this fragment and the given height. Glide.with ties the request to the activity's lifecycle.
     * currentPosition must index into photos, or the get call throws.
     */
    public final void loadPreview(int heightValue) {
        RequestBuilder<Drawable> request = Glide.with(getActivity()).asDrawable().load(photos.get(CrashLogWriter.currentPosition).path);
        request.into(new PreviewTarget(this, heightValue));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reacts only to request code 333 with RESULT_OK. The action is posted instead of run
        // inline, so it runs after this callback returns, on the calling thread's looper.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            new Handler().post(new VisibilityAction(this, (byte) 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a DragLayout, and each cast below assumes
        // that its ID holds the expected view type.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_detail_image, null, false);
        DragLayout layout = (DragLayout) inflate;
        // i, bottomId and headerId always hold the ID looked up last, so the error at the end of a
        // failed chain names the view that was missing.
        int i = R.id.inBottom;
        // Each child is looked up in nested order. The first null ends the chain, and control
        // falls to the throwNullPointer call that matches that level.
        View bottom = ViewFinder.findChildViewById(R.id.inBottom, inflate);
        if (bottom != null) {
            int bottomId = R.id.img_delete;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.img_delete, bottom);
            if (imageView != null) {
                bottomId = R.id.img_favorite;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.img_favorite, bottom);
                if (imageView2 != null) {
                    bottomId = R.id.img_info;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.img_info, bottom);
                    if (imageView3 != null) {
                        bottomId = R.id.imgMute;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.imgMute, bottom);
                        if (imageView4 != null) {
                            bottomId = R.id.imgPauseVideo;
                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.imgPauseVideo, bottom);
                            if (imageView5 != null) {
                                bottomId = R.id.img_share;
                                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.img_share, bottom);
                                if (imageView6 != null) {
                                    bottomId = R.id.tv_count_itemSelect;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_count_itemSelect, bottom);
                                    if (textView != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) bottom;
                                        BottomBarBinding bottomBarBinding = new BottomBarBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView);
                                        i = R.id.inBottomDelete;
                                        View bottomDelete = ViewFinder.findChildViewById(R.id.inBottomDelete, inflate);
                                        if (bottomDelete != null) {
                                            // The delete bar binds itself through
                                            // DeleteBarBinding.bind instead of the field-by-field
                                            // checks used for the bottom bar.
                                            DeleteBarBinding deleteBarBinding = DeleteBarBinding.bind(bottomDelete);
                                            i = R.id.inHeader;
                                            View header = ViewFinder.findChildViewById(R.id.inHeader, inflate);
                                            if (header != null) {
                                                int headerId = R.id.imgBack;
                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(R.id.imgBack, header);
                                                if (imageView7 != null) {
                                                    headerId = R.id.img_more;
                                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(R.id.img_more, header);
                                                    if (imageView8 != null) {
                                                        headerId = R.id.lnTextDetail;
                                                        // lnTextDetail, tvLocation and tvTime are only
                                                        // checked for presence; HeaderBinding keeps just the
                                                        // back, more and edit views.
                                                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.lnTextDetail, header) != null) {
                                                            headerId = R.id.tvEdit;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvEdit, header);
                                                            if (textView2 != null) {
                                                                headerId = R.id.tvLocation;
                                                                if ((TextView) ViewFinder.findChildViewById(R.id.tvLocation, header) != null) {
                                                                    headerId = R.id.tvTime;
                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.tvTime, header) != null) {
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) header;
                                                                        HeaderBinding headerBinding = new HeaderBinding(constraintLayout2, imageView7, imageView8, textView2);
                                                                        i = R.id.navigationViewDetail;
                                                                        NavigationView navigationView = (NavigationView) ViewFinder.findChildViewById(R.id.navigationViewDetail, inflate);
                                                                        if (navigationView != null) {
                                                                            i = R.id.pagerPhotos;
                                                                            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(R.id.pagerPhotos, inflate);
                                                                            if (viewPager != null) {
                                                                                i = R.id.rcvThumbImageBottom;
                                                                                GravitySnapRecyclerView gravitySnapRecyclerView = (GravitySnapRecyclerView) ViewFinder.findChildViewById(R.id.rcvThumbImageBottom, inflate);
                                                                                if (gravitySnapRecyclerView != null) {
                                                                                    i = R.id.rrrrr;
                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.rrrrr, inflate);
                                                                                    if (constraintLayout3 != null) {
                                                                                        // All required views exist from here on, and binding
                                                                                        // becomes the only way the other methods reach them.
                                                                                        binding = new DetailBinding(layout, layout, bottomBarBinding, deleteBarBinding, headerBinding, navigationView, viewPager, gravitySnapRecyclerView, constraintLayout3);

                                                                                        // the view model is shared with the hosting activity
                                                                                        FragmentActivity activity = getActivity();
                                                                                        ViewModelStore viewModelStore = activity.getViewModelStore();
                                                                                        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                                                                                        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory);
                                                                                        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
                                                                                        String qualifiedName = viewModelClass.getQualifiedName();
                                                                                        if (qualifiedName == null) {
                                                                                            // Local and anonymous classes have no qualified name
                                                                                            // to build a key from, so setup stops here without a
                                                                                            // view.
                                                                                            ErrorReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                                                                                            return null;
                                                                                        }
                                                                                        // The key copies the default key that
                                                                                        // ViewModelProvider builds for a class, so this
                                                                                        // returns the same AlbumViewModel instance as a
                                                                                        // plain get(AlbumViewModel.class) on the activity.
                                                                                        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), AlbumViewModel.class);
                                                                                        // The host must be a PhotosActivity. Its nav bar is
                                                                                        // hidden while this screen is open and shown again
                                                                                        // on exit paths such as the empty-favourites branch
                                                                                        // in loadPhotos.
                                                                                        photosActivity = (PhotosActivity) getActivity();


                                                                                        photosActivity.navView.setVisibility(View.GONE);
                                                                                        // Back presses go to BackPressedCallback 1. Tying it
                                                                                        // to the view's lifecycle owner removes it when the
                                                                                        // view is destroyed.
                                                                                        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this, (byte) 1));

                                                                                        // Arguments are read before loadPhotos because mode
                                                                                        // and budgetName choose the list; with no arguments
                                                                                        // the fields keep their defaults, with mode left at
                                                                                        // 0.
                                                                                        if (getArguments() != null) {
                                                                                            mode = getArguments().getInt("type");
                                                                                            widgetId = getArguments().getInt("widget");
                                                                                            heightValue = getArguments().getInt("height");
                                                                                            mImageLocation = getArguments().getIntArray("screenLocation");
                                                                                            budgetName = getArguments().getString("budget_name");

                                                                                        }
                                                                                        // Must run before setupPager, which builds a pager
                                                                                        // adapter only when photos is non-empty.
                                                                                        loadPhotos();

                                                                                        setupPager();

                                                                                        ((TextView) ((DeleteBarBinding) binding.deleteBar).tvLabel).setVisibility(View.INVISIBLE);
                                                                                        ((TextView) ((DeleteBarBinding) binding.deleteBar).tvPrimaryAction).setOnClickListener(new ClickAction(this, (byte) 0));
                                                                                        ((TextView) ((DeleteBarBinding) binding.deleteBar).tvSecondaryAction).setOnClickListener(new ClickAction(this, (byte) 1));
                                                                                        ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgPlayPause).setOnClickListener(new ClickAction(this, (byte) 2));
                                                                                        ((ImageView) ((DeleteBarBinding) binding.deleteBar).imgVideoOption).setOnClickListener(new ClickAction(this, (byte) 3));

                                                                                        // Registered after the first load and bound to the
                                                                                        // view lifecycle. LiveData also hands each current
                                                                                        // value to its observer once that lifecycle starts,
                                                                                        // so these handlers run soon after setup as well as
                                                                                        // on later changes.
                                                                                        viewModel.allPhotos.observe(getViewLifecycleOwner(), new ActivityManagerHolder(this, (byte) 8));
                                                                                        viewModel.favoritePhotos.observe(getViewLifecycleOwner(), new PagerCallback(this, (byte) 8));
                                                                                        viewModel.deletedPhotos.observe(getViewLifecycleOwner(), new TaggedDelegate(this, (byte) 9));

                                                                                        Context context = getContext();
                                                                                        FingerprintCallback callback = new FingerprintCallback(this, (byte) 9);
                                                                                        // The adapter gets the photos list object itself,
                                                                                        // not a copy, so it always reads the same items as
                                                                                        // the pager.
                                                                                        ThumbnailAdapter adapter = new ThumbnailAdapter((byte) 11);
                                                                                        adapter.items = photos;
                                                                                        adapter.context = context;
                                                                                        adapter.callback = callback;
                                                                                        thumbnailAdapter = adapter;
                                                                                        // The bottom buttons and the favourite icon are set
                                                                                        // for the starting item before any page change. The
                                                                                        // filled icon means the current path appears in
                                                                                        // favourites, and the outline icon means it does
                                                                                        // not.
                                                                                        updateBottomButtons(CrashLogWriter.currentPosition);
                                                                                        MediaItem2 currentFavorite = findCurrentFavorite();
                                                                                        if (currentFavorite != null) {

                                                                                            ((ImageView) ((BottomBarBinding) binding.bottomBar).imgFavorite).setImageResource(R.drawable.icon_photo_favorite_green);
                                                                                        } else {
                                                                                            ((ImageView) ((BottomBarBinding) binding.bottomBar).imgFavorite).setImageResource(R.drawable.icon_photo_favorite_boder_green);
                                                                                        }
                                                                                        ((ViewPager) binding.photoPager).addOnPageChangeListener(new PageChangeListener(this, (byte) 1));
                                                                                        ((DragLayout) binding.dragLayout).getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, (byte) 1));

                                                                                        // Orientation 0 is horizontal, with the layout not
                                                                                        // reversed.
                                                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 0, false);
                                                                                        ((GravitySnapRecyclerView) binding.thumbList).setLayoutManager(layoutManager);
                                                                                        // Snaps the nearest thumbnail to the middle of the
                                                                                        // strip.
                                                                                        ThumbSnapHelper mLinearSnapHelper = new ThumbSnapHelper(Gravity.CENTER);
                                                                                        mLinearSnapHelper.attachToRecyclerView((GravitySnapRecyclerView) binding.thumbList);
                                                                                        // apply the gravity and snap the current view again
                                                                                        if (mLinearSnapHelper.gravity != Gravity.CENTER) {
                                                                                            mLinearSnapHelper.gravity = Gravity.CENTER;
                                                                                            RecyclerView snapRecyclerView = mLinearSnapHelper.recyclerView;
                                                                                            if (snapRecyclerView != null && snapRecyclerView.getLayoutManager() != null) {
                                                                                                RecyclerView.LayoutManager snapLayoutManager = mLinearSnapHelper.recyclerView.getLayoutManager();
                                                                                                View snapView = mLinearSnapHelper.findSnapView(snapLayoutManager, false);
                                                                                                if (snapView != null) {
                                                                                                    // distance holds the x and then y pixel offsets that
                                                                                                    // move the snap view to its snapped place.
                                                                                                    int[] distance = mLinearSnapHelper.calculateDistanceToFinalSnap(snapLayoutManager, snapView);
                                                                                                    mLinearSnapHelper.recyclerView.smoothScrollBy(distance[0], distance[1]);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Snap events go to DispatchAdapter 8, and snapping
                                                                                        // is switched on only after the helper is attached.
                                                                                        mLinearSnapHelper.snapListener = new DispatchAdapter(this, (byte) 8);
                                                                                        mLinearSnapHelper.snapEnabled = true;
                                                                                        ((GravitySnapRecyclerView) binding.thumbList).scrollToPosition(CrashLogWriter.currentPosition);

                                                                                        ((GravitySnapRecyclerView) binding.thumbList).setAdapter(thumbnailAdapter);
                                                                                        final ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration();
                                                                                        // Padding of half the screen width minus 10 px at
                                                                                        // both ends lets the first and last thumbnails reach
                                                                                        // the centre. Example: a 1080 px wide display gives
                                                                                        // 540 - 10 = 530 px on each side. The width comes
                                                                                        // from the system display metrics.
                                                                                        itemSpacingDecoration.startSpacing = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 10;
                                                                                        itemSpacingDecoration.endSpacing = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 10;
                                                                                        ((GravitySnapRecyclerView) binding.thumbList).addItemDecoration(itemSpacingDecoration);
                                                                                        // DeferredAction 2 runs 100 ms later on the calling
                                                                                        // thread's looper.
                                                                                        new Handler().postDelayed(new DeferredAction(this, (byte) 2), 100L);
                                                                                        ((TextView) ((HeaderBinding) binding.header).tvEdit).setOnClickListener(new SimpleClickListener((byte) 4));
                                                                                        ((ImageView) ((HeaderBinding) binding.header).imgBack).setOnClickListener(new ClickAction(this, (byte) 4));
                                                                                        ((ImageView) ((BottomBarBinding) binding.bottomBar).imgPauseVideo).setOnClickListener(new ClickAction(this, (byte) 5));


                                                                                        ((ImageView) ((BottomBarBinding) binding.bottomBar).imgFavorite).setOnClickListener(new ClickAction(this, (byte) 6));
                                                                                        openTimeMillis = System.currentTimeMillis();
                                                                                        ((ImageView) ((BottomBarBinding) binding.bottomBar).imgInfo).setOnClickListener(new DetailClickAction(this, (byte) 0));
                                                                                        ((ImageView) ((BottomBarBinding) binding.bottomBar).imgMute).setOnClickListener(new ClickAction(this, (byte) 7));
                                                                                        ((ImageView) ((BottomBarBinding) binding.bottomBar).imgShare).setOnClickListener(new ClickAction(this, (byte) 8));
                                                                                        ((ImageView) ((BottomBarBinding) binding.bottomBar).imgDelete).setOnClickListener(new ClickAction(this, (byte) 9));
                                                                                        ((DragLayout) binding.dragLayout).setOnClickListener(new RootClickListener((byte) 0));
                                                                                        ((DragLayout) binding.dragLayout).setDragListener(new ExceptionTask(this, (byte) 7));

                                                                                        ((ImageView) ((HeaderBinding) binding.header).imgMore).setOnClickListener(new DetailClickAction(this, (byte) 1));

                                                                                        // Returns the same DragLayout that was inflated
                                                                                        // above.
                                                                                        return (DragLayout) binding.root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when the navigation view, the pager, the
                                                                        // thumbnail list or rrrrr is missing; i names which
                                                                        // one.
                                                                        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                        return null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when a header child is missing; headerId
                                                // names it, resolved through the header's resources.
                                                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(header.getResources().getResourceName(headerId)));
                                                return null;
                                            }
                                        }
                                        // Reached when inBottomDelete or inHeader is missing.
                                        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a bottom-bar child is missing; bottomId names which one.
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(bottom.getResources().getResourceName(bottomId)));
            return null;
        }
        // Reached when inBottom itself is missing.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Only the messages "mute" and "nomute" change state; any other message, or a null event, is
     * ignored. The icon and isMuted are always updated together, and ThreadMode.MAIN delivers the
     * call on the main thread, where touching views is allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MuteEvent event) {
        if (event != null && event.message.equals("mute")) {
            ((ImageView) ((BottomBarBinding) binding.bottomBar).imgMute).setImageResource(R.drawable.icon_photo_mute_video);
            isMuted = true;
        } else if (event != null && event.message.equals("nomute")) {
            isMuted = false;
            ((ImageView) ((BottomBarBinding) binding.bottomBar).imgMute).setImageResource(R.drawable.icon_photo_unmute_video);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration happens in onStart, after onCreateView has built binding, so onEvent can
        // use the views. The matching unregister in onStop stops delivery once the fragment stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a PhotoPagerAdapter on the child fragment manager, holding photos by reference, and
     * jumps to currentPosition. With an empty list no new adapter is made, but an existing one is
     * still notified, so calling this after a reload refreshes the pager.
     */
    public final void setupPager() {
        if (photos.size() > 0) {
            DispatchHolder dispatchHolder = new DispatchHolder(this, (byte) 10);
            FragmentManager childFragmentManager = getChildFragmentManager();
            PhotoPagerAdapter adapter = new PhotoPagerAdapter(childFragmentManager, (byte) 0);
            adapter.items = new ArrayList<>();
            new HashMap<>();
            adapter.pageCallback = dispatchHolder;
            adapter.items = photos;
            adapter.parentFragment = this;
            this.pagerAdapter = adapter;
            ((ViewPager) binding.photoPager).setAdapter(adapter);
            ((ViewPager) binding.photoPager).setCurrentItem(CrashLogWriter.currentPosition, false);
        }
        PagerAdapter pagerAdapter2 = this.pagerAdapter;
        if (pagerAdapter2 != null) {
            // Also runs right after a fresh setAdapter, where it has no extra effect on the newly
            // set data.
            pagerAdapter2.notifyDataSetChanged();

        }
    }

}
