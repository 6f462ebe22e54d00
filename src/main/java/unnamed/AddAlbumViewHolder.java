package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An album list's "add album" row: a click opens the create-album dialog (MenuActionClickListener
 * 15); once the album is made, the list is redrawn with it.
 */
public final class AddAlbumViewHolder extends RecyclerView.ViewHolder {
    public final Fragment fragment;
    /** The album view model the new album goes to. */
    public final AlbumViewModel albumListener;

    public AddAlbumViewHolder(View view, Fragment fragment, AlbumViewModel albumListener) {
        super(view);
        this.fragment = fragment;
        this.albumListener = albumListener;
        view.setOnClickListener(new MenuActionClickListener(this, (byte) 15));
    }

    public void onAlbumCreated(Album album) {
        if (getBindingAdapter() != null) {
            getBindingAdapter().notifyDataSetChanged();
        }
    }
}
