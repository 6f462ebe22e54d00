/*
 * Runs one stored conversation with the assistant. onCreate resolves the role, falling back to 10.
 * It then either loads the stored messages of idGroup in the background or starts a new group.
 * send stores the question and shows it, then calls ask on the same background thread. It stores
 * and shows the answer and re-enables input. Database and network work run inside Tasks.call,
 * while every adapter change reaches the UI thread through runOnUiThread. ask rebuilds the whole
 * conversation, system prompt first, as a chat-completions JSON body.
 */
package com.ralrefen.openlauncher.ai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.ai.data.AppDatabase;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.EditTextExt;
import com.launcher.launcher2022.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.AiRoleItem;
import unnamed.ChatMessage;
import unnamed.ChatQuery;
import unnamed.DispatchHolder;
import unnamed.QueryHelper;
import unnamed.TaskRunnable;

/**
 * One conversation with the assistant ("idGroup" to reopen one, "roleId" for its role,
 * "auto_send" to ask a question at once): each question and answer is stored; the answer comes
 * from the chat server whose address RemoteConfigManager gives.
 */
public class AIChatActivity extends AppCompatActivity {
    public Binding binding;
    public ChatAdapter adapter;
    /**
     * Shared by every message row of this conversation. It is the key for reloading the
     * conversation and for deleting it.
     */
    public int idGroup;
    /**
     * Its id is stored with each message, and its prompt is sent as the system message.
     */
    public AiRoleItem role;

    public static final class Binding {
        public final View root, recyclerView, input, send, progress, emptyView;
        public final TextView title;

        Binding(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.ai_chat_rcView);
            input = root.findViewById(R.id.ai_chat_etInput);
            send = root.findViewById(R.id.ai_chat_tvSend);
            progress = root.findViewById(R.id.ai_chat_pb);
            emptyView = root.findViewById(R.id.ai_chat_tvEmpty);
            title = root.findViewById(R.id.ai_chat_tvTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_chat);
        binding = new Binding(findViewById(R.id.ai_chat_root));
        // Role 10 is used both when the extra is missing and when findIcon finds no role for the
        // given id.
        role = AiRoleItem.findIcon(getIntent().getIntExtra("roleId", 10));
        if (role == null) role = AiRoleItem.findIcon(10);
        binding.title.setText(role.name);
        findViewById(R.id.ai_chat_ivBack).setOnClickListener(v -> finish());
        adapter = new ChatAdapter(this);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        binding.send.setOnClickListener(v -> {
            // Null text counts as empty, and the text is trimmed, so a blank entry stores nothing
            // and keeps the field as it is.
            String text = ((EditTextExt) binding.input).getText() == null ? "" : ((EditTextExt) binding.input).getText().toString().trim();
            if (!text.isEmpty()) {
                ((EditTextExt) binding.input).setText("");
                send(text);
            }
        });
        idGroup = getIntent().getIntExtra("idGroup", -1);
        // A negative id means there is no stored conversation to reopen.
        if (idGroup >= 0) {
            // Send stays disabled while the stored messages load, so a question cannot go out
            // before the earlier messages are in adapter.items, which send copies as context.
            showProgress(false);
            int group = idGroup;
            Tasks.call(() -> {
                // Reads the group's rows off the UI thread; TaskRunnable kind 1 then hands the
                // list to this activity on the UI thread.
                ArrayList messages = (ArrayList) QueryHelper.execute(AppDatabase.getInstance(), false, false, new ChatQuery((byte) 0, group));
                runOnUiThread(new TaskRunnable(this, messages, (byte) 1));
            });
        } else {
            // New conversations use the current time in whole seconds, e.g. 1,234,567,890 ms gives
            // group 1,234,567.
            idGroup = (int) (System.currentTimeMillis() / 1000);
            refreshEmptyState();
        }
        String autoSend = getIntent().getStringExtra("auto_send");
        // A non-empty auto_send is asked as if it had been typed, without passing through the
        // input field.
        if (!TextUtils.isEmpty(autoSend)) send(autoSend);
    }

