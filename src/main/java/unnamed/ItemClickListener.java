package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.widget.LockScreenExt;

/**
 * Item clicks, chosen by the target and kind.
 * LockScreenExt, kinds 0-2: the "clear" button of row 0-2 cancels that group and closes the gap;
 * kinds 3-5: the "options" button of row 0-2 opens the app's notification settings.
 * NotificationViewHolder3: 0 opens the notification, 1 ("Options") the app's notification
 * settings, 2 ("Clear") cancels it.
 * AppSlotsView (with the slot's app and view), kind 2: launches the app.
 * ItemViewBuilder (a home item): opens it, or in edit mode opens its menu.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final Object view;
    public final byte kind;

    public ItemClickListener(Object target, byte kind) {
        this(target, null, null, kind);
    }

    public ItemClickListener(Object target, Object item, byte kind) {
        this(target, item, null, kind);
    }

    public ItemClickListener(Object target, Object item, Object view, byte kind) {
        this.target = target;
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (target instanceof LockScreenExt) {
            LockScreenExt stack = (LockScreenExt) target;
            int row = kind % 3;
            if (row >= stack.notifications.size()) {
                return;
            }
            if (kind < 3) {
                stack.swipedIndex = -1;
                LockScreenExt.cancelNotifications(stack.notifications.remove(row));
                stack.resetPositions();
                stack.layoutNotifications();
            } else {
                SbnExtNew group = stack.notifications.get(row);
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, group.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    stack.getContext().startActivity(intent);
                } catch (Exception e) {
                    ErrorLogger.log(e, "notification settings");
                }
            }
            return;
        }
        if (target instanceof NotificationViewHolder3) {
            NotificationViewHolder3 holder = (NotificationViewHolder3) target;
            int index = holder.getBindingAdapterPosition() - 1;
            NotificationAdapter adapter = holder.presenter;
            if (index < 0 || index >= adapter.items.size()) {
                return;
            }
            SbnExtNew row = (SbnExtNew) adapter.items.get(index);
            if (row.getList().isEmpty()) {
                return;
            }
            if (kind == 0) {
                adapter.listener.sendContentIntent(row.getList().get(0));
            } else if (kind == 1) {
                adapter.listener.openNotificationSettings(row.getList().get(0));
            } else {
                adapter.onSwipe(holder);
            }
            return;
        }
        if (target instanceof AppSlotsView) {
            LauncherUtils.launchApp(((AppSlotsView) target).getContext(), (App) item, (View) view);
        }
        if (target instanceof ItemViewBuilder) {
            // a desktop, dock or folder item: kind 0 app, 1 shortcut, 2 action, 3 app ad
            Item homeItem = (Item) item;
            Home home = Home.instance;
            if (home != null && home.editMode) {
                // in edit mode a tap opens the item's menu (rename, remove ...)
                ItemMenu.show(new ItemMenuListener(home, homeItem, v, true, home));
                return;
            }
            switch (kind) {
                case 0:
                    LauncherUtils.launchApp(v.getContext(), AppManager.getInstance(v.getContext()).findAppByItem(homeItem), v);
                    return;
                case 2:
                    if (home != null && home.binding != null) {
                        // the App Library action
                        home.binding.appLibrary.setVisibility(View.VISIBLE);
                    }
                    return;
                default:
                    LauncherUtils.launchItem(v.getContext(), homeItem, v);
            }
        }
    }
}
