/*
 * Shows the premium-upgrade screen inside a locale-adjusted context. The OK text hands clicks to
 * UpgradePremiumClickListener, and the close icon simply finishes the activity.
 */
package com.alnolor.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnolor.base.R;
import com.alnolor.base.utils.LocaleHelper;

import unnamed.UpgradePremiumClickListener;

public class UpgradePremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        //override context để thay đổi locale
        Context overrideContext = LocaleHelper.updateContextLocale(newBase);
        // The wrapped context has to reach super here, before onCreate inflates anything, so the
        // layout and its strings resolve in the adjusted locale.
        super.attachBaseContext(overrideContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_premium);

        ProgressBar pb = findViewById(R.id.activity_upgrade_premium_pb);
        TextView tv = findViewById(R.id.activity_upgrade_premium_tvOk);
        tv.setOnClickListener(new UpgradePremiumClickListener(this));
        // The close icon uses the search_ivClose id, which is expected in this layout;
        // findViewById would return null if it were absent, and the call would throw.
        findViewById(R.id.search_ivClose).setOnClickListener(view -> {
            finish();
        });
    }
}
