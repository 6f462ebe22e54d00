/*
 * Runs when the interstitial shown for a tapped favourite has finished, and opens the favourite at
 * the stored position in the viewer, passing the tapped cell view along.
 */
package unnamed;

import android.view.View;

import com.alnolor.base.ads.AdsListener;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;

/** Kind 0: after the interstitial, the tapped favourite opens in the viewer (favourites mode 4). */
public final class FavouriteOpenAction extends AdsListener {
    public final ListenerBridge listener;
    public final int position;
    public final View view;
    public final byte kind;

    public FavouriteOpenAction(ListenerBridge listener, int position, View view, byte kind) {
        this.listener = listener;
        this.position = position;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
        // The fragment is reached through the bridge's host, which must be a DispatchAdapter whose
        // target is the favourites fragment; otherwise the casts throw.
        FavourateFragment fragment = (FavourateFragment) ((DispatchAdapter) listener.host).target;
        fragment.open(position, view);
    }
}
