package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;

import java.util.List;

/**
 * Kind 21: the album list shows the view model's albums. Kind 7 (NativeAdsManager.requestConsent):
 * the consent info could not be updated; the callback hears that ads may not be requested.
 */
public final class AlbumObserver implements Observer<List<Album>>, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final DetailAlbumFragment fragment;
    public final ConsentCallback consentCallback;
    public final byte kind;

    public AlbumObserver(ConsentCallback consentCallback, byte kind) {
        this.fragment = null;
        this.consentCallback = consentCallback;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        consentCallback.onConsentResult(false);
    }

    public AlbumObserver(DetailAlbumFragment fragment, byte kind) {
        this.fragment = fragment;
        this.consentCallback = null;
        this.kind = kind;
    }

    /** Kind 10 of TaskRunnable: the App Library row whose icon is loaded; kind 5 shows it there. */
    public LibraryViewHolder holder;

    public void onIconLoaded(android.graphics.drawable.Drawable icon) {
        holder.itemView.post(new TaskRunnable(holder, icon, (byte) 5));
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
