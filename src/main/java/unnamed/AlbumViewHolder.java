package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Both TextViews start null; the constructor does not assign them.
 */
public final class AlbumViewHolder extends androidx.recyclerview.widget.s {

    public TextView titleText;
    public TextView countText;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
