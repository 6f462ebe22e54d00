/*
 * Wraps an album cell's view for a RecyclerView; its two TextView fields start null and are filled
 * outside the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView countText;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
