package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A collapsed app group of a notification list; a tap opens it into its notifications.
 */
public final class NotificationGroupViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final NotificationItemBinding binding;

    public NotificationGroupViewHolder(NotificationAdapter adapter, NotificationItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.itemLayout.setOnClickListener(new CollapseClickListener(this));
    }
}
