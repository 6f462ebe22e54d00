/*
 * Models one launcher entry: an app, shortcut, folder (GROUP), widget, action, ad entry or WGC
 * entry. Static factories fill in the fields each type needs, and getIconIT later picks an icon by
 * type. Folder items hold their children in a 3×3 grid per page: addChildItem places a child in
 * the first free cell, autoArrange compacts the grid and findFreePage probes it. Identity is a
 * single int id, which equals and hashCode both use.
 */
package com.ralrefen.openlauncher.model;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.provider.AlarmClock;
import android.text.TextUtils;

import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseConfig;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import unnamed.AdsDrawable;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.ContainerType;
import unnamed.FolderIconDrawable;
import unnamed.HomeDatabase;
import unnamed.LauncherUtils;
import unnamed.PreferenceStore;
import unnamed.WgcType;

public class Item {
    public static final int ID_FOLDER_MORE_APPS = -1234;
    public static final int ACTION_AL = 0;

    public enum Type {
        APP,
        SHORTCUT,
        GROUP,
        WIDGET,
        ACTION,
        AppAds,
        WGC
    }


    /**
     * Sole identity of the item, read by equals and hashCode; the no-argument constructor and
     * reset assign a random int, the other constructor and setItemId an explicit one.
     */
    private int idValue = 0;
    public Type type;
    public String name = "";
    /**
     * x and y stay -1 until a position is set; addChildItem treats a child with -1 in x, y or page
     * as unplaced and does not mark its cell taken.
     */
    public int x = -1;

    public int y = -1;
    public int page = 0;
    /**
     * Holds a ContainerType ordinal, turned back into the enum by getItemPosition, so it must stay
     * within that enum's range.
     */
    public int desktop = 1;
    public int state = 1;
    public Intent intent;

    /**
     * Children of a GROUP item, laid out as x 0–2, y 0–2 per page by addChildItem.
     */
    private List<Item> items = new ArrayList<>();
    public int spanX = 1;
    public int spanY = 1;
    /**
     * Type-specific payload: the shortcut id or intent URI for shortcuts, and the more_apps string
     * for ad entries.
     */
    public String stringValue = "";
    /**
     * Type-specific number: the action code for ACTION, the app widget id for WIDGET, the WgcType
     * ordinal for WGC.
     */
    public int intValue;

    public Item(){
        this.idValue = new Random().nextInt();
    }

    public Item(int id){
        this.idValue = id;
    }

    /**
     * Places the action in the top row's last column, e.g. with 5 columns x = 4, y = 0, on page 0
     * of container ordinal 0.
     */
    public static Item newActionItem(int action) {
        Item item = new Item();
        item.type = Type.ACTION;
        item.name = Application.instance.getResources().getString(R.string.app_library_title);
        item.spanX = 1;
        item.spanY = 1;
        item.x = AppSettings.getInstance().getColumnCount() - 1;
        item.y = 0;
        item.state = 1;
        item.desktop = 0;
        item.page = 0;
        item.intValue = action;
        return item;
    }
    /**
     * Ad entries get state 0 and container ordinal 3 and no x or y, so both stay -1; the config is
     * kept as its toString form.
     */
    public static Item newAppAds(BaseConfig.more_apps more_apps) {
        Item item = new Item();
        item.type = Type.AppAds;
        item.name = more_apps.getTitle();
        item.spanX = 1;
        item.spanY = 1;
        item.state = 0;
        item.desktop = 3;
        item.stringValue = more_apps.toString();
        return item;
    }

    public static Item newAppItem(App app) {
        // Looks up a stored item with the same launch intent first, so an app already on the home
        // screen keeps its id and position; a new APP item is built only when none is found.
        Item item = HomeDatabase.getInstance().getItemByIntent(Item.toIntent(app));
        if(item == null) {
            item = new Item();
            item.type = Type.APP;
            item.name = app.getLabel();
            item.intent = Item.toIntent(app);
        }
        return item;
    }

