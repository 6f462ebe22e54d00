/*
 * Lists stored conversations with a search field. onResume reloads in the background through
 * DispatchRunnable3 kind 1, which fills items and allItems. The adapter reads only shown:
 * refreshList resets shown to items, and search filters into it from the text watcher
 * (ConfigurableTextWatcher kind 0). A long press deletes the conversation's rows and runs the same
 * reload.
 */
package com.ralrefen.openlauncher.ai;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.ai.data.AppDatabase;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.EditTextExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.AdCompleteAction;
import unnamed.AppHistoryItem;
import unnamed.ConfigurableTextWatcher;
import unnamed.DispatchRunnable3;

/**
 * Stored conversations, the latest of each role (items) or all that match the search (allItems);
 * a tap reopens one after the interstitial (AdCompleteAction kind 3), a long press deletes it.
 */
public class AIHistoryActivity extends AppCompatActivity {
    public Binding binding;
    public final ArrayList<AppHistoryItem> items = new ArrayList<>();
    public final ArrayList<AppHistoryItem> allItems = new ArrayList<>();
    /**
     * The only list the adapter reads. Changes to items or allItems appear only after refreshList
     * or search copies them here.
     */
    private final ArrayList<AppHistoryItem> shown = new ArrayList<>();
    private final HistoryAdapter adapter = new HistoryAdapter();

    public static final class Binding {
        public final View root, emptyLayout, contentLayout, searchField;
        public final RecyclerView recyclerView;

        Binding(View root) {
            this.root = root;
            emptyLayout = root.findViewById(R.id.ai_history_llEmpty);
            contentLayout = root.findViewById(R.id.ai_history_llContent);
            searchField = root.findViewById(R.id.ai_history_etSearch);
            recyclerView = root.findViewById(R.id.ai_history_rcView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_history);
        binding = new Binding(findViewById(R.id.ai_history_root));
        findViewById(R.id.ai_history_ivBack).setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        ((EditTextExt) binding.searchField).addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so conversations added or deleted elsewhere show on return.
        Tasks.call(new DispatchRunnable3(this, (byte) 1));
    }

    public void refreshList() {
        shown.clear();
        shown.addAll(items);
        // The search text is not applied here; the list shows items whatever the field holds.
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty query shows the latest conversation of each role; otherwise every conversation whose
     * question or answer contains it.
     */
    public void search(String query) {
        shown.clear();
        // A whitespace-only query counts as empty.
        if (query.trim().isEmpty()) {
            shown.addAll(items);
        } else {
            // Case-insensitive substring match, e.g. " Cat " becomes "cat" and matches a title "My
            // CAT".
            String q = query.trim().toLowerCase();
            for (AppHistoryItem item : allItems)
                if (item.title.toLowerCase().contains(q) || item.subtitle.toLowerCase().contains(q)) shown.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    private final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.ai_history_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppHistoryItem item = shown.get(position);
            // Every bind fills the recycled row again: icon, title, and subtitle plus relative
            // time, e.g. "hello  ·  5 minutes ago".
            View row = holder.itemView;
            ((ImageView) row.findViewById(R.id.ai_history_item_ivIcon)).setImageResource(item.icon.icon);
            ((TextView) row.findViewById(R.id.ai_history_item_tvTitle)).setText(item.title);
            ((TextView) row.findViewById(R.id.ai_history_item_tvSubtitle)).setText(item.subtitle + "  ·  "
                    + DateUtils.getRelativeTimeSpanString(item.timestamp));
            // The item is captured, so the action given to the ad call reopens this conversation
            // once the ad step completes.
            row.setOnClickListener(v -> AdsInter.get().show(AIHistoryActivity.this,
                    new AdCompleteAction(AIHistoryActivity.this, item, (byte) 3), true, false, "inter_ai_home", true));
            row.setOnLongClickListener(v -> {
                // The delete runs synchronously on the UI thread, and the reload runs in the
                // background. Returning true consumes the long press so no click follows.
                AppDatabase.getInstance().chatDao().deleteGroup(item.idGroup);
                Tasks.call(new DispatchRunnable3(AIHistoryActivity.this, (byte) 1));
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
