/*
 * Row holder for ThumbnailAdapter that looks up a date-time label and a preview image once, in the
 * constructor, and routes preview taps to a ClickHandler2 of kind 24 holding this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

public final class PreviewViewHolder
extends RecyclerView.ViewHolder {
    public final ThumbnailAdapter owner;
    public final ImageView previewImage;
    public final TextView dateTimeText;

    public PreviewViewHolder(ThumbnailAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.dateTimeText = (TextView)view.findViewById(R.id.tvDateTime);
        this.previewImage = (ImageView)view.findViewById(R.id.preview_image_view);
        this.previewImage.setOnClickListener(new ClickHandler2(this, (byte)24));
    }
}
