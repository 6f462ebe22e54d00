/*
 * Shows Album objects as item_photo_album rows and decides what a tap does from how the adapter
 * was built. The first constructor serves album screens and keeps a fragment. The second serves an
 * add-photos sheet: it keeps a view model and a listener, and owner() unwraps that listener to
 * reach the AddPhotoToAlbumsFragment. getItemCount, getItemViewType and onCreateViewHolder must
 * agree on the optional extra row, which sits at position albumCount() and has view type 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;
import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.launcher.launcher2022.R;

import java.util.List;

/**
 * Albums as rows (cover, name, count). A tap opens the album; while the list is being edited a
 * tap asks whether to delete the album's photos (MultiClickListener 0). Built for an add-photos
 * sheet (with its listener), a tap puts the sheet's photos into the album, and the list ends with
 * the "new album" row (AddAlbumViewHolder; GalleryAddAlbumViewHolder for a library's selection),
 * unless the sheet has its own (the library's More sheet, variant 1).
 */
public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Fragment fragment;
    public List<Album> albums;

    /**
     * Either a NotificationAdapterListener or a TaggedDelegate. owner() reads the sheet out of
     * whichever one it is, and any other object yields no sheet.
     */
    public Object listener;
    /** An add-photos sheet's view model, which a new album joins. */
    public AlbumViewModel viewModel;

    public AlbumAdapter(Fragment fragment, List<Album> albums) {
        this.fragment = fragment;
        this.albums = albums;
    }

    /**
     * The fragment stays null here and the context argument is not kept.
     */
    public AlbumAdapter(AlbumViewModel viewModel, List<Album> albums, android.content.Context context, Object listener) {
        this(null, albums);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * A null list counts as empty, so the row count and the extra row's position stay valid before
     * any albums arrive.
     */
    private int albumCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public int getItemCount() {
        // The trailing new-album row exists only when there is a view model and the owning sheet
        // is not variant 1. Example: 3 albums with a view model give 4 rows, with the albums at
        // positions 0 to 2 and the new-album row at 3; a variant 1 sheet gives 3 rows.
        boolean ownRow = owner() instanceof AddPhotoToAlbumsFragment && ((AddPhotoToAlbumsFragment) owner()).variant == 1;
        return albumCount() + (viewModel != null && !ownRow ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the album count is the trailing row. Without a view model
        // getItemCount stops one row earlier, so that position never occurs and every row is type
        // 0.
        return position == albumCount() ? 1 : 0;
    }

    /** The add-photos sheet the listener stands for, if any. */
    private Object owner() {
        return listener instanceof NotificationAdapterListener ? ((NotificationAdapterListener) listener).target
                : listener instanceof TaggedDelegate ? ((TaggedDelegate) listener).delegate : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; type 1 only replaces its name and thumbnail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_album, parent, false);
        if (viewType == 1) {
            ((android.widget.TextView) view.findViewById(R.id.tv_name)).setText(R.string.photo_new_album);
            ((ImageView) view.findViewById(R.id.img_thumb)).setImageResource(R.drawable.icon_photo_add_cell);
            // A sheet opened from a GalleryFragment gets GalleryAddAlbumViewHolder. Otherwise
            // AddAlbumViewHolder receives the owning sheet cast to Fragment.
            Object host = owner() instanceof AddPhotoToAlbumsFragment ? ((AddPhotoToAlbumsFragment) owner()).hostFragment : null;
            if (host instanceof GalleryFragment) {
                return new GalleryAddAlbumViewHolder(view, (Fragment) host, viewModel);
            }
            return new AddAlbumViewHolder(view, (Fragment) owner(), viewModel);
        }
        // Album rows keep their title and count views on the holder, so binding does not look them
        // up again.
        AlbumViewHolder holder = new AlbumViewHolder(view);
        holder.titleText = view.findViewById(R.id.tv_name);
        holder.countText = view.findViewById(R.id.tv_count);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The new-album row has no album to bind.
        if (!(viewHolder instanceof AlbumViewHolder)) {
            return;
        }
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        Album album = albums.get(position);
        holder.titleText.setText(album.name);
        holder.countText.setText(String.valueOf(album.count));
        ImageView cover = holder.itemView.findViewById(R.id.img_thumb);
        // An album without a cover passes a null model to Glide.
        Glide.with(cover).load(album.cover == null ? null : album.cover.path).apply(new RequestOptions().centerCrop()).into(cover);
        // The listener captures this row's album, and owner() is evaluated at tap time. The checks
        // run in order: a sheet saves its photos into the album, then edit mode asks about
        // deletion, and otherwise the album opens.
        holder.itemView.setOnClickListener(v -> {
            Object owner = owner();
            if (owner instanceof AddPhotoToAlbumsFragment) {
                ((AddPhotoToAlbumsFragment) owner).saveSelectedPhotos(album);
                return;
            }
            if (fragment instanceof DetailAlbumFragment && ((DetailAlbumFragment) fragment).editing) {
                AlertDialog dialog = new AlertDialog.Builder(v.getContext())
                        .setTitle(album.name)
                        .setMessage(R.string.photo_delete_all)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, null)
                        .create();
                // getButton returns the button only once the dialog is shown, hence
                // onShowListener. Replacing the button's click listener also stops the dialog from
                // closing by itself, leaving that to MultiClickListener.
                dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(new MultiClickListener(fragment, dialog, album, (byte) 0)));
                dialog.show();
                return;
            }
            // Opens the album's image screen by album name.
            ImageAlbumFragment.open(fragment, 0, album.name);
        });
    }
}
