package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.widget.NHeader;

/**
 * The header row (clock, date, media card) at position 0 of a notification list.
 */
public final class NotificationHeaderViewHolder extends RecyclerView.ViewHolder {
    public NotificationHeaderBinding binding;

    public NotificationHeaderViewHolder(NHeader header) {
        super(header);
    }
}
