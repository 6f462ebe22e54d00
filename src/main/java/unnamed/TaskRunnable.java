/*
 * Runs one of many small deferred jobs chosen by the tag byte: run() switches on tag and casts
 * target and argument to the types that branch expects. A caller must therefore pair each tag with
 * matching objects, or the casts throw ClassCastException. Most branches refresh launcher or chat
 * UI, such as adapter contents, icons, search results and signal indicators, often by posting
 * further tasks to views. The rest forward the pair to static helpers of imported classes. Tags
 * without a case of their own, above 28 or negative, fall into the default branch.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.telephony.SignalStrength;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.ApplyThemeActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.ai.AIChatActivity;
import com.ralrefen.openlauncher.ai.AIHistoryActivity;
import com.ralrefen.openlauncher.ai.data.AppDatabase;
import com.ralrefen.openlauncher.ai.view.AIChatHistoryLayout;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.view.StatusBar;
import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.RlSplash;
import com.ironsource.B2;
import com.ironsource.Ig;
import com.mbridge.msdk.config.component.asy.AsyCpt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); target and argument are interpreted only through that branch's
     * casts.
     */
    public final byte tag;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, byte tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte tag = this.tag;
        Object argument = this.argument;
        Object target = this.target;
        switch (tag) {
            case 0:
                // Hides the splash. If the Intent carries a non-empty "qValue", the branch removes
                // that extra and opens AIChatActivity with the text as "auto_send". Because the
                // extra is removed first, running again with the same Intent only hides the
                // splash.
                AdCompleteAction action = (AdCompleteAction) target;
                Intent intent = (Intent) argument;
                AIActivity activity = (AIActivity) action.target;
                ((RlSplash) activity.binding.splash).setVisibility(View.GONE);
                String qValue = intent.getStringExtra("qValue");
                if (!TextUtils.isEmpty(qValue)) {
                    intent.removeExtra("qValue");
                    Intent intent2 = new Intent(activity, AIChatActivity.class);
                    intent2.putExtra("auto_send", qValue);
                    activity.startActivity(intent2);
                    return;
                }
                return;
            case 1:
                AIChatActivity activity2 = (AIChatActivity) target;
                // Replaces the chat adapter's list wholesale and redraws all rows. Scrolling by
                // Integer.MAX_VALUE moves as far down as the content allows, ending on the last
                // message.
                ArrayList primary = (ArrayList) argument;
                ((ArrayList) activity2.adapter.items).clear();
                ((ArrayList) activity2.adapter.items).addAll(primary);
                activity2.adapter.notifyDataSetChanged();
                ((RecyclerView) activity2.binding.recyclerView).scrollBy(0, Integer.MAX_VALUE);
                activity2.showProgress(true);
                activity2.refreshEmptyState();
                return;
            case 2:
                DispatchHolder holder = (DispatchHolder) target;
                ChatMessage chatMessage = (ChatMessage) argument;
                // Appends a single message to the end of the list; the whole data set is reported
                // changed rather than one inserted row.
                AIChatActivity activity3 = (AIChatActivity) holder.target;
                ((ArrayList) activity3.adapter.items).add(chatMessage);
                activity3.adapter.notifyDataSetChanged();
                return;
            case 3:
                AIChatHistoryLayout view = (AIChatHistoryLayout) target;
                ArrayList items = (ArrayList) argument;
                ((ArrayList) view.adapter.items).clear();
                ((ArrayList) view.adapter.items).addAll(items);
                view.adapter.notifyDataSetChanged();
                return;
            case 4:
                AIHistoryActivity activity4 = (AIHistoryActivity) target;
                // The argument is a list of conversation ids. A null or empty list swaps in the
                // empty layout and leaves both item lists untouched.
                List list = (List) argument;
                if (list != null && !list.isEmpty()) {
                    ((LinearLayout) activity4.binding.emptyLayout).setVisibility(View.GONE);
                    ((LinearLayout) activity4.binding.contentLayout).setVisibility(View.VISIBLE);
                    activity4.items.clear();
                    activity4.allItems.clear();
                    HashSet hashSet = new HashSet();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Integer) it.next()).intValue();
                        // Messages of one conversation are fetched by its id; an id with no
                        // messages is skipped and produces no item.
                        List messages = (List) QueryHelper.execute((DatabaseHandle) AppDatabase.getInstance().chatDao().database, true, false,
                                new ChatQuery((byte) 0, intValue));
                        if (messages != null && !messages.isEmpty()) {
                            // The first message supplies the icon id, title and timestamp, and the
                            // second message's label, if there is one, becomes the subtitle;
                            // otherwise the subtitle is "". An icon id with no matching AiRoleItem
                            // falls back to the fixed id 0x0A.
                            int iconId = ((ChatMessage) messages.get(0)).iconId;
                            AiRoleItem icon = AiRoleItem.findIcon(iconId);
                            if (icon == null) {
                                icon = AiRoleItem.findIcon(0x0A);
                            }
                            AppHistoryItem historyItem = new AppHistoryItem(icon, ((ChatMessage) messages.get(0)).label, messages.size() > 1 ? ((ChatMessage) messages.get(1)).label : "", ((ChatMessage) messages.get(0)).timestamp, intValue, iconId);
                            activity4.allItems.add(historyItem);
                            // allItems keeps every conversation, but items keeps only the first
                            // one per icon id. For example, ids 5 and 7 that both use icon 3 give
                            // two entries in allItems and one, for id 5, in items.
                            if (!hashSet.contains(iconId)) {
                                hashSet.add(iconId);
                                activity4.items.add(historyItem);
                            }
                        }
                    }
                    activity4.refreshList();
                    // Reapplies the text currently in the search field, or "" when it has none, so
                    // the rebuilt list stays filtered.
                    String query = ((EditTextExt) activity4.binding.searchField).getText() != null ? ((EditTextExt) activity4.binding.searchField).getText().toString() : "";
                    activity4.search(query);
                    return;
                }
                ((LinearLayout) activity4.binding.contentLayout).setVisibility(View.GONE);
                ((LinearLayout) activity4.binding.emptyLayout).setVisibility(View.VISIBLE);
                return;
            case 5:
                LibraryViewHolder iconHolder = (LibraryViewHolder) target;
                Drawable drawable = (Drawable) argument;
                ImageViewExt imageViewExt = (ImageViewExt) iconHolder.binding.icon;
                imageViewExt.setImageDrawable(drawable);
                return;
            case 6:
                // Tags 6 and 7, like 17 to 20 and 26 to the default, only hand the pair to a
                // static helper of an imported class. The argument order varies: for example, tag
                // 6 passes the argument before the target, and tag 28 treats the target as a
                // Throwable and the argument as the B2.
                ActivityHandler.U((AdjustThirdPartySharing) argument, (ActivityHandler) target);
                return;
            case 7:
                ActivityHandler.g((ActivityHandler) target, (AdjustConfig) argument);
                return;
            case 8:
                App.setImageDrawable((ImageView) target, (Drawable) argument);
                return;
            case 9:
                App.runLoadIconApp((App) target, (IconCallback) argument);
                return;
            case 10:
                // Stores the loaded icon on the item and passes a non-null icon to the observer. A
                // null icon is stored as is, and the observer is not called.
                AppItem appItem = (AppItem) target;
                AlbumObserver albumObserver = (AlbumObserver) argument;
                Drawable iconApp = appItem.app.getIconApp();
                appItem.icon = iconApp;
                if (iconApp != null) {
                    if (iconApp != null) {
                        albumObserver.onIconLoaded(iconApp);
                        return;
                    } else {
                        Tasks.call(new TaskRunnable(appItem, albumObserver, (byte) 10));
                        return;
                    }
                }
                return;
            case 11:
                ExecutionGuard guard = (ExecutionGuard) target;
                Runnable runnable2 = (Runnable) argument;
                // The finally block releases the guard whether or not the wrapped runnable throws;
                // an exception still propagates after the release.
                try {
                    runnable2.run();
                    return;
                } finally {
                    guard.release();
                }
            case 12:
                Integer num = (Integer) target;
                List recentList = (List) argument;
                // getClass() forces a NullPointerException for a null list before any cache is
                // touched.
                recentList.getClass();
                // Only ids that are in RecentCache.recent and not in RecentCache.excluded change
                // the cache.
                if (!CollectionUtil.containsItem(RecentCache.excluded, num) && CollectionUtil.containsItem(RecentCache.recent, num)) {
                    // flushCount counts prepends. Five qualifying calls (counts 0 to 4) each
                    // insert the list at the front, and the sixth clears the cache and resets the
                    // count to 0.
                    if (RecentCache.flushCount >= 5) {
                        RecentCache.getRecent().clear();
                        RecentCache.flushCount = 0;
                    } else {
                        RecentCache.getRecent().addAll(0, (Collection) recentList);
                        RecentCache.flushCount++;
                    }
                }
                return;
            case 13:
                AppItemViewTiny appItemViewTiny = (AppItemViewTiny) target;
                App app = (App) argument;
                // The icon is stored even when null. Only a non-null icon triggers reading the
                // preferred icon size and posting TinyIconTask, which then runs on the view's UI
                // thread. That task gets tag 1 here for an App, and tag 0 in the next branch for
                // an Item.
                Drawable iconApp2 = app.getIconApp();
                appItemViewTiny.icon = iconApp2;
                if (iconApp2 != null) {
                    appItemViewTiny.iconSize = Preferences.getInstance().getIconSize();
                    appItemViewTiny.post(new TinyIconTask(appItemViewTiny, (byte) 1));
                    return;
                }
                return;
            case 14:
                AppItemViewTiny appItemViewTiny2 = (AppItemViewTiny) target;
                Item item = (Item) argument;
                Drawable iconIT = item.getIconIT();
                appItemViewTiny2.icon = iconIT;
                if (iconIT != null) {
                    appItemViewTiny2.iconSize = Preferences.getInstance().getIconSize();
                    appItemViewTiny2.post(new TinyIconTask(appItemViewTiny2, (byte) 0));
                    return;
                }
                return;
            case 15:
                AppLibrary appLibrary = (AppLibrary) target;
                String queryKeyword = (String) argument;
                // Matching uses the accent-stripped query. An empty result shows all apps and
                // returns before query is updated, so the previous query is kept.
                String removeAccent = BaseUtils.removeAccent(queryKeyword, true, true);
                if (TextUtils.isEmpty(removeAccent)) {
                    appLibrary.showAll();
                    return;
                } else {
                    // A longer query narrows the current results; otherwise search all visible apps again.
                    if (removeAccent.contains(appLibrary.query)) {
                        // Narrowing copies the adapter's current AppItems; for example, a previous
                        // query "ca" followed by "cam" filters only the rows already shown. The
                        // result goes back through appLibrary.post with tag 4 for a list of
                        // AppItems.
                        ArrayList list3 = new ArrayList();
                        list3.addAll(appLibrary.adapter.items);
                        ArrayList list4 = new ArrayList();
                        for (Object obj : list3) {
                            if (((AppItem) obj).app.get_labelSearch().contains(removeAccent)) {
                                list4.add((AppItem) obj);
                            }
                        }
                        appLibrary.post(new LibraryResultTask(appLibrary, list4, (byte) 4));
                    } else {
                        // A query that does not contain the previous one, such as "ca" followed by
                        // "co", searches every app from getShowApps again and posts the App list
                        // with tag 0.
                        ArrayList list5 = new ArrayList();
                        list5.addAll(AppManager.getInstance(appLibrary.getContext()).getShowApps());
                        ArrayList list6 = new ArrayList();
                        for (Object obj2 : list5) {
                            if (((App) obj2).get_labelSearch().contains(removeAccent)) {
                                list6.add((App) obj2);
                            }
                        }
                        appLibrary.post(new LibraryResultTask(appLibrary, list6, (byte) 0));
                    }
                    // Remembered so that the next call can choose between narrowing and a full
                    // search.
                    appLibrary.query = removeAccent;
                    return;
                }
            case 16:
                AppLockPassActivity activity5 = (AppLockPassActivity) target;
                LockResult lockResult = (LockResult) argument;
                activity5.handleResult(lockResult);
                return;
            case 17:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 18:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 19:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 20:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) target, (com.applovin.impl.r2) argument);
                return;
            case 21:
                ((LauncherAppsCallback) target).handleApps((List) argument);
                return;
            case 22:
                ((Application) target).handleBatteryIntent((Intent) argument);
                return;
            case 23:
                ActionReceiverHelper actionReceiverHelper = (ActionReceiverHelper) target;
                Intent intent3 = (Intent) argument;
                // Only battery-change broadcasts reach handleBatteryIntent; any other action is
                // ignored.
                if (intent3.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                    actionReceiverHelper.application.handleBatteryIntent(intent3);
                    return;
                }
                return;
            case 24:
                PhoneListener signalListener = (PhoneListener) target;
                SignalStrength signalStrength = (SignalStrength) argument;
                Application application = signalListener.application;
                // getLevel supplies the bar count. If it throws, counter keeps its previous value,
                // and the GSM fallback below may still run.
                try {
                    application.counter = signalStrength.getLevel();
                } catch (Exception ignored) {
                    // the GSM strength below is used when no level is available
                }
                try {
                    // A level of 0 is refined from the GSM reading: 4 to 10 gives 1, 11 to 17
                    // gives 2, 18 to 24 gives 3, and 25 to 31 gives 4. Any other value, 99
                    // included, gives 0. For example, level 0 with a GSM reading of 15 ends as 2.
                    if (application.counter == 0) {
                        int gsm = signalStrength.getGsmSignalStrength();
                        if (gsm >= 4 && gsm <= 31) {
                            if (gsm <= 10) {
                                application.counter = 1;
                            } else if (gsm <= 17) {
                                application.counter = 2;
                            } else if (gsm <= 24) {
                                application.counter = 3;
                            } else {
                                application.counter = 4;
                            }
                        } else if (gsm != 99) {
                            application.counter = 0;
                        } else {
                            application.counter = 0;
                        }
                    }
                    // The home status bar and the overlay's lock screen, control center and
                    // notification center each get a refresh task posted to them, but only when
                    // they exist. The status bar also needs its views set.
                    Home home = Home.instance;
                    if (home != null && home.holder != null) {
                        StatusBar statusBar = home.holder.statusBar;
                        if (statusBar.views != null) {
                            statusBar.post(new StatusBarRunnable(statusBar, (byte) 2));
                        }
                    }
                    OverlayService overlayService = OverlayService.overlayService;
                    if (overlayService != null) {
                        LockScreenView lockScreenView = overlayService.lockScreen;
                        if (lockScreenView != null) {
                            lockScreenView.post(new RunnableTask(lockScreenView, (byte) 0));
                        }
                        ControlCenterView controlCenterView = OverlayService.overlayService.controlCenter;
                        if (controlCenterView != null) {
                            controlCenterView.post(new ControlCenterTask(controlCenterView, (byte) 5));
                        }
                        NotificationCenterView notificationCenterView = OverlayService.overlayService.notificationCenter;
                        if (notificationCenterView != null) {
                            notificationCenterView.post(new WindowFocusRunnable(notificationCenterView, (byte) 4));
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the fallback or the refresh posts is logged under
                    // "onSignalStrengthsChanged" and not rethrown.
                    Log.e("onSignalStrengthsChanged", e);
                }
                return;
            case 25:
                ApplyThemeActivity applyThemeActivity = (ApplyThemeActivity) target;
                Drawable drawable2 = (Drawable) argument;
                applyThemeActivity.binding.previewImage.setImageDrawable(drawable2);
                return;
            case 26:
                AsyCpt.h((AsyCpt) target, (com.mbridge.msdk.config.component.base.b) argument);
                return;
            case 27:
                B2.L((B2) target, (Ig) argument);
                return;
            case 28:
                B2.P((Throwable) target, (B2) argument);
                return;
            // Every tag without its own case, including 29 and negatives, lands here and casts the
            // argument to Map.
            default:
                B2.U((B2) target, (Map) argument);
                return;
        }
    }
}
