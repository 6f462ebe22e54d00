/*
 * Keeps the calculator history as one JSON array string under "history" in the "calculator"
 * preferences. The static load and save need the static context that the constructor stores, so a
 * HistoryStore must be constructed before either is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculator's history and settings, kept in its own preferences ("calculator"): the entries
 * as a JSON list under "history".
 */
public class HistoryStore {
    public static Context context;

    public HistoryStore(Context context) {
        // Shared by all instances; each new construction replaces it with the application context.
        HistoryStore.context = context.getApplicationContext();
    }

    public static SharedPreferences preferences() {
        return context.getSharedPreferences("calculator", Context.MODE_PRIVATE);
    }

    public static List<HistoryEntry> load() {
        List<HistoryEntry> entries = new ArrayList<>();
        try {
            // A missing key reads as "[]", giving an empty list.
            JSONArray array = new JSONArray(preferences().getString("history", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // An entry without formula or result throws and ends the loop; the entries read
                // before it are still returned.
                entries.add(new HistoryEntry(item.getString("formula"), item.getString("result")));
            }
        } catch (JSONException e) {
            // An unreadable history starts empty.
        }
        return entries;
    }

    public static void save(List<HistoryEntry> entries) {
        JSONArray array = new JSONArray();
        try {
            for (HistoryEntry entry : entries) {
                array.put(new JSONObject().put("formula", entry.formula).put("result", entry.result));
            }
        } catch (JSONException e) {
            // put only throws for invalid values such as non-finite numbers, not for strings, so a
            // failure here is turned into an unchecked error.
            throw new IllegalStateException(e);
        }
        // Replaces the whole stored list in one asynchronous write.
        preferences().edit().putString("history", array.toString()).apply();
    }
}
