/*
 * Unlike the other settings screens here, it extends AppCompatActivity directly with its own
 * layout and back button. It shows petItems in a two-column grid through a ThemeStoreAdapter and
 * starts a DispatchTask through Tasks.call. showPets hides the progress bar and redraws the grid.
 * petItems is final and shared with the adapter, so it can only be filled in place.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.theme.PetApiItem;
import com.ralrefen.openlauncher.theme.ThemeStoreAdapter;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.DispatchTask;

/**
 * Desktop pets from the catalogue (pet_launcher.php, DispatchTask kind 10); a pet opens its detail
 * after the interstitial (AdCompleteAction kind 11).
 */
public class SettingsPet extends AppCompatActivity {
    public static int mode = 0;
    public final ArrayList<PetApiItem> petItems = new ArrayList<>();
    /**
     * Kept as a field so showPets can reach the adapter set in onCreate.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_pet);
        findViewById(R.id.settings_pet_ivBack).setOnClickListener(v -> finish());
        list = findViewById(R.id.settings_pet_rcView);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new ThemeStoreAdapter(this, petItems));
        Tasks.call(new DispatchTask((byte) 10, this, false));
    }

    /**
     * Called by RecentLoadTask kind 7 once the pets have loaded.
     */
    public void showPets() {
        findViewById(R.id.settings_pet_pb).setVisibility(View.GONE);
        // getAdapter() is the ThemeStoreAdapter set in onCreate; as a view change, this call must
        // run on the main thread.
        list.getAdapter().notifyDataSetChanged();
    }
}
