/*
 * List of conversations built in code for the assistant's home screen. The constructor adds a
 * RecyclerView that fills the frame. refresh hands loading to a background DispatchRunnable3 kind
 * 0, which fills adapter.items. Each row shows a conversation's first two messages, and a tap
 * reopens it in AIChatActivity with its group and role.
 */
package com.ralrefen.openlauncher.ai.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.ai.AIChatActivity;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.ChatGroup;
import unnamed.DispatchRunnable3;

/**
 * The recent conversations of one role (filterId, below 0: every role), loaded by DispatchRunnable3
 * kind 0; a tap reopens one.
 */
public class AIChatHistoryLayout extends FrameLayout {
    /**
     * -1 by default, so every role is shown.
     */
    public int filterId = -1;
    public final GroupAdapter adapter = new GroupAdapter();

    public AIChatHistoryLayout(@NonNull Context context) {
        this(context, null);
    }

    public AIChatHistoryLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // No layout is inflated; the list is the frame's only child.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void refresh() {
        Tasks.call(new DispatchRunnable3(this, (byte) 0));
    }

    public final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<ChatGroup> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.ai_history_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatGroup group = items.get(position);
            // The title is the first message and the subtitle the second, so every group must hold
            // at least two messages.
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.ai_history_item_tvTitle)).setText(group.messages.get(0).label);
            ((TextView) row.findViewById(R.id.ai_history_item_tvSubtitle)).setText(group.messages.get(1).label);
            // The group id and the first message's iconId go to AIChatActivity as idGroup and
            // roleId, so it loads the stored messages in the same role instead of the default 10.
            row.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), AIChatActivity.class)
                    .putExtra("idGroup", group.messages.get(0).idGroup).putExtra("roleId", group.messages.get(0).iconId)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
