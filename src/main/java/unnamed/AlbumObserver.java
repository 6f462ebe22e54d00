package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;

import java.util.List;

/** Kind 21: the album list shows the view model's albums. */
public final class AlbumObserver implements Observer<List<Album>> {
    public final DetailAlbumFragment fragment;
    public final byte kind;

    public AlbumObserver(DetailAlbumFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Album> albums) {
        if (albums == null) {
            return;
        }
        RecyclerView list = (RecyclerView) fragment.binding.albumList;
        if (fragment.albumAdapter == null) {
            fragment.albumAdapter = new AlbumAdapter(fragment, albums);
            list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            list.setAdapter(fragment.albumAdapter);
        } else {
            fragment.albumAdapter.albums = albums;
            fragment.albumAdapter.notifyDataSetChanged();
        }
        fragment.isReady = true;
    }
}
