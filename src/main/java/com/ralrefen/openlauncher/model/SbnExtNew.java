/*
 * Wraps status bar notifications for display, either one notification or several from the same
 * package grouped together. Title, message and icons are read lazily from the first notification
 * in the list and cached, so later additions change only the type, package and post time. The
 * type-only constructors create header entries with an empty list, and their getters return null
 * or empty values.
 */
package com.ralrefen.openlauncher.model;

import android.app.Notification;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.Log;

import java.util.ArrayList;

import unnamed.AppManager;

public class SbnExtNew {
    public enum ITEM_TYPE{
        NOTIFICATION,
        GROUP,
        TITLE_GROUP,
        TITLE_OLD
    }

    /**
     * Index 0 supplies all display data; the list is empty for entries built from a type alone.
     */
    private ArrayList<StatusBarNotification> list = new ArrayList<>();
    private Drawable icon, iconSmall;
    private String title, msg, label = "",
            packageName = "";
    /**
     * Latest post time among the wrapped notifications.
     */
    private long postTime = 0;
    private ITEM_TYPE type = ITEM_TYPE.NOTIFICATION;

    public SbnExtNew(ITEM_TYPE type){
        this.type = type;
    }

    public SbnExtNew(ITEM_TYPE type, String packageName){
        this.type = type;
        this.packageName = packageName;
    }

    public SbnExtNew(StatusBarNotification sbn){
        list.add(sbn);
        this.packageName = sbn.getPackageName();
        this.postTime = sbn.getPostTime();
        this.type = ITEM_TYPE.NOTIFICATION;
        // Fills the caches right away from this single notification.
        initInfo();
    }

    /**
     * Each getter loads only while its cache is unset, so calling this again after addSbn keeps
     * the values taken from the first notification.
     */
    private void initInfo(){
        getIcon();
        getTitle();
        getMsg();
        getIconSmall();
    }

    /**
     * A second notification turns the entry into a GROUP. The package is set only if it was empty,
     * and the post time keeps the maximum, e.g. adding 80 after 100 leaves 100.
     */
    public void addSbn(StatusBarNotification sbn){
        this.list.add(sbn);
        if(list.size() > 1){
            this.type = ITEM_TYPE.GROUP;
        }

        if(TextUtils.isEmpty(this.packageName)){
            this.packageName = sbn.getPackageName();
        }

        if(sbn.getPostTime() > this.postTime){
            this.postTime = sbn.getPostTime();
        }
        initInfo();
    }

    /**
     * Tries the launcher's app icon, then the system application icon for the package. On failure
     * it logs and returns null, and it retries on the next call because only a loaded icon is
     * cached.
     */
    public Drawable getIcon(){
        if(icon == null){
            try {
                App app = AppManager.getInstance(BaseApplication.getInstance()).findAppByPackage(list.get(0).getPackageName());
                if(app != null){
                    icon = app.getIconApp();
                }
                if(icon == null){
                    icon = BaseApplication.getInstance().getPackageManager().getApplicationIcon(list.get(0).getPackageName());
                }
            } catch (Exception e) {
                Log.e("sbn getIcon", e);
            }
        }
        return icon;
    }

    public Drawable getIconSmall(){
        if(iconSmall == null){
            try {
                // Uses the first notification's large icon; without one the field stays null and
                // is checked again on the next call.
                Icon ic1 = list.get(0).getNotification().getLargeIcon();
                if(ic1 != null){
                    iconSmall = ic1.loadDrawable(BaseApplication.getInstance());
                } else {
                    iconSmall = null;
                }
            } catch (Exception e) {
                Log.e("sbn getIcon small", e);
            }
        }
        return iconSmall;
    }

    /**
     * Resolved from the launcher's app list; it stays empty if the app is not found, and the
     * lookup is repeated while it is empty.
     */
    public String getLabel() {
        if(TextUtils.isEmpty(label)){
            try {
                App app = AppManager.getInstance(BaseApplication.getInstance()).findAppByPackage(list.get(0).getPackageName());
                if (app != null){
                    label = app.getLabel();
                }
            }catch (Exception e){
                Log.e("sbn getLabel", e);
            }
        }
        return label;
    }

    public ArrayList<StatusBarNotification> getList() {
        return list;
    }

    /**
     * Splits the entry into one NOTIFICATION wrapper per notification, e.g. a group of three gives
     * three single entries.
     */
    public ArrayList<SbnExtNew> getListSbnExtNew(){
        ArrayList<SbnExtNew> list = new ArrayList<>();
        for (StatusBarNotification sbn : getList()) {
            list.add(new SbnExtNew(sbn));
        }
        return list;
    }

    /**
     * Falls back from EXTRA_TEXT to EXTRA_BIG_TEXT. Styled text is read as its plain string.
     */
    public String getMsg() {
        if (msg == null) {
            try {
                Notification notification = list.get(0).getNotification();
                Bundle extras = notification.extras;
                CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
                msg = text != null ? text.toString() : null;
                if (TextUtils.isEmpty(msg)) {
                    text = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
                    msg = text != null ? text.toString() : null;
                }
            }catch (Exception e){
                Log.e("sbn getMsg", e);
            }
            // Set to an empty string on failure so the field is never null afterwards and the
            // lookup is not repeated.
            if(msg == null){
                msg = "";
            }
        }
        return msg;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPostTime() {
        return postTime;
    }

    /**
     * Tries EXTRA_TITLE, then EXTRA_TITLE_BIG, then the application label from the package
     * manager. An unknown package or any other failure is logged and the title becomes an empty
     * string.
     */
    public String getTitle() {
        if (title == null) {
            try {
                Notification notification = list.get(0).getNotification();
                Bundle extras = notification.extras;
                CharSequence text = extras.getCharSequence(Notification.EXTRA_TITLE);
                title = text != null ? text.toString() : null;
                if (TextUtils.isEmpty(title)) {
                    text = extras.getCharSequence(Notification.EXTRA_TITLE_BIG);
                    title = text != null ? text.toString() : null;
                }
                if(TextUtils.isEmpty(title)){
                    title = (String) BaseApplication.getInstance().getPackageManager().getApplicationLabel(
                            BaseApplication.getInstance().getPackageManager()
                                    .getApplicationInfo(list.get(0).getPackageName(),PackageManager.GET_META_DATA));
                }
            }catch (Exception e){
                Log.e("sbn getTitle", e);
            }
            if(title == null){
                title = "";
            }
        }
        return title;
    }

    public ITEM_TYPE getType() {
        return type;
    }

    /**
     * Replaces the notifications without resetting the cached title, message, icons or type.
     */
    public void setList(ArrayList<StatusBarNotification> list) {
        this.list = list;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public void setType(ITEM_TYPE type) {
        this.type = type;
    }
}
