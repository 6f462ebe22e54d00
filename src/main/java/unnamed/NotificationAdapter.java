/*
 * Drives a RecyclerView of notifications: adapter position 0 is always a time and date header, and
 * every later position p shows items[p - 1]. The static grouping methods turn an array of
 * StatusBarNotification into the SbnExtNew list that goes into items, dropping any the filter
 * rejects and merging rows by package. getItemViewType maps each row to -1 or its item type's
 * ordinal, and onCreateViewHolder inflates and checks the matching layout. onBindViewHolder then
 * fills it from the row and AppSettings. onSwipe cancels a row's notifications and removes it, and
 * updateLockState reaches the header captured during binding.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.BlurViewNotification;
import com.ralrefen.openlauncher.widget.BlurViewNotificationGroup;
import com.ralrefen.openlauncher.widget.NHeader;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to the media task posted on the header each time the header row is bound.
     */
    public MediaControlCallback mediaCallback;
    /**
     * Holds the rows shown below the header, each an SbnExtNew. The adapter reads this list
     * directly for every count, type and bind, so changing it needs a notify call afterwards.
     */
    public ArrayList items = new ArrayList<>();
    public final NotificationActions listener;
    /**
     * Set by the lock screen and the notification centre that own this list.
     */
    public Object controller;
    public final Context context;
    /**
     * Cached at construction and used to look up app labels for group title rows.
     */
    public final PackageManager packageManager;
    /**
     * Read at the start of each bind. Together with the icon pack setting, it decides whether
     * title rows get their text colour changed.
     */
    public boolean isDarkMode = false;
    /**
     * Null until the header row is first bound; while it is null, updateLockState does nothing.
     */
    public NHeader header = null;

    public NotificationAdapter(Context context, NotificationActions listener, boolean isDarkMode) {
        this.context = context;
        packageManager = context.getPackageManager();
        this.listener = listener;
        this.isDarkMode = isDarkMode;
    }

    /**
     * Sorts the given array in place and keeps only notifications the filter returns 0 for. It
     * merges them into one SbnExtNew per package, in the order each package first appears, using a
     * linear scan over the groups found so far. For sorted packages A, B, A the result is [A
     * holding two, B holding one].
     */
    public static ArrayList groupByPackage(StatusBarNotification[] notifications) {
        ArrayList<SbnExtNew> sbns = new ArrayList<>();
        Arrays.sort(notifications, new SbnComparator((byte) 10));
        for (StatusBarNotification itemSbn : notifications) {
            // Any result other than 0 from the filter drops the notification.
            if (NotificationFilter.check(BaseApplication.getInstance(), itemSbn) == 0) {
                int count = sbns.size();
                boolean added = false;
                for (int i = 0; i < count; i++) {
                    if (sbns.get(i).getPackageName().equals(itemSbn.getPackageName())) {
                        sbns.get(i).addSbn(itemSbn);
                        added = true;
                        break;
                    }
                }
                // No group exists for this package yet, so it starts a new one.
                if (!added) {
                    sbns.add(new SbnExtNew(itemSbn));
                }
            }
        }
        return sbns;
    }

    /**
     * Splits filtered notifications by age against a 15-minute cutoff (1000 * 60 * 15 = 900000
     * ms). Those posted longer ago are merged per package, while newer ones each become their own
     * row. The result is the newer rows, then a TITLE_OLD marker, then the merged rows. For
     * example, a notification posted 20 minutes ago joins its package's group, while one posted 5
     * minutes ago stands alone near the top.
     */
    public static ArrayList groupOldByPackage(StatusBarNotification[] notifications) {
        ArrayList<SbnExtNew> sbns = new ArrayList<>();
        Arrays.sort(notifications, new SbnComparator((byte) 9));
        ArrayList<SbnExtNew> oldSbns = new ArrayList<>();
        int SBN_OLD = 1000 * 60 * 15;
        for (StatusBarNotification itemSbn : notifications) {
            if (NotificationFilter.check(BaseApplication.getInstance(), itemSbn) == 0) {
                // The comparison is strictly greater, so a notification exactly 15 minutes old
                // still counts as new and stays separate.
                if (System.currentTimeMillis() - itemSbn.getPostTime() > SBN_OLD) {
                    int count = sbns.size();
                    boolean added = false;
                    for (int i = 0; i < count; i++) {
                        if (sbns.get(i).getPackageName().equals(itemSbn.getPackageName())) {
                            sbns.get(i).addSbn(itemSbn);
                            added = true;
                            break;
                        }
                    }
                    if (!added) {
                        sbns.add(new SbnExtNew(itemSbn));
                    }
                } else {
                    // Newer notifications are never merged, even when several share a package.
                    oldSbns.add(new SbnExtNew(itemSbn));
                }
            }
        }
        // The marker is added only when there is at least one merged row to head; with none, the
        // list holds only the newer rows.
        if (sbns.size() > 0) {
            oldSbns.add(new SbnExtNew(SbnExtNew.ITEM_TYPE.TITLE_OLD));
        }
        // Inserting at index 0 puts the newer rows and the marker ahead of the merged rows.
        sbns.addAll(0, oldSbns);
        return sbns;
    }

    /**
     * Handles a swiped row by converting the adapter position to an items index and asking the
     * listener service to cancel every notification in that row by key. It then drops the row.
     * Cancellation is skipped when the service is not running, yet the row is still removed from
     * the list. Any exception, such as an index out of range for a position at or before the
     * header, is caught and logged.
     */
    public final void onSwipe(RecyclerView.ViewHolder holder) {
        try {
            int removePosition = holder.getBindingAdapterPosition();
            // Position 0 is the header, so the row at adapter position 3 is items[2].
            removePosition -= 1;
            ArrayList<StatusBarNotification> statusBarNotifications = ((SbnExtNew) items.get(removePosition)).getList();
            for (StatusBarNotification itemSBN : statusBarNotifications) {
                NotificationListenerService notificationService = NotificationServiceCustom.myService;
                if (notificationService != null) {
                    notificationService.cancelNotification(itemSBN.getKey());
                }
            }
            items.remove(removePosition);
            try {
                if (items.size() > 0) {
                    SbnExtNew lastSbnEx = (SbnExtNew) items.get(items.size() - 1);
                    // The marker sits just before the merged rows. Once the last of them is gone
                    // it becomes the final item, and it is removed so it does not head an empty
                    // section.
                    if (lastSbnEx.getType() == SbnExtNew.ITEM_TYPE.TITLE_OLD) {
                        items.remove(lastSbnEx);
                    }
                }
            } catch (Exception e) {
                Log.e("onSwipe Notification Adapter 0", e);
            }
            // A full refresh is used because both the removed row and possibly the marker changed
            // positions.
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("onSwipe Notification Adapter", e);
        }
    }

    /**
     * Posts a task carrying this adapter and the lock flag onto the header view's queue, so it
     * runs on that view's thread after the current work. Before the header has been bound, the
     * call is dropped.
     */
    public final void updateLockState(boolean isLock) {
        final NHeader headerView = header;
        if (headerView != null) {
            headerView.post(new DispatchTask((byte) 7, this, isLock));
        }
    }

    @Override
    public final int getItemCount() {
        // One extra slot is reserved for the header, so an empty list still shows it.
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // -1 marks the header, and other rows use their type's ordinal. onCreateViewHolder
        // compares against these values, so they depend on the enum's declaration order.
        return position == 0 ? -1 : ((SbnExtNew) items.get(position - 1)).getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // One catch covers every branch: a failed bind is logged, and the row keeps whatever its
        // views last showed.
        try {
            boolean isDarkMode = this.isDarkMode;
            if (viewHolder instanceof NotificationHeaderViewHolder) {
                // Storing the bound header lets updateLockState reach it later.
                NHeader item = (NHeader) ((NotificationHeaderViewHolder) viewHolder).binding.header;
                header = item;
                item.inflateViews();
                // The time and date text come from AppSettings, and the same time string fills
                // both the time text and the digit view.
                String time = AppSettings.getInstance().getTimeText();
                AppSettings.getInstance();
                String date = AppSettings.getDateText();
                header.timeText.setText(time);
                header.timeDigits.setText(time);
                header.dateText.setText(date);
                NotificationServiceCustom notificationService = NotificationServiceCustom.myService;
                // The media task is posted only while the listener service is running. It carries
                // the service's current checkMpController result and mediaCallback.
                if (notificationService != null) {
                    View headerView = header;
                    headerView.post(new DispatchRunnable(headerView, notificationService.checkMpController(), mediaCallback, (byte) 2));
                }
                header.setLocked(isDarkMode);
                return;
            } else if (viewHolder instanceof NotificationViewHolder3) {
                NotificationViewHolder3 holder = (NotificationViewHolder3) viewHolder;
                NotificationItemBinding item = holder.binding;
                SbnExtNew sbnEx = (SbnExtNew) items.get(position - 1);
                TextView tvTime = (TextViewExt) item.tvTime;
                TextViewExt tvTitle = (TextViewExt) item.tvTitle;
                TextViewExt tvMsg = (TextViewExt) item.tvMsg;
                // "HH" shows hours 0–23, and "hh" shows hours 1–12 with an AM/PM marker.
                tvTime.setText(BaseUtils.getTime(sbnEx.getPostTime(), AppSettings.getInstance().is24HourFormat() ? "HH:mm" : "hh:mm a"));
                ((ImageViewExt) item.ivIcon).setImageDrawable(sbnEx.getIcon());
                // TextUtils.isEmpty treats null and the empty string alike, and GONE frees the
                // space. VISIBLE is set explicitly because holders are reused and may have been
                // hidden by an earlier bind.
                if (TextUtils.isEmpty(sbnEx.getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(sbnEx.getTitle());
                }
                if (TextUtils.isEmpty(sbnEx.getMsg())) {
                    tvMsg.setVisibility(View.GONE);
                } else {
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setText(sbnEx.getMsg());
                    // The expand task is queued on the message view only when the expand-message
                    // setting is on and there is a message to show.
                    if (AppSettings.getInstance().isExpandMessage()) {
                        tvMsg.post(new WidgetPostTask(holder, (byte) 13));
                    }
                }
                ((RoundedImageView) item.ivIconSmall).setImageDrawable(sbnEx.getIconSmall());
                return;
            } else if (viewHolder instanceof NotificationGroupViewHolder) {
                // Filled the same way as a single notification, except that no expand task is
                // posted.
                NotificationItemBinding item = ((NotificationGroupViewHolder) viewHolder).binding;
                SbnExtNew sbnEx = (SbnExtNew) items.get(position - 1);
                TextView tvTime = (TextViewExt) item.tvTime;
                TextViewExt tvMsg = (TextViewExt) item.tvMsg;
                TextViewExt tvTitle = (TextViewExt) item.tvTitle;
                tvTime.setText(BaseUtils.getTime(sbnEx.getPostTime(), AppSettings.getInstance().is24HourFormat() ? "HH:mm" : "hh:mm a"));
                ((ImageViewExt) item.ivIcon).setImageDrawable(sbnEx.getIcon());
                if (TextUtils.isEmpty(sbnEx.getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(sbnEx.getTitle());
                }
                if (TextUtils.isEmpty(sbnEx.getMsg())) {
                    tvMsg.setVisibility(View.GONE);
                } else {
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setText(sbnEx.getMsg());
                }
                ((RoundedImageView) item.ivIconSmall).setImageDrawable(sbnEx.getIconSmall());
                return;
            } else if (viewHolder instanceof NotificationViewHolder) {
                NotificationTitleGroupBinding titleViewBinding = ((NotificationViewHolder) viewHolder).binding;
                try {
                    // Looks up the label of the row's package. If the package cannot be found, the
                    // exception is logged and the title keeps its earlier text.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(((SbnExtNew) items.get(position - 1)).getPackageName(), PackageManager.GET_META_DATA);
                    String appName = (String) packageManager.getApplicationLabel(applicationInfo);
                    ((TextViewExt) titleViewBinding.titleView).setText(appName);
                } catch (Exception e) {
                    Log.e("titleGroupViewHolder", e);
                }
                // The colour changes only in dark mode with the default icon pack: white for light
                // text, otherwise the black label colour resource. In every other case the view
                // keeps its current colour.
                if (isDarkMode && !IconPackManager.get().customIconPack()) {
                    if (AppSettings.getInstance().isLightText()) {
                        ((TextViewExt) titleViewBinding.titleView).setTextColor(Color.WHITE);
                    } else {
                        ((TextViewExt) titleViewBinding.titleView).setTextColor(context.getColor(R.color.label_text_color_black));
                    }
                }
                return;
            } else if (viewHolder instanceof NotificationViewHolder2) {
                // Any remaining holder type only has its title colour adjusted, under the same
                // dark-mode and icon-pack rule.
                if (isDarkMode && !IconPackManager.get().customIconPack()) {
                    NotificationTitleBinding titleViewBinding = ((NotificationViewHolder2) viewHolder).item;
                    if (AppSettings.getInstance().isLightText()) {
                        ((TextViewExt) titleViewBinding.text).setTextColor(Color.WHITE);
                    } else {
                        ((TextViewExt) titleViewBinding.text).setTextColor(context.getColor(R.color.label_text_color_black));
                    }
                }
            }
        } catch (Exception e) {
            Log.e("onBindViewHolder Notification Adapter", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the header type from getItemViewType. A null inflate result is reported, and null
        // is returned.
        if (viewType == -1) {
            View rootView = Dispatch.inflate(parent, R.layout.notification_item_header, parent, false);
            if (rootView == null) {
                ErrorReporter.report("rootView");
                return null;
            }
            NHeader rootHeader = (NHeader) rootView;
            NotificationHeaderBinding clockHeader = new NotificationHeaderBinding(rootHeader, rootHeader);
            NotificationHeaderViewHolder itemHeader = new NotificationHeaderViewHolder(rootHeader);
            itemHeader.binding = clockHeader;
            rootHeader.setOnClickListener(new HeaderClickListener((byte) 4));
            return itemHeader;
        } else if (viewType == SbnExtNew.ITEM_TYPE.NOTIFICATION.ordinal()) {
            View rootView = Dispatch.inflate(parent, R.layout.notification_item, parent, false);
            // missingId always holds the id being looked up. When a lookup fails and breaks out of
            // the labelled block, the report names that exact view.
            int missingId = R.id.bvItem;
            bind: {
                BlurViewNotification bvItem = (BlurViewNotification) ViewFinder.findChildView(missingId, rootView);
                if (bvItem == null) break bind;
                missingId = R.id.ivIcon;
                ImageViewExt ivIcon = (ImageViewExt) ViewFinder.findChildView(missingId, rootView);
                if (ivIcon == null) break bind;
                missingId = R.id.ivIconSmall;
                RoundedImageView ivIconSmall = (RoundedImageView) ViewFinder.findChildView(missingId, rootView);
                if (ivIconSmall == null) break bind;
                missingId = R.id.llRight;
                // llRight and llText are only required to exist; they are not passed to the
                // binding.
                if ((LinearLayout) ViewFinder.findChildView(missingId, rootView) == null) break bind;
                missingId = R.id.llText;
                if ((LinearLayout) ViewFinder.findChildView(missingId, rootView) == null) break bind;
                missingId = R.id.notification_item_content;
                LinearLayout content = (LinearLayout) ViewFinder.findChildView(missingId, rootView);
                if (content == null) break bind;
                missingId = R.id.notificationMenu;
                View notificationMenu = ViewFinder.findChildView(missingId, rootView);
                if (notificationMenu == null) break bind;
                // The menu sub-view gets its own binding, built from the view found here.
                NotificationMenuBinding menuBinding = NotificationMenuBinding.bind(notificationMenu);
                missingId = R.id.rlAll;
                RelativeLayout rlAll = (RelativeLayout) ViewFinder.findChildView(missingId, rootView);
                if (rlAll == null) break bind;
                missingId = R.id.themeBgItem;
                ThemeBackground themeBg = (ThemeBackground) ViewFinder.findChildView(missingId, rootView);
                if (themeBg == null) break bind;
                missingId = R.id.themePaddingTopItem;
                View themePaddingTop = ViewFinder.findChildView(missingId, rootView);
                if (themePaddingTop == null) break bind;
                missingId = R.id.tvMsg;
                TextViewExt tvMsg = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvMsg == null) break bind;
                missingId = R.id.tvTime;
                TextViewExt tvTime = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvTime == null) break bind;
                missingId = R.id.tvTitle;
                TextViewExt tvTitle = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvTitle == null) break bind;
                // Reached only when every required view was found.
                return new NotificationViewHolder3(this, new NotificationItemBinding(rootView, bvItem, ivIcon, ivIconSmall,
                        content, menuBinding, rlAll, themeBg, themePaddingTop, tvMsg, tvTime, tvTitle));
            }
            // A missing view is reported by its resource name, and no holder is returned.
            ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return null;
        } else if (viewType == SbnExtNew.ITEM_TYPE.GROUP.ordinal()) {
            View rootView = Dispatch.inflate(parent, R.layout.notification_group, parent, false);
            int missingId = R.id.bvGroup;
            bind: {
                BlurViewNotificationGroup bvGroup = (BlurViewNotificationGroup) ViewFinder.findChildView(missingId, rootView);
                if (bvGroup == null) break bind;
                missingId = R.id.ivIcon;
                ImageViewExt ivIcon = (ImageViewExt) ViewFinder.findChildView(missingId, rootView);
                if (ivIcon == null) break bind;
                missingId = R.id.ivIconSmall;
                RoundedImageView ivIconSmall = (RoundedImageView) ViewFinder.findChildView(missingId, rootView);
                if (ivIconSmall == null) break bind;
                missingId = R.id.llRight;
                if ((LinearLayout) ViewFinder.findChildView(missingId, rootView) == null) break bind;
                missingId = R.id.llText;
                if ((LinearLayout) ViewFinder.findChildView(missingId, rootView) == null) break bind;
                missingId = R.id.notification_group_content;
                LinearLayout content = (LinearLayout) ViewFinder.findChildView(missingId, rootView);
                if (content == null) break bind;
                missingId = R.id.notificationMenu;
                View notificationMenu = ViewFinder.findChildView(missingId, rootView);
                if (notificationMenu == null) break bind;
                NotificationMenuBinding menuBinding = NotificationMenuBinding.bind(notificationMenu);
                missingId = R.id.rlAll;
                RelativeLayout rlAll = (RelativeLayout) ViewFinder.findChildView(missingId, rootView);
                if (rlAll == null) break bind;
                missingId = R.id.themeBgGroup;
                ThemeBackground themeBg = (ThemeBackground) ViewFinder.findChildView(missingId, rootView);
                if (themeBg == null) break bind;
                missingId = R.id.themePaddingTopGroup;
                View themePaddingTop = ViewFinder.findChildView(missingId, rootView);
                if (themePaddingTop == null) break bind;
                missingId = R.id.tvMsg;
                TextViewExt tvMsg = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvMsg == null) break bind;
                missingId = R.id.tvTime;
                TextViewExt tvTime = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvTime == null) break bind;
                missingId = R.id.tvTitle;
                TextViewExt tvTitle = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvTitle == null) break bind;
                return new NotificationGroupViewHolder(this, new NotificationItemBinding(rootView, bvGroup, ivIcon, ivIconSmall,
                        content, menuBinding, rlAll, themeBg, themePaddingTop, tvMsg, tvTime, tvTitle));
            }
            ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return null;
        } else if (viewType == SbnExtNew.ITEM_TYPE.TITLE_GROUP.ordinal()) {
            View rootView = Dispatch.inflate(parent, R.layout.notification_group_title, parent, false);
            int missingId = R.id.ivCollapse;
            bind: {
                ImageViewExt ivCollapse = (ImageViewExt) ViewFinder.findChildView(missingId, rootView);
                if (ivCollapse == null) break bind;
                missingId = R.id.ivDelete;
                ImageViewExt ivDelete = (ImageViewExt) ViewFinder.findChildView(missingId, rootView);
                if (ivDelete == null) break bind;
                missingId = R.id.llShowLess;
                LinearLayout llShowLess = (LinearLayout) ViewFinder.findChildView(missingId, rootView);
                if (llShowLess == null) break bind;
                missingId = R.id.tvAppName;
                TextViewExt tvAppName = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvAppName == null) break bind;
                missingId = R.id.tvCollapse;
                TextViewExt tvCollapse = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvCollapse == null) break bind;
                return new NotificationViewHolder(this, new NotificationTitleGroupBinding(rootView, ivCollapse, ivDelete, llShowLess, tvAppName, tvCollapse));
            }
            ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return null;
        } else {
            View rootView = Dispatch.inflate(parent, R.layout.notification_title, parent, false);
            int missingId = R.id.ivDelete;
            bind: {
                ImageViewExt ivDelete = (ImageViewExt) ViewFinder.findChildView(missingId, rootView);
                if (ivDelete == null) break bind;
                missingId = R.id.tvTitle;
                TextViewExt tvTitle = (TextViewExt) ViewFinder.findChildView(missingId, rootView);
                if (tvTitle == null) break bind;
                return new NotificationViewHolder2(this, new NotificationTitleBinding(rootView, ivDelete, tvTitle));
            }
            ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return null;
        }
    }
}
