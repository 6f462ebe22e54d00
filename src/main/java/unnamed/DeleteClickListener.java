/*
 * Removes a title row and the rows after it from the notification adapter's list, and cancels the
 * notifications of the removed rows. The holder type sets how far removal runs. The holder is kept
 * so its current position is read at click time, not at construction.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.view.View;

import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;

/**
 * Delete buttons of a notification list's titles: an opened app group's (NotificationViewHolder)
 * clears that app's rows under it; the title above the older notifications
 * (NotificationViewHolder2) clears everything under it. Cleared notifications are cancelled.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final NotificationAdapter adapter;

    public DeleteClickListener(NotificationViewHolder holder) {
        this.holder = holder;
        this.adapter = holder.context;
    }

    public DeleteClickListener(NotificationViewHolder2 holder) {
        this.holder = holder;
        this.adapter = holder.adapter;
    }

    @Override
    public void onClick(View v) {
        // The minus one maps the holder's adapter position to an index in items, whose first entry
        // sits one row below the adapter's first row; a holder with NO_POSITION gives -2 and does
        // nothing.
        int index = holder.getBindingAdapterPosition() - 1;
        if (index < 0 || index >= adapter.items.size()) {
            return;
        }
        String packageName = ((SbnExtNew) adapter.items.get(index)).getPackageName();
        boolean wholeApp = holder instanceof NotificationViewHolder;
        // The title row itself is removed without cancelling anything; each later removal at the
        // same index pulls the next row into it.
        adapter.items.remove(index);
        while (index < adapter.items.size()) {
            SbnExtNew row = (SbnExtNew) adapter.items.get(index);
            // For an app group the loop stops at the first row that is not a notification or
            // belongs to another package; for the older-notifications title it runs to the end of
            // the list.
            if (wholeApp && (row.getType() != SbnExtNew.ITEM_TYPE.NOTIFICATION || !row.getPackageName().equals(packageName))) {
                break;
            }
            adapter.items.remove(index);
            for (StatusBarNotification sbn : row.getList()) {
                // Without a connected notification service the rows still leave the list, but
                // their notifications are not cancelled.
                if (NotificationServiceCustom.myService != null) {
                    NotificationServiceCustom.myService.cancelNotification(sbn.getKey());
                }
            }
        }
        // Refreshes the whole list, since any number of rows may have gone.
        adapter.notifyDataSetChanged();
    }
}
