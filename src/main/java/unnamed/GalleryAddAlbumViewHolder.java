package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gallery's "add album" row: a click opens the create-album dialog (MenuActionClickListener 16).
 */
public final class GalleryAddAlbumViewHolder extends RecyclerView.ViewHolder {
    public final Fragment fragment;
    /** The album view model the new album goes to. */
    public final AlbumViewModel albumListener;

    public GalleryAddAlbumViewHolder(View view, Fragment fragment, AlbumViewModel albumListener) {
        super(view);
        this.fragment = fragment;
        this.albumListener = albumListener;
        view.setOnClickListener(new MenuActionClickListener(this, (byte) 16));
    }
}
