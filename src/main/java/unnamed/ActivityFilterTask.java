/*
 * Runs the app-chooser search off the main thread: doInBackground collects the apps from the
 * activity's full list whose label contains the query, then onPostExecute swaps them into the
 * shown list on the main thread and refreshes the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.alnolor.base.utils.BaseUtils;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * Filters the app chooser of the assistive-touch panel by the search text, then shows the
 * matches.
 */
public final class ActivityFilterTask extends AsyncTask<String, Void, ArrayList<App>> {
    public final Context context;
    public final TouchChooseAppActivity activity;

    public ActivityFilterTask(Context context, TouchChooseAppActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected ArrayList<App> doInBackground(String... query) {
        ArrayList<App> result = new ArrayList<>();
        for (App app : activity.allApps) {
            // Checked for each app, so a cancelled search stops scanning early.
            if (isCancelled()) {
                break;
            }
            // Only the label is stripped of accents; query[0] is compared as given, and an empty
            // query matches every app.
            if (BaseUtils.removeAccent(app.getLabel(), true, true).contains(query[0])) {
                result.add(app);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<App> result) {
        activity.filteredApps.clear();
        activity.filteredApps.addAll(result);
        activity.adapter.notifyDataSetChanged();
    }
}
