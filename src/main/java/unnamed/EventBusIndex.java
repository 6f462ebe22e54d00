/*
 * Fills a static EventBus subscriber index at class load. It maps five subscriber classes,
 * OverlayService, Home, SettingsActivityBase, WidgetChoose and RecentAppsWidget, each to an
 * IndexedSubscriberInfo holding one NotificationAdapterListener entry with ThreadMode.MAIN. The
 * map is a public HashMap filled once in the static block and read afterwards.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.activity.settings.SettingsActivityBase;
import com.ralrefen.openlauncher.service.OverlayService;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public final class EventBusIndex {
    /**
     * Keyed by subscriber Class, so a lookup for a class not listed in the static block returns
     * null.
     */
    public static final HashMap SUBSCRIBER_INDEX = new HashMap<>();

    static {
        NotificationAdapterListener[] subscriberMethods1 = new NotificationAdapterListener[1];
        // One ThreadMode.MAIN value is shared by all five entries, so each listed subscriber is
        // delivered on the main thread.
        ThreadMode mainThread = ThreadMode.MAIN;
        subscriberMethods1[0] = new NotificationAdapterListener(mainThread);
        Class cls = OverlayService.class;
        SUBSCRIBER_INDEX.put(cls, new IndexedSubscriberInfo(cls, subscriberMethods1));
        // Each class gets its own one-element array, so no two entries share a method array.
        NotificationAdapterListener[] subscriberMethods2 = new NotificationAdapterListener[1];
        subscriberMethods2[0] = new NotificationAdapterListener(mainThread);
        Class cls2 = Home.class;
        SUBSCRIBER_INDEX.put(cls2, new IndexedSubscriberInfo(cls2, subscriberMethods2));
        NotificationAdapterListener[] subscriberMethods3 = new NotificationAdapterListener[1];
        subscriberMethods3[0] = new NotificationAdapterListener(mainThread);
        Class cls3 = SettingsActivityBase.class;
        SUBSCRIBER_INDEX.put(cls3, new IndexedSubscriberInfo(cls3, subscriberMethods3));
        NotificationAdapterListener[] subscriberMethods4 = new NotificationAdapterListener[1];
        subscriberMethods4[0] = new NotificationAdapterListener(mainThread);
        Class cls4 = WidgetChoose.class;
        SUBSCRIBER_INDEX.put(cls4, new IndexedSubscriberInfo(cls4, subscriberMethods4));
        NotificationAdapterListener[] subscriberMethods5 = new NotificationAdapterListener[1];
        subscriberMethods5[0] = new NotificationAdapterListener(mainThread);
        Class cls5 = RecentAppsWidget.class;
        SUBSCRIBER_INDEX.put(cls5, new IndexedSubscriberInfo(cls5, subscriberMethods5));
    }
}
