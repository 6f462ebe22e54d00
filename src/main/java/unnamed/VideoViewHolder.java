package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbImage;
    public final ImageView selectIcon;
    public final TextView durationText;
    public final View selectBox;
    public final WidgetChooseAdapter adapter;

    public VideoViewHolder(WidgetChooseAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbImage = view.findViewById(R.id.img_thumb);
        this.selectIcon = view.findViewById(R.id.img_ic_select);
        view.findViewById(R.id.imgFavorite);
        this.durationText = view.findViewById(R.id.tv_time_length);
        this.selectBox = view.findViewById(R.id.v_select);
        view.setOnClickListener(new CircleColorClickListener(this, (byte) 18));
    }
}
