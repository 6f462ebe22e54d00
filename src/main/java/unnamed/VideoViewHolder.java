/*
 * RecyclerView row holder that looks up its thumbnail, selection check, duration text and
 * selection-overlay views once. It keeps its adapter and routes row clicks through a listener
 * bound to this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView ivThumbnail;
    public final ImageView checkView;
    public final TextView tvDuration;
    public final View selectedOverlay;
    public final WidgetChooseAdapter adapter;

    public VideoViewHolder(WidgetChooseAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.ivThumbnail = view.findViewById(R.id.img_thumb);
        this.checkView = view.findViewById(R.id.img_ic_select);
        view.findViewById(R.id.imgFavorite);
        this.tvDuration = view.findViewById(R.id.tv_time_length);
        this.selectedOverlay = view.findViewById(R.id.v_select);
        // The listener receives this holder, so its handler can reach the adapter and the cached
        // views.
        view.setOnClickListener(new CircleColorClickListener(this, (byte) 18));
    }
}
