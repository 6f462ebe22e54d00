/*
 * Shows the saved calculation history newest first and lets the user pick an entry, which goes
 * back to the calling screen as a result, or wipe the whole history. onCreate wires the views and
 * an adapter around entries, then reload reads the store, reverses it into entries and toggles the
 * empty text. Clearing writes an empty list to the store and runs reload again, so the screen and
 * the store stay in step.
 */
package com.lorlarix.appcon.calculator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasicListAdapter;
import unnamed.DialogDismissClickListener;
import unnamed.HistoryEntry;
import unnamed.HistoryListener;
import unnamed.HistoryStore;

/**
 * Lists the calculator's saved calculations, newest first; "Clear" empties the history after a
 * confirmation.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryListener {
    public static int INIT_MARKER = 0;
    /**
     * reload clears and refills this same list object before notifying the adapter that was given
     * it.
     */
    public List<HistoryEntry> entries = new ArrayList<>();
    public BasicListAdapter adapter;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // getSupportActionBar returns null when the theme has no action bar; the catch lets the
        // screen open either way.
        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {
        }
        emptyView = findViewById(R.id.tv_empty_history);
        RecyclerView list = findViewById(R.id.rv_history);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BasicListAdapter(this, entries, this, (byte) 0);
        list.setAdapter(adapter);
        findViewById(R.id.iv_back_history).setOnClickListener(v -> finish());
        findViewById(R.id.tv_clear_history).setOnClickListener(v -> confirmClear());
        // The instance is not kept; it is created before reload's first call to the static
        // HistoryStore.load.
        new HistoryStore(getApplicationContext());
        reload();
    }

    public void reload() {
        entries.clear();
        List<HistoryEntry> saved = HistoryStore.load();
        // Walks the stored list backwards, so stored [a, b, c] is shown as c, b, a.
        for (int i = saved.size() - 1; i >= 0; i--) {
            entries.add(saved.get(i));
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Hands the tapped calculation back to the calculator. */
    @Override
    public void onHistoryClick(HistoryEntry entry) {
        setResult(RESULT_OK, new Intent().putExtra("formula", entry.formula).putExtra("result", entry.result));
        finish();
    }

    public void confirmClear() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_clear_history);
        dialog.findViewById(R.id.tv_cancel_clear).setOnClickListener(new DialogDismissClickListener(dialog, (byte) 1));
        dialog.findViewById(R.id.tv_ok_clear).setOnClickListener(v -> {
            // Saving an empty list and reloading leaves entries empty, so the empty-history text
            // shows before the dialog closes.
            HistoryStore.save(new ArrayList<>());
            reload();
            dialog.dismiss();
        });
        dialog.show();
    }
}
