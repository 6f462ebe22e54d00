/*
 * Binds a list of ChatMessage to text bubbles. items is public and filled by its owner; the
 * adapter never changes it, so whoever changes it must notify. Each bind sets the text, the bubble
 * background and the side from isUser.
 */
package com.ralrefen.openlauncher.ai;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.ChatMessage;

/**
 * The messages of a conversation: the user's on the right, the assistant's on the left.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * Filled and changed by the owning screen, which must call a notify method after each change.
     */
    public final ArrayList<ChatMessage> items = new ArrayList<>();
    private final Context context;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ai_chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChatMessage message = items.get(position);
        holder.text.setText(message.label);
        // Background and gravity are set on every bind because rows are recycled between user and
        // assistant messages. The cast requires the text view's parent in ai_chat_item to be a
        // FrameLayout.
        holder.text.setBackgroundResource(message.isUser ? R.drawable.ai_bubble_user : R.drawable.ai_bubble_bot);
        ((FrameLayout.LayoutParams) holder.text.getLayoutParams()).gravity = message.isUser ? Gravity.END : Gravity.START;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.ai_chat_item_tvText);
        }
    }
}
