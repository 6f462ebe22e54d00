/*
 * Runs a bottom sheet for choosing photos and an album to add them to, in one of three layouts
 * picked by variant: 0 is an albums grid with cancel and done, 1 is an albums grid with an
 * add-album row, and any other value is a tabbed sheet of all photos and albums. onCreateView
 * inflates the layout and fetches the activity-wide AlbumViewModel, and onViewCreated fills the
 * grids from it. Thumbnail adapters report picks through addPhoto and removePhoto into
 * selectedPhotos. saveSelectedPhotos saves that selection, first asking write consent from Android
 * 11 on; the answer returns as request 333.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.google.android.material.tabs.TabLayout;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class AddPhotoToAlbumsFragment extends BottomSheetDialogFragment implements PhotoSelectionListener {

    /**
     * Name of the album the selection goes into: set by the first constructor, replaced by the
     * "folder" argument in onViewCreated for variants other than 1, and by the picked album's name
     * in showSearchResults and saveSelectedPhotos before the save runs.
     */
    public String folderName;
    /**
     * Photos currently ticked, kept as raw MediaItem2 entries by addPhoto and removePhoto and read
     * by saveSelectedPhotos; the constructor that takes a host fragment is the one that creates
     * it.
     */
    public ArrayList selectedPhotos;

    /**
     * Binding of whichever layout onCreateView inflated: MultiViewBinding for variant 0,
     * AddPhotoToGalleryBinding for 1, DetailBinding otherwise, so every use casts it to the type
     * matching variant.
     */
    public Object binding;
    /**
     * Taken from the activity's ViewModelStore, so it is the same AlbumViewModel instance other
     * screens of the activity see; its albums and photos LiveData feed the grids and refresh
     * reloads them.
     */
    public AlbumViewModel viewModel;
    /**
     * The album screen from the first constructor; saveSelectedPhotos starts the consent prompt
     * from it for variants other than 2, so its onActivityResult gets the answer, and refresh
     * reloads it when it is an ImageAlbumFragment.
     */
    public Object hostFragment;
    // Selects which of the three dialog layouts and behaviours this instance uses.
    public final byte variant;
    // True while this sheet waits for the answer to its own write-consent prompt (request 333).
    private boolean awaitingWriteRequest;

    /**
     * Always builds the tabbed variant 2 sheet for adding photos to folder str, starting with an
     * empty selection.
     */
    public AddPhotoToAlbumsFragment(ImageAlbumFragment imageAlbumFragment, String str) {
        super();
        this.variant = (byte) 2;
        this.selectedPhotos = new ArrayList();
        this.folderName = str;
        this.hostFragment = imageAlbumFragment;
    }

    /**
     * Builds a sheet of the given variant with no folder, host or selection list; a folder can
     * still arrive later through the "folder" argument.
     */
    public AddPhotoToAlbumsFragment(byte b) {
        super();
        this.variant = b;
    }

    /**
     * Inflates the variant's layout and looks up each required view in a fixed order, stores the
     * binding, gets AlbumViewModel and sets a DialogShowListener whose kind (0, 2 or 3) matches
     * the variant. If a required view is absent, the missing ID is reported and null is returned
     * instead of a view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout constraintLayout = null;
        byte b = this.variant;
        // Starting value for the ID named in the error message; each failing check below
        // overwrites it with the ID that was not found.
        int i = R.id.tvCancelInvisible;
        switch (b) {
            case 0:
                View inflate = getLayoutInflater().inflate(R.layout.add_photo_to_albums, null, false);
                // The barriers, inner layout, second photo grid and invisible labels are only
                // checked for presence; the binding keeps the root, the album grid and the cancel
                // and done labels.
                if (((Barrier) ViewFinder.find(R.id.barrierLeft, inflate)) != null) {
                    if (((Barrier) ViewFinder.find(R.id.barrierRight, inflate)) != null) {
                        if (((ConstraintLayout) ViewFinder.find(R.id.constraintLayout, inflate)) != null) {
                            RecyclerView albumsList = (RecyclerView) ViewFinder.find(R.id.rcvAllAlbums, inflate);
                            if (albumsList != null) {
                                if (((RecyclerView) ViewFinder.find(R.id.rcvPhotoAlbums, inflate)) != null) {
                                    TextView cancelText = (TextView) ViewFinder.find(R.id.tvCancel, inflate);
                                    if (cancelText != null) {
                                        if (((TextView) ViewFinder.find(R.id.tvCancelInvisible, inflate)) != null) {
                                            i = R.id.tvDone;
                                            TextView doneText = (TextView) ViewFinder.find(R.id.tvDone, inflate);
                                            if (doneText != null) {
                                                i = R.id.tvDoneInvisible;
                                                if (((TextView) ViewFinder.find(R.id.tvDoneInvisible, inflate)) != null) {
                                                    i = R.id.tvTitle;
                                                    if (((TextView) ViewFinder.find(R.id.tvTitle, inflate)) != null) {
                                                        this.binding = new MultiViewBinding((ConstraintLayout) inflate, albumsList, cancelText, doneText, (byte) 4);
                                                        FragmentActivity activity = getActivity();
                                                        ViewModelStore viewModelStore = activity.getViewModelStore();
                                                        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                                                        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory);
                                                        // The key built here is the one
                                                        // ViewModelProvider.get(Class) builds itself,
                                                        // "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                        // plus the qualified class name, so this lookup
                                                        // shares its instance with screens using the plain
                                                        // call.
                                                        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
                                                        String qualifiedName = orCreateKotlinClass.getQualifiedName();
                                                        // Kotlin gives a null qualified name only for local
                                                        // or anonymous classes, which is what the message
                                                        // below reports.
                                                        if (qualifiedName != null) {
                                                            this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), AlbumViewModel.class);
                                                            constraintLayout = (ConstraintLayout) ((MultiViewBinding) this.binding).root;
                                                            getDialog().setOnShowListener(new DialogShowListener((byte) 0));
                                                            return constraintLayout;
                                                        }
                                                        ErrorReporter.reportInvalid("Local and anonymous classes can not be ViewModels");
                                                        constraintLayout = null;
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        } else {
                                            i = R.id.tvCancelInvisible;
                                        }
                                    } else {
                                        i = R.id.tvCancel;
                                    }
                                } else {
                                    i = R.id.rcvPhotoAlbums;
                                }
                            } else {
                                i = R.id.rcvAllAlbums;
                            }
                        } else {
                            i = R.id.constraintLayout;
                        }
                    } else {
                        i = R.id.barrierRight;
                    }
                } else {
                    i = R.id.barrierLeft;
                }
                // Reached only when a required view is absent: getResourceName turns the numeric
                // ID into its resource name for the message, and null goes back in place of a
                // view.
                ErrorReporter.reportMissing("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return constraintLayout;
            case 1:
                // Variant 1 inflates through AddPhotoToGalleryBinding.inflate with none of the
                // presence checks above; the root view is held in the binding's lock field.
                this.binding = AddPhotoToGalleryBinding.inflate(getLayoutInflater());
                FragmentActivity activity2 = getActivity();
                ViewModelStore viewModelStore2 = activity2.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = activity2.getDefaultViewModelProviderFactory();
                ViewModelProvider provider2 = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2);
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
                String qualifiedName2 = orCreateKotlinClass2.getQualifiedName();
                if (qualifiedName2 != null) {
                    this.viewModel = provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), AlbumViewModel.class);
                    constraintLayout = (ConstraintLayout) ((AddPhotoToGalleryBinding) this.binding).lock;
                    getDialog().setOnShowListener(new DialogShowListener((byte) 2));
                } else {
                    ErrorReporter.reportInvalid("Local and anonymous classes can not be ViewModels");
                    constraintLayout = null;
                }
                return constraintLayout;
            default:
                // Variant 2 and any other value: the tabbed layout, which additionally requires
                // the all-photos grid, the tab strip and the heading, but not tvDoneInvisible.
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_add_photo_to_albums, null, false);
                if (((Barrier) ViewFinder.find(R.id.barrierLeft, inflate2)) != null) {
                    if (((Barrier) ViewFinder.find(R.id.barrierRight, inflate2)) != null) {
                        if (((ConstraintLayout) ViewFinder.find(R.id.constraintLayout, inflate2)) != null) {
                            RecyclerView albumsView = (RecyclerView) ViewFinder.find(R.id.rcvAllAlbums, inflate2);
                            if (albumsView != null) {
                                i = R.id.rcvAllPhotos;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rcvAllPhotos, inflate2);
                                if (recyclerView != null) {
                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(R.id.rcvPhotoAlbums, inflate2);
                                    if (recyclerView2 != null) {
                                        i = R.id.tlAddPhotos;
                                        TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tlAddPhotos, inflate2);
                                        if (tabLayout != null) {
                                            i = R.id.tvAddPhotoTo;
                                            TextView textView2 = (TextView) ViewFinder.find(R.id.tvAddPhotoTo, inflate2);
                                            if (textView2 != null) {
                                                TextView textView3 = (TextView) ViewFinder.find(R.id.tvCancel, inflate2);
                                                if (textView3 != null) {
                                                    if (((TextView) ViewFinder.find(R.id.tvCancelInvisible, inflate2)) != null) {
                                                        TextView textView4 = (TextView) ViewFinder.find(R.id.tvDone, inflate2);
                                                        if (textView4 != null) {
                                                            TextView textView5 = (TextView) ViewFinder.find(R.id.tvTitle, inflate2);
                                                            if (textView5 != null) {
                                                                // DetailBinding keeps every checked view except the
                                                                // two barriers, the inner layout and
                                                                // tvCancelInvisible.
                                                                this.binding = new DetailBinding((ConstraintLayout) inflate2, albumsView, recyclerView, recyclerView2, tabLayout, textView2, textView3, textView4, textView5);
                                                                FragmentActivity activity3 = getActivity();
                                                                ViewModelStore viewModelStore3 = activity3.getViewModelStore();
                                                                ViewModelProvider.Factory defaultViewModelProviderFactory3 = activity3.getDefaultViewModelProviderFactory();
                                                                ViewModelProvider provider3 = new ViewModelProvider(viewModelStore3, defaultViewModelProviderFactory3);
                                                                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
                                                                String qualifiedName3 = orCreateKotlinClass3.getQualifiedName();
                                                                if (qualifiedName3 != null) {
                                                                    this.viewModel = provider3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName3), AlbumViewModel.class);
                                                                    constraintLayout = (ConstraintLayout) ((DetailBinding) this.binding).root;
                                                                    getDialog().setOnShowListener(new DialogShowListener((byte) 3));
                                                                } else {
                                                                    ErrorReporter.reportInvalid("Local and anonymous classes can not be ViewModels");
                                                                }
                                                                // constraintLayout is still null here when the
                                                                // ViewModel lookup failed.
                                                                return constraintLayout;
                                                            }
                                                            i = R.id.tvTitle;
                                                        } else {
                                                            i = R.id.tvDone;
                                                        }
                                                    } else {
                                                        i = R.id.tvCancelInvisible;
                                                    }
                                                } else {
                                                    i = R.id.tvCancel;
                                                }
                                            }
                                        }
                                    } else {
                                        i = R.id.rcvPhotoAlbums;
                                    }
                                }
                            } else {
                                i = R.id.rcvAllAlbums;
                            }
                        } else {
                            i = R.id.constraintLayout;
                        }
                    } else {
                        i = R.id.barrierRight;
                    }
                } else {
                    i = R.id.barrierLeft;
                }
                ErrorReporter.reportMissing("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
                return constraintLayout;
        }
    }

    /**
     * Only variant 2 acts on results, because only it launches the consent prompt from itself; for
     * the other variants the answer goes to hostFragment.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        switch (this.variant) {
            case 2:
                super.onActivityResult(i, i2, intent);
                // Any answer to request 333, granted or refused, ends the wait, so the next pause
                // may dismiss the sheet again.
                if (i == 333) {
                    this.awaitingWriteRequest = false;
                }
                // -1 is Activity.RESULT_OK, meaning access was granted; FragmentRunnable kind 1 is
                // posted to this thread's looper so it starts only after this callback returns.
                if (i == 333 && i2 == -1) {
                    new Handler().post(new FragmentRunnable(this, (byte) 1));
                    return;
                }
                return;
            default:
                super.onActivityResult(i, i2, intent);
                return;
        }
    }

    /**
     * Every variant sets STYLE_NORMAL with theme 0, which lets DialogFragment pick its default
     * theme for that style.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                setStyle(STYLE_NORMAL, 0);
                return;
            case 1:
                super.onCreate(bundle);
                setStyle(STYLE_NORMAL, 0);
                return;
            default:
                super.onCreate(bundle);
                setStyle(STYLE_NORMAL, 0);
                return;
        }
    }

    /**
     * Variants 0 and 1 close as soon as the host pauses. The tabbed variant stays while
     * awaitingWriteRequest is set, because the system consent screen pauses the activity and the
     * sheet must still exist to take result 333. dismissAllowingStateLoss does not throw if state
     * was already saved.
     */
    @Override
    public final void onPause() {
        switch (this.variant) {
            case 0:
                super.onPause();
                dismissAllowingStateLoss();
                return;
            case 1:
                super.onPause();
                dismissAllowingStateLoss();
                return;
            default:
                super.onPause();
                if (!this.awaitingWriteRequest) {
                    dismissAllowingStateLoss();
                }
                return;
        }
    }

    /**
     * Wires listeners and fills grids from the ViewModel's current LiveData values; a null value
     * leaves that grid without an adapter, and nothing here observes later changes.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onViewCreated(view, bundle);
                // When arguments exist, the "folder" entry replaces any folder from the
                // constructor; a missing key yields null.
                if (getArguments() != null) {
                    this.folderName = getArguments().getString("folder");
                }
                ((TextView) ((MultiViewBinding) this.binding).secondText).setOnClickListener(new AlbumActionListener(this, (byte) 0));
                ((TextView) ((MultiViewBinding) this.binding).firstText).setOnClickListener(new AlbumActionListener(this, (byte) 1));
                // Two-column vertical album grid; AlbumAdapter gets the ViewModel, the current
                // album list and a NotificationAdapterListener bound to this sheet.
                if (this.viewModel.albums.getValue() != null) {
                    AlbumViewModel albumViewModel = this.viewModel;
                    List list = (List) albumViewModel.albums.getValue();
                    Context context = getContext();
                    NotificationAdapterListener listener = new NotificationAdapterListener(this);
                    AlbumAdapter albumAdapter = new AlbumAdapter(albumViewModel, list, context, listener);
                    ((RecyclerView) ((MultiViewBinding) this.binding).list).setAdapter(albumAdapter);
                    RecyclerView recyclerView = (RecyclerView) ((MultiViewBinding) this.binding).list;
                    Object obj = GridLayoutManager.DEFAULT_SPAN_COUNT;
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
                    return;
                }
                return;
            case 1:
                super.onViewCreated(view, bundle);
                getArguments();
                ((ImageView) ((AddPhotoToGalleryBinding) this.binding).listeners).setOnClickListener(new ClickAction(this, (byte) 16));
                ((TextView) ((AddPhotoToGalleryBinding) this.binding).mainSection).setOnClickListener(new ClickHandler(this, (byte) 7));
                // The "New album" row opens the create-album dialog (MenuActionClickListener 16).
                new GalleryAddAlbumViewHolder((View) ((AddPhotoToGalleryBinding) this.binding).handler, (androidx.fragment.app.Fragment) this.hostFragment, this.viewModel);
                if (this.viewModel.photos.getValue() != null) {
                    // Copies the photo list so the adapter works on its own list rather than the
                    // LiveData's.
                    ArrayList arrayList = new ArrayList();
                    arrayList.clear();
                    arrayList.addAll((Collection) this.viewModel.photos.getValue());
                    Context context2 = getContext();
                    new ThumbnailAdapter(arrayList, context2, this).prepare();
                }
                // Album taps go to TaggedDelegate kind 3, the kind that showSearchResults is
                // documented to serve.
                if (this.viewModel.albums.getValue() != null) {
                    AlbumViewModel albumViewModel2 = this.viewModel;
                    List list2 = (List) albumViewModel2.albums.getValue();
                    Context context3 = getContext();
                    TaggedDelegate delegate = new TaggedDelegate(this, (byte) 3);
                    AlbumAdapter albumAdapter2 = new AlbumAdapter(albumViewModel2, list2, context3, delegate);
                    ((RecyclerView) ((AddPhotoToGalleryBinding) this.binding).pendingItems).setAdapter(albumAdapter2);
                    RecyclerView recyclerView2 = (RecyclerView) ((AddPhotoToGalleryBinding) this.binding).pendingItems;
                    Object obj2 = GridLayoutManager.DEFAULT_SPAN_COUNT;
                    recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
                    return;
                }
                return;
            // Variant 2 and others: heading, two tabs, done and cancel, a three-column photo grid
            // and a two-column album grid.
            default:
                super.onViewCreated(view, bundle);
                // The folder read here feeds the heading below: for folder Trips it shows the
                // add_photo_to string, a space and "Trips" in quotes.
                if (getArguments() != null) {
                    this.folderName = getArguments().getString("folder");
                }
                requireContext().obtainStyledAttributes(StyleableSets.attrs).recycle();
                ((TextView) ((DetailBinding) this.binding).tvAddPhotoTo).setText(getString(R.string.add_photo_to) + " \"" + this.folderName + "\"");
                // Tabs are added all-photos first, then albums; the icons below are set by index 0
                // and 1, so this order must stay in step with them.
                TabLayout tabs = ((TabLayout) ((DetailBinding) this.binding).tlAddPhotos);
                TabLayout.Tab tab = tabs.newTab();
                tab.setText(getString(R.string.text_all_photos));
                tabs.addTab(tab);
                TabLayout tabs2 = ((TabLayout) ((DetailBinding) this.binding).tlAddPhotos);
                TabLayout.Tab tab2 = tabs2.newTab();
                tab2.setText(getString(R.string.albums));
                tabs2.addTab(tab2);
                TabLayout.Tab firstTab = ((TabLayout) ((DetailBinding) this.binding).tlAddPhotos).getTabAt(0);
                firstTab.setIcon(getResources().getDrawable(R.drawable.icon_photo_library_theme_dark));
                TabLayout.Tab secondTab = ((TabLayout) ((DetailBinding) this.binding).tlAddPhotos).getTabAt(1);
                secondTab.setIcon(getResources().getDrawable(R.drawable.icon_photo_albums_theme_dark));
                ((TextView) ((DetailBinding) this.binding).tvDone).setOnClickListener(new AddPhotosActionListener(this, (byte) 0));
                ((TextView) ((DetailBinding) this.binding).tvCancel).setOnClickListener(new AddPhotosActionListener(this, (byte) 1));
                // Done and cancel above get AddPhotosActionListener kinds 0 and 1;
                // TabSelectedListener kind 0 is told of switches between the two tabs.
                TabLayout tabs3 = (TabLayout) ((DetailBinding) this.binding).tlAddPhotos;
                TabSelectedListener tabListener = new TabSelectedListener(this, (byte) 0);
                tabs3.addOnTabSelectedListener(tabListener);
                // Three-column grid over a copy of the photos with this sheet as the listener
                // served by addPhoto and removePhoto; it opens on the last item, so 120 photos
                // give position 119.
                if (this.viewModel.photos.getValue() != null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.clear();
                    arrayList2.addAll((Collection) this.viewModel.photos.getValue());
                    Context context4 = getContext();
                    ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(arrayList2, context4, this);
                    thumbnailAdapter.prepare();
                    ((RecyclerView) ((DetailBinding) this.binding).rcvAllPhotos).setAdapter(thumbnailAdapter);
                    RecyclerView recyclerView3 = (RecyclerView) ((DetailBinding) this.binding).rcvAllPhotos;
                    Object obj3 = GridLayoutManager.DEFAULT_SPAN_COUNT;
                    recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    ((RecyclerView) ((DetailBinding) this.binding).rcvAllPhotos).scrollToPosition(((List) this.viewModel.photos.getValue()).size() - 1);
                }
                // Album taps here go to TaggedDelegate kind 5, not the kind 3 used by variant 1.
                if (this.viewModel.albums.getValue() != null) {
                    AlbumViewModel albumViewModel3 = this.viewModel;
                    List list3 = (List) albumViewModel3.albums.getValue();
                    Context context5 = getContext();
                    TaggedDelegate delegate2 = new TaggedDelegate(this, (byte) 5);
                    AlbumAdapter albumAdapter3 = new AlbumAdapter(albumViewModel3, list3, context5, delegate2);
                    ((RecyclerView) ((DetailBinding) this.binding).rcvAllAlbums).setAdapter(albumAdapter3);
                    RecyclerView recyclerView4 = (RecyclerView) ((DetailBinding) this.binding).rcvAllAlbums;
                    Object obj4 = GridLayoutManager.DEFAULT_SPAN_COUNT;
                    recyclerView4.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
                    return;
                }
                return;
        }
    }

    /**
     * An album picked in the add-to-gallery sheet (TaggedDelegate kind 3): the selected photos are
     * saved into it, as TaskRunnable3 kind 3 saves them into folderName.
     */
    public void showSearchResults(Album album) {
        // TaskRunnable3 runs at once on the calling thread here, whereas saveSelectedPhotos posts
        // it to a Handler.
        this.folderName = album.name;
        new TaskRunnable3(this, (byte) 3).run();
    }

    /**
     * Variant 1 ignores deselection; the others drop the first entry equal to the item, and an
     * item not in the list changes nothing.
     */
    @Override
    public final void removePhoto(MediaItem2 mediaItem2) {
        switch (this.variant) {
            case 0:
                this.selectedPhotos.remove(mediaItem2);
                return;
            case 1:
                return;
            default:
                this.selectedPhotos.remove(mediaItem2);
                return;
        }
    }

    /**
     * Variant 1 ignores picks; the others append without a duplicate check, so an item reported
     * twice is listed twice.
     */
    @Override
    public final void addPhoto(MediaItem2 mediaItem2) {
        switch (this.variant) {
            case 0:
                this.selectedPhotos.add(mediaItem2);
                return;
            case 1:
                return;
            default:
                this.selectedPhotos.add(mediaItem2);
                return;
        }
    }

    // From Android 11 the user has to grant write access first; the answer comes back in onActivityResult (request 333).
    public void saveSelectedPhotos(Album album) {
        // Each selected item's uri string becomes one Uri, so three picks make a single write
        // request covering three items and one consent screen.
        this.folderName = album.name;
        ArrayList arrayList = this.selectedPhotos;
        LinkedList<Uri> linkedList = new LinkedList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            linkedList.add(Uri.parse(((MediaItem2) it.next()).uri));
        }
        // An empty selection only shows a toast; folderName has still been replaced above.
        if (arrayList.size() == 0) {
            Toast.makeText(requireContext(), getActivity().getString(R.string.have_not_selected_photos), Toast.LENGTH_SHORT).show();
        } else if (linkedList.size() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // createWriteRequest returns a PendingIntent for the system screen that asks write
                // access to all listed URIs at once.
                PendingIntent createWriteRequest = MediaStore.createWriteRequest(requireActivity().getContentResolver(), linkedList);
                // The prompt starts from this sheet for variant 2 and from hostFragment otherwise,
                // which decides whose onActivityResult sees request 333; the wait flag is set only
                // when this sheet is that receiver.
                try {
                    ((androidx.fragment.app.Fragment) (this.variant == 2 ? this : this.hostFragment)).startIntentSenderForResult(createWriteRequest.getIntentSender(), 333, null, 0, 0, 0, null);
                    this.awaitingWriteRequest = this.variant == 2;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                // Below Android 11 no consent step exists; the save task is posted to this
                // thread's looper instead of running inline.
                new Handler().post(new TaskRunnable3(this, (byte) 3));
            }
        }
    }

    /** The photos are in: the gallery reloads and the dialog closes. */
    public void refresh() {
        // Reloading needs an attached sheet; without a context the ViewModel is left alone, but
        // the host reload and the dismissal still happen.
        if (viewModel != null && getContext() != null) {
            viewModel.reloadMedia(getContext());
            viewModel.reloadAlbums();
        }
        if (hostFragment instanceof ImageAlbumFragment) {
            ((ImageAlbumFragment) hostFragment).reload();
        }
        dismissAllowingStateLoss();
    }

    private final void onPhotoPicked(MediaItem2 mediaItem2) {
    }

    private final void onPhotoUnpicked(MediaItem2 mediaItem2) {
    }
}
