/*
 * Scans the activity's full app list on a background thread and keeps the items whose
 * accent-stripped label contains the query. On the main thread it then replaces filteredApps with
 * the matches and tells the adapter.
 */
package unnamed;

import android.os.AsyncTask;

import com.alnolor.base.utils.BaseUtils;
import com.ralrefen.openlauncher.activity.settings.SettingsAppLock;
import com.ralrefen.openlauncher.model.AppLockItem;

import java.util.ArrayList;

/**
 * Kind 0: filters the app-lock list by the search text (accents removed, as in the app search),
 * then shows the matches.
 */
public final class SearchFilterTask extends AsyncTask<String, Void, ArrayList<AppLockItem>> {
    public final SettingsAppLock activity;
    public final byte kind;

    public SearchFilterTask(SettingsAppLock activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Only query[0] is used. The label is normalised here but the query is compared as given, and
     * contains is case-sensitive.
     */
    @Override
    protected ArrayList<AppLockItem> doInBackground(String... query) {
        ArrayList<AppLockItem> result = new ArrayList<>();
        for (AppLockItem item : activity.allApps) {
            // A cancelled task stops early, and AsyncTask then skips onPostExecute, so the shown
            // list stays as it was.
            if (isCancelled()) {
                break;
            }
            if (BaseUtils.removeAccent(item.getApp().getLabel(), true, true).contains(query[0])) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<AppLockItem> result) {
        // Clearing and refilling keeps the same filteredApps list object instead of replacing it.
        activity.filteredApps.clear();
        activity.filteredApps.addAll(result);
        activity.adapter.notifyDataSetChanged();
    }
}
