package unnamed;

import android.os.AsyncTask;

import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.model.WidgetChooseItem;

import java.util.ArrayList;

/**
 * Filters the widget chooser's groups by the search text (already stripped of accents) and shows
 * the matches without the launcher's own first row.
 */
public final class WidgetFilterTask extends AsyncTask<String, Void, ArrayList<WidgetChooseItem>> {
    private final WidgetChoose activity;

    public WidgetFilterTask(WidgetChoose activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<WidgetChooseItem> doInBackground(String... query) {
        return activity.filter(query[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<WidgetChooseItem> result) {
        if (isCancelled() || activity.isFinishing()) {
            return;
        }
        ArrayList items = (ArrayList) activity.adapter.items;
        items.clear();
        items.addAll(result);
        activity.adapter.editMode = true;
        activity.adapter.notifyDataSetChanged();
    }
}
