package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

/**
 * A cell of the photo picker grid (WidgetChooseAdapter kind 2): the photo, its video duration and
 * the selection mark.
 */
public final class PhotoPreviewViewHolder extends RecyclerView.ViewHolder {
    public final WidgetChooseAdapter adapter;
    public final ImageView ivPhoto;
    public final TextView tvDuration;
    public final View selectedView;

    public PhotoPreviewViewHolder(WidgetChooseAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.ivPhoto = view.findViewById(R.id.img_thumb);
        this.tvDuration = view.findViewById(R.id.tv_time_length);
        this.selectedView = view.findViewById(R.id.v_select);
    }
}
