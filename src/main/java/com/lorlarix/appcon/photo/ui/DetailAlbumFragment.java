/*
 * Builds the album list screen by finding each required child view of the inflated layout, failing
 * through ErrorReporter when one is absent, and keeping the found views in binding objects. It
 * then gets an AlbumViewModel from the activity's ViewModelStore and observes its albums for as
 * long as the fragment's view exists. Header taps, back presses and drags are handed to callback
 * objects that each receive this fragment. toggleEditing reads binding, so it must run after
 * onCreateView.
 */
package com.lorlarix.appcon.photo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorlarix.appcon.photo.view.DragHorizontalLayout;
import com.launcher.launcher2022.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AlbumCallback;
import unnamed.AlbumObserver;
import unnamed.AlbumViewModel;
import unnamed.BackPressedCallback;
import unnamed.ClickListener;
import unnamed.DetailAlbumBinding;
import unnamed.DragListener;
import unnamed.ErrorReporter;
import unnamed.HeaderBinding;
import unnamed.ViewFinder;
import unnamed.AlbumAdapter;

/**
 * Fragment that displays the list of albums.
 */
public class DetailAlbumFragment extends Fragment {
    /**
     * Assigned in onCreateView only after every required view is found, and null before then.
     */
    public DetailAlbumBinding binding;
    public AlbumViewModel viewModel;
    public boolean isReady;
    public AlbumCallback callback;
    public AlbumAdapter albumAdapter;
    /**
     * Starts false and pairs with the header's right label, which toggleEditing keeps in step.
     */
    public boolean editing;

    /** Album editing on or off: while on, a tapped album offers to delete its photos. */
    public final void toggleEditing() {
        // The flag flips before the text is set, so a first call, from false, shows the done
        // label.
        editing = !editing;
        ((TextView) ((HeaderBinding) binding.header).rightText).setText(editing ? R.string.photo_done : R.string.photo_edit);
    }

    /** Closes the album list. */
    public final void close() {
        // popBackStack through getParentFragmentManager throws IllegalStateException when the
        // fragment has no fragment manager, so a close that comes after detach does nothing.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Inflates the detail album layout, binds its views, attaches the activity-scoped
     * view model and wires the header, back and drag listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a DragHorizontalLayout, or the cast below throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.fragment_detail_album, null, false);
        DragHorizontalLayout dragLayout = (DragHorizontalLayout) view;
        // Holds the ID named by the final error. It starts as the header and becomes the album
        // list once the header checks pass, so the message names whichever lookup failed.
        int missingId = R.id.in_header;
        View headerView = ViewFinder.findChildViewById(R.id.in_header, view);
        if (headerView != null) {
            int headerMissingId = R.id.layout_left_back;
            // Header children are searched inside the header view, not the whole layout. On a
            // miss, the missing ID's resource name goes into the NullPointerException message.
            LinearLayout backLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_left_back, headerView);
            if (backLayout == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerMissingId)));
                return null;
            }
            headerMissingId = R.id.tv_left;
            // The left text view is only checked for presence. It is not kept in the binding.
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_left, headerView) == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerMissingId)));
                return null;
            }
            headerMissingId = R.id.tv_right;
            TextView rightText = (TextView) ViewFinder.findChildViewById(R.id.tv_right, headerView);
            if (rightText == null) {
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerMissingId)));
                return null;
            }
            Object defaultValue = HeaderBinding.defaultValue;
            ConstraintLayout headerRoot = (ConstraintLayout) headerView;
            // Only the back layout and the right text are kept, the two header views that get
            // click listeners.
            HeaderBinding header = new HeaderBinding(backLayout, rightText, (byte) 27);
            missingId = R.id.rcv_albums;
            RecyclerView albumList = (RecyclerView) ViewFinder.findChildViewById(R.id.rcv_albums, view);
            if (albumList != null) {
                // The same root view fills both the root and drag layout slots, so the returned
                // view is the one that gets the drag listener.
                binding = new DetailAlbumBinding(dragLayout, dragLayout, header, albumList, (byte) 8);
                FragmentActivity activity = getActivity();
                // Taking the activity's store and factory lets the model outlive this fragment's
                // view across recreation.
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
                // The key matches the default key used by ViewModelProvider.get(Class), so this
                // lookup returns the same instance. Local and anonymous classes have no qualified
                // name, which leads to the error further down.
                String qualifiedName = viewModelClass.getQualifiedName();
                if (qualifiedName != null) {
                    (viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                            AlbumViewModel.class)).albums.observe(getViewLifecycleOwner(), new AlbumObserver(this, (byte) 21));
                    // The back callback and the observer use the view lifecycle owner, so both are
                    // removed when the view is destroyed.
                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this, (byte) 0));
                    ((TextView) ((HeaderBinding) binding.header).rightText).setOnClickListener(new ClickListener(this, (byte) 0));
                    ((LinearLayout) ((HeaderBinding) binding.header).backLayout).setOnClickListener(new ClickListener(this, (byte) 1));
                    ((DragHorizontalLayout) binding.dragLayout).setDragListener(new DragListener(this, (byte) 9));
                    // Returns the same view that was inflated.
                    return (DragHorizontalLayout) binding.root;
                }
                ErrorReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
        // Reached when either the header or the album list is missing.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