    /**
     * Ready: the answer is in (or the history loaded), so the spinner hides and the input takes
     * questions again.
     */
    public void showProgress(boolean ready) {
        // false shows the spinner and disables send; true hides it and enables send again.
        binding.progress.setVisibility(ready ? View.GONE : View.VISIBLE);
        binding.send.setEnabled(ready);
    }

    public void refreshEmptyState() {
        // Reads adapter.items, so it reflects the list only after the adapter has been updated.
        binding.emptyView.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void send(String question) {
        // Send stays disabled until the last runnable below calls showProgress(true).
        showProgress(false);
        BaseUtils.goneKeyboard(this, binding.input);
        // The snapshot is taken on the UI thread before the background work starts. It excludes
        // the new question, which ask appends itself, and the inserts posted later do not change
        // it.
        ArrayList<ChatMessage> history = new ArrayList<>(adapter.items);
        // Both stored messages reach the UI through TaskRunnable kind 2 on this holder.
        DispatchHolder holder = new DispatchHolder(this, (byte) 0);
        // Copied so the background task uses the group that was current when send was called.
        int group = idGroup;
        Tasks.call(() -> {
            // The question is stored before the network call, so it is kept even when no answer
            // comes back.
            ChatMessage asked = AppDatabase.getInstance().chatDao().insert(group, role.id, true, question);
            runOnUiThread(new TaskRunnable(holder, asked, (byte) 2));
            // Blocking call on the background thread. ask never throws; on failure its error text
            // is stored and shown as the assistant's answer.
            String answer = ask(history, question);
            ChatMessage answered = AppDatabase.getInstance().chatDao().insert(group, role.id, false, answer);
            runOnUiThread(new TaskRunnable(holder, answered, (byte) 2));
            // runOnUiThread calls from one thread run in the order they were posted, so this runs
            // after both messages were handed over and scrolls to the last one.
            runOnUiThread(() -> {
                showProgress(true);
                refreshEmptyState();
                ((RecyclerView) binding.recyclerView).scrollToPosition(adapter.items.size() - 1);
            });
        });
    }

    /**
     * Posts the conversation to the chat server (/v1/chat/completions) and returns its answer, or a
     * short error text.
     */
    private String ask(ArrayList<ChatMessage> history, String question) {
        try {
            // The order sent is: system prompt, then the stored history in list order, then the
            // new question.
            JSONArray messages = new JSONArray().put(new JSONObject().put("role", "system").put("content", role.prompt));
            // isUser decides between the "user" and "assistant" roles.
            for (ChatMessage message : history)
                messages.put(new JSONObject().put("role", message.isUser ? "user" : "assistant").put("content", message.label));
            messages.put(new JSONObject().put("role", "user").put("content", question));
            // The path is appended to the configured base address, so the base must not end with a
            // slash.
            Request request = new Request.Builder()
                    .url(RemoteConfigManager.get().chatAiApiUrl() + "/v1/chat/completions")
                    .post(RequestBody.create(new JSONObject().put("messages", messages).toString(), MediaType.get("application/json")))
                    .build();
            // try-with-resources closes the response and its body on every path.
            try (Response response = BaseApplication.getInstance().getOkHttpClient().newCall(request).execute()) {
                // The answer is choices[0].message.content. A non-2xx status or a missing body
                // gives the error text, and a missing key throws a JSONException, which the outer
                // catch turns into the error text.
                if (response.isSuccessful() && response.body() != null)
                    return new JSONObject(response.body().string()).getJSONArray("choices").getJSONObject(0)
                            .getJSONObject("message").getString("content");
                return getString(R.string.ai_error);
            }
        } catch (Exception e) {
            Log.e("ai chat", e);
            return getString(R.string.ai_error);
        }
    }
}
