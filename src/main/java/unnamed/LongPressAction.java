/*
 * Runnable with two jobs chosen by kind. Kinds 13 and 15 fade in a view of the lock screen or
 * notification centre. Every other kind runs Home's search: it filters the shown apps by label
 * and, with contact permission, queries phone contacts by name, then posts both lists to the UI
 * thread.
 */
package unnamed;

import android.view.View;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ContactItem;

import java.util.ArrayList;

/**
 * Kinds 13 and 15: long press on the lock screen / notification centre. Kind 12, Home's search (runnableSearch, run in the background): the apps whose label and the
 * contacts whose name contain the typed text; DispatchRunnable5 kind 12 shows them.
 */
public final class LongPressAction implements Runnable {
    public final Object home;
    public final byte kind;

    public LongPressAction(Object home, byte kind) {
        this.home = home;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 13 || kind == 15) {
            // A long press on the lock screen (13) or the notification centre (15): the
            // customise dialog (layout / wallpaper) opens.
            View dialog = kind == 13 ? ((LockScreenView) this.home).binding.customDialog
                    : ((NotificationCenterView) this.home).views.contentLayout;
            // Shown and set fully transparent first, so the fade always starts from 0 whatever
            // alpha an earlier animation left.
            dialog.setVisibility(View.VISIBLE);
            dialog.setAlpha(0f);
            // setListener(null) drops any listener still attached to the view's reused
            // ViewPropertyAnimator, so an old end action does not fire after this fade.
            dialog.animate().alpha(1f).setListener(null).start();
            return;
        }
        // Any kind other than 13 and 15 reaches here, so home must then be a Home.
        Home home = (Home) this.home;
        String query = BaseUtils.removeAccent(home.binding.searchEditText.getText().toString(), true, true);
        ArrayList<App> apps = new ArrayList<>();
        for (App app : AppManager.getInstance(home).getShowApps()) {
            // String.contains with an empty query is true, so a cleared search box keeps every
            // shown app.
            if (app.get_labelSearch().contains(query)) {
                apps.add(app);
            }
        }
        ArrayList<ContactItem> contacts = new ArrayList<>();
        // Without READ_CONTACTS the contact list stays empty and only apps are passed on.
        if (home.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The typed text is wrapped as %query% and bound as a selection argument, so typing
            // "an" selects names containing "an" anywhere.
            try (Cursor cursor = home.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI},
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?", new String[]{"%" + query + "%"}, null)) {
                // The query can return null; this check ends the loop instead of throwing.
                while (cursor != null && cursor.moveToNext()) {
                    // Column indexes follow the projection: 0 display name, 1 number, 2 photo
                    // thumbnail URI.
                    contacts.add(new ContactItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                }
            } catch (Exception e) {
                // A failing query is only logged; contacts read before the failure are still
                // passed on.
                Log.e("search contacts", e);
            }
        }
        // Views may be touched only on the UI thread, so the results are posted there instead of
        // being applied here.
        home.runOnUiThread(new DispatchRunnable5(this, apps, contacts, (byte) 12));
    }
}