    /**
     * Unlike newAppItem, this always builds a fresh item with a new random id and container
     * ordinal 0, without a database lookup.
     */
    public static Item newAppItemDock(App app) {
        Item item = new Item();
        item.type = Type.APP;
        item.name = app.getLabel();
        item.intent = Item.toIntent(app);
        item.desktop = 0;
        return item;
    }

    public static Item newGroupItem() {
        Item item = new Item();
        item.type = Type.GROUP;
        // The name uses a counter preference that starts at 1 and is incremented right after it is
        // read, so successive folders are named "Folder 1", "Folder 2" and so on.
        item.name = "Folder " + AppSettings.getInstance().getInt(R.string.pref_key__folder_name_position, 1);
        PreferenceStore settings = AppSettings.getInstance();
        settings.putInt(R.string.pref_key__folder_name_position, settings.getInt(R.string.pref_key__folder_name_position, 1) + 1);
        item.spanX = 1;
        item.spanY = 1;
        item.items = new ArrayList<>();
        return item;
    }
    public static Item newShortcutItem(ShortcutInfo shortcutInfo, String label) {
        Item item = new Item();
        item.type = Type.SHORTCUT;
        item.name = label;
        item.spanX = 1;
        item.spanY = 1;
        item.intent = new Intent();
        // The shortcut's activity becomes the intent's component, and its id goes into
        // stringValue.
        item.intent.setComponent(shortcutInfo.getActivity());
        item.stringValue = shortcutInfo.getId();
        return item;
    }
    public static Item newShortcutItem(Intent intent, String label) {
        Item item = new Item();
        item.type = Type.SHORTCUT;
        item.name = label;
        item.spanX = 1;
        item.spanY = 1;
        item.intent = intent;
        // A null intent leaves stringValue as the empty string.
        if(intent != null)
            item.stringValue = intent.toUri(0);
        return item;
    }
    public static Item newWGCItem(WgcType type){
        Item item = new Item();
        item.type = Type.WGC;
        // Ordinals not handled by the switch below keep this generic widget label.
        int stringRes = R.string.widget;
        // grouped by the ordinal of the widget kind
        switch (type.ordinal()){
            case 0:
            case 1:
            case 2:
                stringRes = R.string.wgc_weather_label;
                break;
            case 3:
            case 4:
            case 5:
                stringRes = R.string.wgc_calendar_label;
                break;
            case 6:
            case 7:
            case 8:
                stringRes = R.string.widget_label_photo;
                break;
            case 9:
                stringRes = R.string.wgc_battery_label;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                stringRes = R.string.settings_app_default_clock;
                break;
            case 14:
                stringRes = R.string.wgc_suggestion_label;
                break;
        }
        item.name = BaseApplication.getInstance().getString(stringRes);
        item.spanX = type.spanX;
        item.spanY = type.spanY;
        Intent intent;
        // Maps the kind to a launch intent; ordinals 3–8, 14 and any other value fall through to
        // the settings screen.
        switch (type.ordinal()){
            case 0:
            case 1:
            case 2:
                intent = new Intent(BaseApplication.getInstance(), WeatherActivity.class);
                break;
            case 9:
                intent = new Intent("android.settings.BATTERY_SAVER_SETTINGS");
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                break;
            default:
                intent = new Intent(BaseApplication.getInstance(), SettingsActivity.class);
        }
        item.setIntent(intent);
        // The ordinal is kept so the widget kind can be recovered from the stored item.
        item.intValue = type.ordinal();
        return item;
    }

