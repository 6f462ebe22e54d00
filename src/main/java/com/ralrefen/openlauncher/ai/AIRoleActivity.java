package com.ralrefen.openlauncher.ai;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import unnamed.AiRoleItem;
import unnamed.RoleAdapter;
import unnamed.RoleClickListener;

/**
 * The roles the assistant can take; a tap starts a chat in that role (after the interstitial),
 * the star marks a favourite.
 */
public class AIRoleActivity extends AppCompatActivity {
    public static int sharedValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_role);
        findViewById(R.id.ai_role_ivBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.ai_role_rcView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RoleAdapter(AiRoleItem.ROLES, new RoleClickListener(this)));
    }
}
