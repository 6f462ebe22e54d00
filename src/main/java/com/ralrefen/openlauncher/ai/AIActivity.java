/*
 * Entry screen of the assistant. onCreate binds the views and gives the five buttons the same
 * listener class, told apart by a kind byte: 0 on new chat, 1 on history, 2 on roles, 3 on the
 * suggestion and 4 on send. It then runs showSplash with the launching intent, and onNewIntent
 * runs it again when the instance is reused. Premium users get no splash and no ad, and the
 * completion action runs immediately; others see the splash while the open-app ad runs. onResume
 * reloads the recent-conversation list every time the screen comes back.
 */
package com.ralrefen.openlauncher.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrefen.openlauncher.ai.view.AIChatHistoryLayout;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.RlSplash;
import com.launcher.launcher2022.R;

import unnamed.AdCompleteAction;
import unnamed.AiButtonClickListener;

/**
 * The AI assistant's home: ask a question, start a new chat, open the history or the roles, and the
 * recent conversations. The splash covers it until the open-app ad is done (AdCompleteAction kind
 * 1); a "qValue" extra is then asked at once.
 */
public class AIActivity extends BaseAdsActivity {
    /**
     * Static, so it counts onCreate calls across every instance in the process and is not reset
     * when an activity is destroyed.
     */
    public static int counter = 0;
    public Binding binding;

    /**
     * Looked up once per onCreate under ai_root. Most fields are typed View and are cast where
     * used, to EditTextExt or RlSplash.
     */
    public static final class Binding {
        public final View root, input, splash, send, newChat, history, roles, suggestion;
        public final AIChatHistoryLayout recent;

        Binding(View root) {
            this.root = root;
            input = root.findViewById(R.id.ai_etInput);
            splash = root.findViewById(R.id.ai_splash);
            send = root.findViewById(R.id.ai_tvSend);
            newChat = root.findViewById(R.id.ai_tvNewChat);
            history = root.findViewById(R.id.ai_tvHistory);
            roles = root.findViewById(R.id.ai_tvRoles);
            suggestion = root.findViewById(R.id.ai_tvSuggestion);
            recent = root.findViewById(R.id.ai_recent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        counter++;
        setContentView(R.layout.activity_ai);
        binding = new Binding(findViewById(R.id.ai_root));
        binding.newChat.setOnClickListener(new AiButtonClickListener(this, (byte) 0));
        binding.history.setOnClickListener(new AiButtonClickListener(this, (byte) 1));
        binding.roles.setOnClickListener(new AiButtonClickListener(this, (byte) 2));
        binding.suggestion.setOnClickListener(new AiButtonClickListener(this, (byte) 3));
        binding.send.setOnClickListener(new AiButtonClickListener(this, (byte) 4));
        // The launching intent goes into the completion action, so a "qValue" extra is handled
        // only after the splash or ad step.
        showSplash(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showSplash(intent);
    }

    private void showSplash(Intent intent) {
        if (BaseSettings.getInstance().isPremium()) {
            binding.splash.setVisibility(View.GONE);
            // With no ad, the action runs synchronously here, after the splash has already been
            // hidden.
            new AdCompleteAction(this, intent, (byte) 1).onShowAdComplete();
        } else {
            ((RlSplash) binding.splash).setVisibility(View.VISIBLE);
            // The splash stays visible until the action given to the ad call is run.
            showOpenAppAds(new AdCompleteAction(this, intent, (byte) 1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so conversations stored while another screen was on top appear
        // on return.
        binding.recent.refresh();
    }

    /**
     * The text of the suggestion chip, asked by AiInterCallback kind 3.
     */
    public String suggestion() {
        // The value is the input field's hint, not the text the user typed.
        return ((EditTextExt) binding.input).getHint().toString();
    }
}
