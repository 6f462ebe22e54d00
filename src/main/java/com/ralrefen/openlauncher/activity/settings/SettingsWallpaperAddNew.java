/*
 * Offers three ways to begin a new set: a photo from the system GetContent picker, or the
 * lock-screen editor opened with style 2 or 3. On a background task it fetches the wallpaper
 * catalogue as a JSON array over OkHttp and parses each element with Gson. Back on the UI thread
 * it adds a titled header and a horizontal wallpaper row for each category. Any child started with
 * request code 125 that returns RESULT_OK has its result intent passed straight up as this
 * activity's result before this activity finishes.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.google.gson.Gson;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.WallpaperApiItem;

import org.json.JSONArray;

import java.util.ArrayList;

import unnamed.AdCompleteAction;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.JsonType;
import unnamed.SettingsHost;
import unnamed.SwitchDelegate;
import unnamed.TaggedWrapper;
import unnamed.WallpaperAdapter;
import unnamed.WebRequest;
import unnamed.WebRequestBuilder;

/**
 * A new wallpaper set: its lock screen from a photo, from emoji on a colour or from a colour
 * gradient (SettingsLSLayout styles 1, 2, 3), or from the wallpaper catalogue, by category. The
 * set made is returned (RESULT_OK, "data").
 */
public class SettingsWallpaperAddNew extends SettingsActivityBase {
    /**
     * Replaced as a whole on each showCatalogue call, so it ends up equal to the last list loaded.
     */
    public final ArrayList<WallpaperApiItem> categories = new ArrayList<>();
    public ActivityResultLauncher<String> pickPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the activity reaches STARTED, hence in
        // onCreate; the picked content URI goes to SwitchDelegate kind 3.
        pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), (ActivityResultCallback) new SwitchDelegate(this, (byte) 3));
        setupList(R.string.settings_wallpaper_add_new);
        addRow(R.string.settings_wallpaper_photo, null, v -> pickPhoto.launch("image/*"));
        addRow(R.string.settings_wallpaper_emoji, null, v -> openLayout(2));
        addRow(R.string.settings_wallpaper_color, null, v -> openLayout(3));
        // The network fetch runs off the main thread after the three fixed rows exist, so the
        // category rows are added after them.
        Tasks.call(this::loadCatalogue);
    }

    public final void openLayout(int style) {
        Intent intent = new Intent(this, SettingsLSLayout.class);
        intent.putExtra("style", style);
        // 125 is the request code that onActivityResult forwards.
        startActivityForResult(intent, 125);
    }

    /** Background: the catalogue's categories; each becomes a titled row of wallpapers. */
    public final void loadCatalogue() {
        // Parsing into a local list means that a failure partway through still passes the
        // categories parsed so far to the UI.
        ArrayList<WallpaperApiItem> loaded = new ArrayList<>();
        try {
            WebRequestBuilder builder = new WebRequestBuilder();
            // The package name and the language from BaseSettings go into the query string.
            builder.url("https://content.example/launcher_wallpapers.php?package=" + getPackageName()
                    + "&language=" + BaseSettings.getInstance().language());
            HttpResponse response = new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), new WebRequest(builder)).execute();
            // A response that is not successful leaves the list empty, so no category rows appear.
            if (response.successful) {
                JSONArray array = new JSONArray(response.body.string());
                for (int index = 0; index < array.length(); index++) {
                    // JSONArray.getString returns each element's JSON text, which Gson then parses
                    // on its own into a WallpaperApiItem.
                    loaded.add((WallpaperApiItem) new Gson().fromJson(array.getString(index), new JsonType<>(WallpaperApiItem.class)));
                }
            }
        } catch (Exception e) {
            Log.e("wallpaper catalogue", e);
        }
        // Runs after an error too, so the UI always receives a list, even an empty one.
        runOnUiThread(() -> showCatalogue(loaded));
    }

    public final void showCatalogue(ArrayList<WallpaperApiItem> loaded) {
        categories.clear();
        categories.addAll(loaded);
        for (WallpaperApiItem category : categories) {
            // The click shows the interstitial tagged inter_wallpaper and then runs
            // AdCompleteAction (kind 13) for this category. Right after, the row's name is
            // overwritten with the category name and its value with the see-all text.
            View header = addRow(R.string.settings_wallpaper_see_all, category.getName(), v ->
                    AdsInter.get().show(this, new AdCompleteAction(new TaggedWrapper(this, (byte) 0), category, (byte) 13), true, false, "inter_wallpaper", true));
            ((TextView) header.findViewById(R.id.tvName)).setText(category.getName());
            ((TextView) header.findViewById(R.id.tvValue)).setText(R.string.settings_wallpaper_see_all);
            WallpaperAdapter adapter = new WallpaperAdapter();
            adapter.activity = this;
            adapter.listener = new SettingsHost(this);
            // The copy gives the adapter its own list, separate from the category's.
            adapter.items = new ArrayList<>(category.getList_images());
            RecyclerView row = new RecyclerView(this);
            row.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            row.setAdapter(adapter);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            container.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            // The child's result intent, including its "data" extra, becomes this activity's
            // result unchanged.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