    public static Item newWidgetItem(int widgetId, AppWidgetProviderInfo providerInfo) {
        Item item = new Item();
        item.type = Type.WIDGET;
        item.intValue = widgetId;
        item.spanX = 1;
        item.spanY = 1;
        // Takes the provider's label; if it is empty, the owning app's label is used instead, and
        // a failed lookup is ignored, so the empty label stays.
        item.setLabel(providerInfo.loadLabel(Application.instance.getPackageManager()));
        if(TextUtils.isEmpty(item.getLabel())){
            try{
                App app = AppManager.getInstance(Application.instance).findAppByPackage(providerInfo.provider.getPackageName());
                item.setLabel(app.getLabel());
            }catch (Exception e){

            }
        }
        // The three size variants of each of the battery, photo and weather labels are collapsed
        // into one shared label per kind.
        if(item.getLabel().equals(Application.instance.getString(R.string.widget_label_battery11))
        || item.getLabel().equals(Application.instance.getString(R.string.widget_label_battery21))
        || item.getLabel().equals(Application.instance.getString(R.string.widget_label_battery22))){
            item.setLabel(Application.instance.getString(R.string.widget_label_battery));
        }
        if(item.getLabel().equals(Application.instance.getString(R.string.widget_label_photo11))
        || item.getLabel().equals(Application.instance.getString(R.string.widget_label_photo21))
        || item.getLabel().equals(Application.instance.getString(R.string.widget_label_photo22))){
            item.setLabel(Application.instance.getString(R.string.widget_label_photo));
        }
        if(item.getLabel().equals(Application.instance.getString(R.string.widget_label_weather11))
        || item.getLabel().equals(Application.instance.getString(R.string.widget_label_weather21))
        || item.getLabel().equals(Application.instance.getString(R.string.widget_label_weather22))){
            item.setLabel(Application.instance.getString(R.string.widget_label_weather));
        }
        return item;
    }

    public static Intent toIntent(App app) {
        // Builds an explicit ACTION_MAIN intent; FLAG_ACTIVITY_NEW_TASK is added for every class
        // except the listed in-app activities, which start without it. The result is also the key
        // newAppItem uses for its database lookup.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if(app.getClassName().equals(SettingsActivity.class.getName())
                || app.getClassName().equals(ThemeActivity.class.getName())
                || app.getClassName().equals(WeatherActivity.class.getName())
                || app.getClassName().equals(AIActivity.class.getName())
                || app.getClassName().equals(WidgetsThemeActivity.class.getName())
                || app.getClassName().equals(CalculatorActivity.class.getName())
                || app.getClassName().equals(ViewCalendarActivity.class.getName())
                || app.getClassName().equals(PhotosActivity.class.getName())
                || app.getClassName().equals(ClockHomeActivity.class.getName())
        ) {

        }
        else{
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.setClassName(app.getPackageName(), app.getClassName());
        return intent;
    }

    public boolean addChildItem(Item item) {
        return addChildItem(item, true);
    }

