/*
 * Expands or folds app groups by editing the adapter's items in place and then redrawing the whole
 * list. The clicked holder's class picks the direction. A group item is swapped for a title row
 * plus its notifications. A "show less" row is replaced by one group built from the run of
 * same-package rows after it.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.view.View;

import com.ralrefen.openlauncher.model.SbnExtNew;

import java.util.ArrayList;

/**
 * Opens and closes app groups of a notification list. On a collapsed group
 * (NotificationGroupViewHolder) the group becomes its title row followed by one row per
 * notification. On an opened group's "show less" (NotificationViewHolder) those rows fold back
 * into one group.
 */
public final class CollapseClickListener implements View.OnClickListener {
    public final RecyclerHolder holder;

    /**
     * The holder clicked and the adapter it belongs to.
     */
    public static final class RecyclerHolder {
        final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
        final NotificationAdapter adapter;

        RecyclerHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, NotificationAdapter adapter) {
            this.viewHolder = viewHolder;
            this.adapter = adapter;
        }
    }

    public CollapseClickListener(NotificationGroupViewHolder holder) {
        this.holder = new RecyclerHolder(holder, holder.adapter);
    }

    public CollapseClickListener(NotificationViewHolder holder) {
        this.holder = new RecyclerHolder(holder, holder.context);
    }

    @Override
    public void onClick(View v) {
        NotificationAdapter adapter = holder.adapter;
        // List positions are one ahead of item indexes, so position 3 reads items.get(2).
        // NO_POSITION (-1) becomes -2 and is ignored with every other out-of-range value.
        int index = holder.viewHolder.getBindingAdapterPosition() - 1;
        if (index < 0 || index >= adapter.items.size()) {
            return;
        }
        SbnExtNew clicked = (SbnExtNew) adapter.items.get(index);
        if (holder.viewHolder instanceof NotificationGroupViewHolder) {
            // A group at index 4 holding three notifications becomes the title at 4 and the
            // notifications at 5 to 7.
            adapter.items.remove(index);
            ArrayList<Object> rows = new ArrayList<>();
            rows.add(new SbnExtNew(SbnExtNew.ITEM_TYPE.TITLE_GROUP, clicked.getPackageName()));
            rows.addAll(clicked.getListSbnExtNew());
            adapter.items.addAll(index, rows);
        } else {
            // The clicked row goes. Each later removal shifts the next row into the same index, so
            // the scan never advances index.
            adapter.items.remove(index);
            SbnExtNew group = null;
            while (index < adapter.items.size()) {
                SbnExtNew row = (SbnExtNew) adapter.items.get(index);
                // Folding stops at the first row that is not a notification or belongs to another
                // package.
                if (row.getType() != SbnExtNew.ITEM_TYPE.NOTIFICATION || !row.getPackageName().equals(clicked.getPackageName())) {
                    break;
                }
                adapter.items.remove(index);
                for (StatusBarNotification sbn : row.getList()) {
                    if (group == null) {
                        group = new SbnExtNew(sbn);
                        group.setType(SbnExtNew.ITEM_TYPE.GROUP);
                    } else {
                        group.addSbn(sbn);
                    }
                }
            }
            // With no matching rows after it, only the clicked row disappears.
            if (group != null) {
                adapter.items.add(index, group);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
