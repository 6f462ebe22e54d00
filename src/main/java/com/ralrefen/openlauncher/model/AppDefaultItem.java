/*
 * Pairs a default-app role with the app currently filling it, and the static getIntent turns a
 * role id into an intent. The id and titleRes are fixed at construction, while setApp can swap the
 * app when another is picked.
 */
package com.ralrefen.openlauncher.model;

import android.content.Intent;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;

/**
 * A role of the default-apps screen (its id is the role's index in DefaultAppLists) and the app
 * that fills it.
 */
public class AppDefaultItem {
    private final int id;
    private final int titleRes;
    private App app;

    public AppDefaultItem(int id, int titleRes, App app) {
        this.id = id;
        this.titleRes = titleRes;
        this.app = app;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    /** The intent the apps able to fill the role answer. */
    public static Intent getIntent(int id) {
        // Only ids 1, 2, 3, 5 to 9, 12, 14 and 16 have their own intent; any other id, such as 4
        // or 10, falls to the launcher-main intent, which launchable apps declare.
        switch (id) {
            case 1:
                return new Intent(Intent.ACTION_DIAL);
            case 2:
                return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            case 3:
                // This intent matches on the http scheme alone, so any app handling http links
                // answers.
                return new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            case 5:
                return new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
            case 6:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/time"));
            case 7:
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            case 8:
                return new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            case 9:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"));
            case 12: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("image/*");
                return intent;
            }
            case 14: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("audio/*");
                return intent;
            }
            case 16:
                return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            default:
                return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
    }
}