    public boolean addChildItem(final Item item, boolean assignPos) {
        // Only GROUP items take children; any other type returns false.
        if (getType() != Type.GROUP) return false;
        // page ends one above the highest child page, and is at least 1, so the grid always has
        // one page slot that no child occupies. For example, children only on page 0 give page = 1
        // and slots 0 and 1, so a full page 0 places the new child at (0,0) on page 1.
        int page = 1;
        for (Item child : getGroupItems()) {
            if (child.getPage() >= page) page = child.getPage() + 1;
        }
        // Occupancy grid indexed [x][y][page]; children outside the 3×3 area or still unplaced are
        // skipped when it is filled.
        boolean[][][] hS = new boolean[3][3][page + 1];
        for (Item child : getGroupItems()) {
            if (child.getX() == -1 || child.getY() == -1 || child.getPage() == -1) continue;
            if (child.getX() >= 3 || child.getY() >= 3) continue;
            hS[child.getX()][child.getY()][child.getPage()] = true;
        }
        // Scans page by page, then row by row, then column by column, so the first free cell in
        // reading order wins.
        for (int pI = 0; pI < page + 1; pI++) {
            for (int yI = 0; yI < hS[0].length; yI++) {
                for (int xI = 0; xI < hS.length; xI++) {
                    if (!hS[xI][yI][pI]) {
                        item.setX(xI);
                        item.setY(yI);
                        item.setPage(pI);
                        // With assignPos false, only the item's position is written and the folder
                        // is left unchanged; findFreePage relies on this.
                        if (assignPos) getGroupItems().add(item);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean autoArrange() {
        // Sorts the children by the linear index 9·page + 3·y + x, e.g. (x 1, y 2, page 0) gives 7
        // and (x 0, y 0, page 1) gives 9. It then clears the folder and re-adds the children in
        // that order, so they fill cells from (0,0) on page 0 without gaps while keeping their
        // relative order.
        ArrayList<Item> items = new ArrayList<>(getGroupItems());
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item a1, Item a2) {
                return Integer.compare(3 * 3 * a1.getPage() + 3 * a1.getY() + a1.getX(), 3 * 3 * a2.getPage() + 3 * a2.getY() + a2.getX());
            }
        });
        getGroupItems().clear();
        for (Item item : items) addChildItem(item);
        return true;
    }

    public int findFreePage() {
        if (getType() != Type.GROUP) return -1;
        // A throwaway probe item receives the position, so the folder's children are not touched;
        // the result is the page of the first free cell, or -1 for non-GROUP items.
        Item item = new Item();
        addChildItem(item, false);
        return item.getPage();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        Item i = (Item) obj;
        // Equality depends on the id alone, so two items with the same id are equal whatever their
        // type, label or position.
        return idValue == i.idValue;
    }

    @Override
    public int hashCode() {
        return idValue;
    }

    public void reset() {
        // Assigns a fresh random id, so the item no longer equals items that share its former id.
        this.idValue = new Random().nextInt();
    }

    public String getClassName(){
        // A missing intent or component gives "NA"; the exception raised by a null intent is
        // caught.
        try {
            if(getIntent().getComponent() != null){
                return getIntent().getComponent().getClassName();
            }
        }catch (Exception e){}
        return "NA";
    }

    public String getPackageName(){
        try {
            if(getIntent().getComponent() != null){
                return getIntent().getComponent().getPackageName();
            }
        }catch (Exception e){}
        return "NA";
    }

    /**
     * Returns the icon for each type: the installed app's icon for APP, or null if the app is not
     * found; the icon pack's shortcut icon for SHORTCUT; a folder drawable built from this item
     * for GROUP; a fixed drawable for ACTION; and for AppAds an icon loaded by this item's id,
     * wrapped with an ad tag badge. WIDGET and WGC items get null.
     */
    public Drawable getIconIT() {
        if (getType() == Type.APP) {
            App app = AppManager.getInstance(BaseApplication.getInstance()).findAppByItem(this);
            if (app != null) return app.getIconApp();
        } else if(getType() == Type.SHORTCUT) {
            return IconPackManager.get().getShortcutIcon(this);
        } else if(getType() == Type.GROUP){
            return new FolderIconDrawable(this);
        } else if(getType() == Type.ACTION){
            Resources resources = Application.instance.getResources();
            return resources.getDrawable(R.drawable.ic_action_al, null);
        }else if(getType() == Type.AppAds){
            AdsDrawable drawable = new AdsDrawable(LauncherUtils.loadIconDrawable(BaseApplication.getInstance(), Integer.toString(getId())));
            drawable.badgeDrawable = null;
            drawable.badgeNumber = 0;
            drawable.badgeDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.more_app_tag_ads_1, null);
            return drawable;
        }
        return null;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setItemId(int itemId) {
        this.idValue = itemId;
    }

    public void setItemPosition(ContainerType position) {
        // Stored as the enum ordinal; getItemPosition maps it back.
        this.desktop = position.ordinal();
    }

    public void setLabel(String label) {
        this.name = label;
    }

    public void setLabelEdit(String label) {
        setLabel(label);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPage() {
        return page;
    }

    public ContainerType getItemPosition() {
        return ContainerType.values()[desktop];
    }

    public Intent getIntent() {
        return intent;
    }

    public String getLabel() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public Integer getId() {
        return idValue;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Recreates the list if it is null and returns the live list, so changes made by callers,
     * addChildItem and autoArrange go straight into the folder.
     */
    public synchronized List<Item> getGroupItems() {
        if (items == null) items = new ArrayList<>();
        return items;
    }

    public int getSpanX() {
        return spanX;
    }

    public int getSpanY() {
        return spanY;
    }

    public void setSpanX(int i) {
        spanX = i;
    }

    public void setSpanY(int i) {
        spanY = i;
    }


    @Override
    public String toString() {
        // Leaves out the id, spans and children.
        return "Item{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", page=" + page +
                ", desktop=" + desktop +
                ", state=" + state +
                ", intent=" + intent +
                '}';
    }
}
